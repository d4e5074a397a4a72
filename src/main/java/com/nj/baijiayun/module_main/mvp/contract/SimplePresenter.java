package com.nj.baijiayun.module_main.mvp.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;
import com.nj.baijiayun.module_main.contract.SimpleView;

/**
 * Contract of the presenter bound to a SimpleView; it declares no requests of its own.
 */
public abstract class SimplePresenter extends BasePresenter2<SimpleView> {
}
