package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter;
import com.nj.baijiayun.module_main.bean.res.MessageListReq;

/**
 * Abstract presenter typed to MessageView: the message types and the messages of one type.
 */
public abstract class MessagePresenter extends BasePresenter<MessageView> {

    public abstract void loadMessageList(MessageListReq body);

    public abstract void loadMessageDetail(MessageListReq body);
}
