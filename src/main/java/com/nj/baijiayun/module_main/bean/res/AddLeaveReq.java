/*
 * Request body for submitting a leave, covering one student or a list of students.
 */
package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_public.bean.StudentBeanReq;

import java.util.ArrayList;
import java.util.List;

public class AddLeaveReq {

    public List<StudentBeanReq> students;
    public Integer studentId;
    public Integer classId;
    public String startLeaveDate;
    public Integer leaveId;
    public String isLongLeave;
    public String remark;
    /**
     * Defaults to "00" until a caller sets another type.
     */
    public String leaveType = "00";
    public String endLeaveDate;
    public Integer schoolId;
    public String studentName;

    /**
     * Creates the student list on first access so items can be added directly.
     */
    public List<StudentBeanReq> getStudents() {
        if (students == null) {
            students = new ArrayList<>();
        }
        return students;
    }
}
