package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter;
import com.nj.baijiayun.module_main.bean.res.NoticeListReq;

/**
 * Abstract presenter typed to NoticeListView, not DynamicView: the four school notice lists.
 */
public abstract class DynamicPresenter extends BasePresenter<NoticeListView> {

    public abstract void loadActivityList(NoticeListReq body);

    public abstract void loadNoticeList(NoticeListReq body);

    public abstract void loadQuestionList(NoticeListReq body);

    public abstract void loadVoteList(NoticeListReq body);
}
