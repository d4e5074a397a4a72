/*
 * Carries a class id, a student id and a student name as a serializable request value; the
 * constructor sets all three.
 */
package com.nj.baijiayun.module_public.bean;

import java.io.Serializable;

public class StudentBeanReq implements Serializable {
    public int classId;
    public int studentId;

    public String studentName = "";

    public StudentBeanReq(int classId, int studentId, String studentName) {
        this.classId = classId;
        this.studentId = studentId;
        this.studentName = studentName;
    }
}
