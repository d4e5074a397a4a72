/*
 * Holds one category's id, display name, and icon URLs for checked and unchecked states.
 */
package com.nj.baijiayun.module_main.bean;

/**
 * A course category of mix-biz-common/app/courseclassify/list.
 */
public class CourseTypeBean {

    public int courseId;
    public String courseClassifyName;
    public String checkedIconUrl;
    public String notCheckedIconUrl;
}
