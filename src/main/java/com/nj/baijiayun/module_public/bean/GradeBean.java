/*
 * A grade with its id, name and the classes it holds.
 */
package com.nj.baijiayun.module_public.bean;

import java.util.List;

public class GradeBean {

    public int gradeId;
    public String gradeName;
    public List<ClassBean> clsItems;
}
