/*
 * Request body for creating a course, holding dates, class and school ids, a teacher list and a
 * nested image description.
 */
package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_main.bean.ContactBean;

import java.util.ArrayList;
import java.util.List;

public class AddCourseReq {
    public String theme;
    public String className;
    public String startDate;
    public String isPutaway;
    public Integer classId;
    public List<ContactBean> teacherList;
    public String endDate;
    public Integer schoolId;
    public String week;
    public ImageBean imageDto;

    /**
     * Image size and URL sent with the course; the constructor sets all three values.
     */
    public static class ImageBean {
        public Integer height;
        public String url;
        public Integer width;

        public ImageBean(Integer height, String url, Integer width) {
            this.height = height;
            this.url = url;
            this.width = width;
        }
    }

    /**
     * Creates the list on first access so callers can add teachers without a null check.
     */
    public List<ContactBean> getTeacherList() {
        if (teacherList == null) {
            teacherList = new ArrayList<>();
        }
        return teacherList;
    }
}
