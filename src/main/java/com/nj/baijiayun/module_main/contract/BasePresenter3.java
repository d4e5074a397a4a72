/*
 * Empty abstract presenter that extends BasePresenter2 raw, binding no view type.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

public abstract class BasePresenter3 extends BasePresenter2 {

}
