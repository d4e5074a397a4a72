package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

/**
 * Empty abstract base that only binds the presenter to ReadCommitView.
 */
public abstract class ReadCommitPresenter extends BasePresenter2<ReadCommitView> {
}
