package com.nj.baijiayun.module_common.mvp;

/**
 * The base of the contracts' presenters.
 */
public abstract class BasePresenter2<V extends BaseView> extends BasePresenter<V> {
}
