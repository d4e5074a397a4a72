package com.nj.baijiayun.module_public.bean;

import java.util.List;

/**
 * A page of public courses.
 */
public class PublicCourseList {
    public List<PublicCourseBean> list;
}
