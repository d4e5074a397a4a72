/*
 * Empty abstract presenter bound to CourseTypeView rather than CourseView.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter;

public abstract class CoursePresenter extends BasePresenter<CourseTypeView> {
}
