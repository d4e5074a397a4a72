/*
 * Callbacks MessagePresenter fills: a list of MessageListBean for the message list, and one
 * MessageListBean for a detail load.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.MessageListBean;
import com.nj.baijiayun.module_common.mvp.BaseView;

import java.util.List;

public interface MessageView extends BaseView {
    void setMessageList(List<MessageListBean> data);
    void setMessageDetailList(MessageListBean data);

}
