package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter;

/**
 * Abstract presenter typed to NoticeListView, not DynamicView; it declares no members.
 */
public abstract class DynamicPresenter extends BasePresenter<NoticeListView> {
}
