package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter;

/**
 * Abstract presenter typed to ParentCallView, not LeaveView; it declares the load its presenter
 * overrides.
 */
public abstract class LeavePresenter extends BasePresenter<ParentCallView> {
    public abstract void loadParentCall();
}
