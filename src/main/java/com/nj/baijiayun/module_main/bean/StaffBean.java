package com.nj.baijiayun.module_main.bean;

/**
 * One staff leave entry. Its ids are Integer and may be null.
 */
public class StaffBean {
    //	请假教职工id
    public Integer leaveId;
    //	教职工名称
    public String staffName;
    //	性别
    public String sex;
    //	头像
    public String userHeadImg;
    //	学校
    public Integer schoolId;
    //	工作手机号
    public String staffPhone;
    //	教职工id
    public Integer staffId;
    //	请假原因
    public String reason;
}
