/*
 * Same shape as BasePresenter2: an empty abstract presenter over the plain BaseView type.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter;
import com.nj.baijiayun.module_common.mvp.BaseView;

public abstract class BasePresenter22 extends BasePresenter<BaseView> {

}
