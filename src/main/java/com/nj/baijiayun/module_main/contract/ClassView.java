/*
 * Single callback giving the view a list of ClassBean from module_public; ClassPresenter targets
 * this view.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_public.bean.ClassBean;
import com.nj.baijiayun.module_common.mvp.BaseView;

import java.util.List;

public interface ClassView extends BaseView {
    void setClasses(List<ClassBean> data);
}
