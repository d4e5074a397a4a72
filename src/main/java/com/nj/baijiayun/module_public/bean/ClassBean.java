package com.nj.baijiayun.module_public.bean;

public class ClassBean {

    public int classId;
    public String className;
    public int gradeId;
    /** Unread group chat messages, students without a bound parent, and all students. */
    public int notRead;
    public int notBindFamily;
    public int childTotal;
}
