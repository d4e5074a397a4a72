package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter;

/**
 * Abstract presenter typed to TrackView; it declares no members of its own.
 */
public abstract class TrackPresenter extends BasePresenter<TrackView> {

}
