/*
 * Callbacks for course listing: public courses as PublicCourseBean from module_public and course
 * types from this module; CoursePresenter targets this view.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.CourseTypeBean;
import com.nj.baijiayun.module_public.bean.PublicCourseBean;
import com.nj.baijiayun.module_common.mvp.BaseView;

import java.util.List;

public interface CourseTypeView extends BaseView {
    void setPublicCourses(List<PublicCourseBean> data);
    void setCourseTypes(List<CourseTypeBean> data);
}
