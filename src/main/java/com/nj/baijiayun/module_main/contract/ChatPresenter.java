/*
 * Empty abstract presenter bound to ChatManageView, the view type the history, record and session
 * presenters also use.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

public abstract class ChatPresenter extends BasePresenter2<ChatManageView>{

}
