/*
 * Another marker extending BaseView with no methods, the same shape as SimpleView.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;

public interface SimpleView3 extends BaseView {
}
