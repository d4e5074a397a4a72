/*
 * One contact record whose field groups describe a user, a staff member or a guardian of a
 * student.
 */
package com.nj.baijiayun.module_main.bean;

public class ContactBean {

    public String userName;
    public String userFlag;
    public int userId;
    public String headImg;
    public String userPhone;

    public int staffId;
    public String staffName;
    public String positionType;
    public String positionName;
    public String staffPhone;

    /**
     * Boxed Integer, so it stays null when no student id is present, unlike the int ids, which
     * default to 0.
     */
    public Integer studentId;
    public String identity;
    public String relation;
    public String photo;

}
