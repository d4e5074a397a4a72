/*
 * Request body for adding a guardian to a student, with a phone and an authCode.
 */
package com.nj.baijiayun.module_main.bean.res;

public class AddGuarderReq {

    public Integer schoolId;
    public Integer studentId;
    public String userPhone;
    public String userName;
    public String relation;
    public String authCode;
}
