/*
 * Callbacks for a course-table screen: the ApiResult of an addCourseTable request, and the
 * teachers as a ContactBean list.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.ContactBean;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;

import java.util.List;

public interface CourseTableView extends BaseView {
    void addCourseTable(ApiResult data);
    void setTeachers(List<ContactBean> data);
}
