/*
 * Carries an absence reason and a student id, dated when the object is built.
 */
package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_main.helper.DateUtils;

public class AbsenteeismReq {
    public String absenteeismReason;
    public Integer studentId;
    public String absenteeismDate;

    public AbsenteeismReq(String absenteeismReason, Integer studentId) {
        // The date comes from DateUtils at construction, not from the caller.
        this.absenteeismDate = DateUtils.getCurrentDate();
        this.absenteeismReason = absenteeismReason;
        this.studentId = studentId;
    }
}
