package com.nj.baijiayun.module_public.bean;

/**
 * A public course of the course list (UserService.queryCourses).
 */
public class PublicCourseBean {
    public int id;
    public String title;
    public String cover;
    public String price;
}
