/*
 * Empty abstract presenter binding BasePresenter2 to the ChatManageView view type.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

public abstract class ChatRecordPresenter extends BasePresenter2<ChatManageView>{

}
