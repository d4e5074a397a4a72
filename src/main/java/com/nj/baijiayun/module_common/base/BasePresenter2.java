package com.nj.baijiayun.module_common.base;

import com.nj.baijiayun.module_common.mvp.BasePresenter;
import com.nj.baijiayun.module_common.mvp.BaseView;

/**
 * The presenter of screens that build their own presenters: the type argument of their base
 * activity or fragment, and what ProviderFactory injects.
 */
public class BasePresenter2 extends BasePresenter<BaseView> {
}
