/*
 * Callback contract that receives the unread chat data as one ChatUnread object.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.ChatUnread;

public interface ChatUnreadView extends BaseView {

    void queryUnread(ChatUnread unreads);

}
