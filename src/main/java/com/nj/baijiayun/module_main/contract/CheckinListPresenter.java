/*
 * Empty abstract presenter bound to CheckinView, the same view type CheckinPresenter uses.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter;

public abstract class CheckinListPresenter extends BasePresenter<CheckinView> {
}
