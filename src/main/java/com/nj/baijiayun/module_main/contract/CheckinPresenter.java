/*
 * Empty abstract presenter over CheckinView, the same view CheckinListPresenter targets.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter;

public abstract class CheckinPresenter extends BasePresenter<CheckinView> {
}
