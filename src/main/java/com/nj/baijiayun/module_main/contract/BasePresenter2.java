/*
 * Abstract presenter bound to the plain BaseView, adding no members of its own.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter;
import com.nj.baijiayun.module_common.mvp.BaseView;

public abstract class BasePresenter2 extends BasePresenter<BaseView> {
}
