/*
 * Single callback: the presenter passes a ChatUsers bean into queryUsers.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.ChatUsers;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface ChatUsersView extends BaseView {
    void queryUsers(ChatUsers data);
}
