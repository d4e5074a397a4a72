/*
 * Empty abstract presenter whose view type is fixed to ChatManageView.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

public abstract class ChatHistoryPresenter extends BasePresenter2<ChatManageView>{

}
