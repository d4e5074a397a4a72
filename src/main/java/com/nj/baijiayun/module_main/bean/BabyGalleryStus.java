/*
 * Holds the student counts and month book count for an album, with the student list; the boxed
 * counts stay null when not set.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.List;

public class BabyGalleryStus {
    public Integer studentOrderNum;
    public Integer studentNum;
    public Integer monthBookNum;
    public List<StudentBean> studentList;
}
