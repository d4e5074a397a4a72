package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter;
import com.nj.baijiayun.module_common.mvp.BaseView;

/**
 * Abstract presenter typed to ClassView: it loads the current user's classes into classView.
 */
public abstract class ClassPresenter extends BasePresenter<ClassView> {

    protected BaseView classView;

    public abstract void loadClasses();
}
