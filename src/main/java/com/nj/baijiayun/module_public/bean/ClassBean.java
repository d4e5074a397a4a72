package com.nj.baijiayun.module_public.bean;

public class ClassBean {

    public int classId;
    public String className;
    public int gradeId;
}
