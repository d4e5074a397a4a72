package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter;

/**
 * Abstract presenter typed to ParentCallView, not LeaveView; it declares no members.
 */
public abstract class LeavePresenter extends BasePresenter<ParentCallView> {
}
