package com.nj.baijiayun.module_main.bean;

import java.util.List;

/**
 * One row of open courses (PublicOpenCourseListHolder).
 */
public class PublicOpenListWrapperBean {
    private List<PublicOpenCourseBean> datas;

    public List<PublicOpenCourseBean> getDatas() {
        return datas;
    }
}
