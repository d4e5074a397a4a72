/*
 * Empty abstract presenter binding BasePresenter2 to the CheckinListView view type.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

public abstract class CheckinListPresenter2 extends BasePresenter2<CheckinListView>{

}
