/*
 * Built either from a phone or from a school id and staff phone; the other fields keep their
 * defaults.
 */
package com.nj.baijiayun.module_main.bean.res;

public class SchoolReq {

    public int schoolId;
    public String staffPhone;
    public String phone;

    public SchoolReq(String phone) {
        this.phone = phone;
    }

    public SchoolReq(int schoolId, String staffPhone) {
        this.schoolId = schoolId;
        this.staffPhone = staffPhone;
    }
}
