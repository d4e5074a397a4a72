/*
 * Single callback passing one CourseBean to the view.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.CourseBean;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface CourseView extends BaseView {
    void setCourse(CourseBean course);
}
