/*
 * Groups a class's ids, names and students with an unread count and a checked flag, and copy
 * builds a new record from the class fields and students.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.ArrayList;
import java.util.List;

public class StudentCheckinRecord {
    public Integer classId; //班级ID
    public String className;//班级名称
    public Integer gradeId;
    public Integer schoolId;
    public String gradeName;
    public Integer notBindFamily;
    public List<StudentBean> studentList;
    public int notRead; //未读消息
    public boolean checked;

    /**
     * The copy gets its own list holding the same StudentBean objects. Adding or removing students
     * in the copy leaves the source list as it is, but changes made to a student show in both.
     * notBindFamily, notRead and checked stay at their defaults. studentList must be non-null,
     * since addAll reads it.
     */
    public StudentCheckinRecord copy(){
        StudentCheckinRecord studentCheckinRecord = new StudentCheckinRecord();
        studentCheckinRecord.classId = classId;
        studentCheckinRecord.className = className;
        studentCheckinRecord.gradeId = gradeId;
        studentCheckinRecord.schoolId = schoolId;
        studentCheckinRecord.gradeName = gradeName;
        studentCheckinRecord.studentList = new ArrayList<>();
        studentCheckinRecord.studentList.addAll(studentList);
        return studentCheckinRecord;
    }

}
