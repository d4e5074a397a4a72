package com.nj.baijiayun.module_main.bean;

/**
 * An open course of an open-course row (PublicOpenCourseListHolder).
 */
public class PublicOpenCourseBean {
}
