package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;
import com.nj.baijiayun.module_main.bean.res.ReadCommitManuReq;

/**
 * Abstract base that binds the presenter to ReadCommitView: who has read a dynamic or a notice,
 * who has handed in a homework.
 */
public abstract class ReadCommitPresenter extends BasePresenter2<ReadCommitView> {

    public abstract void loadDynamicReadManu(ReadCommitManuReq req);

    public abstract void loadNoticeReadManu(ReadCommitManuReq req);

    public abstract void loadHomeworkReadManu(ReadCommitManuReq req);
}
