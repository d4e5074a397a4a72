/*
 * Empty abstract presenter that fixes BasePresenter2's view type to ChatDetailView.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

public abstract class ChatDetailPresenter extends BasePresenter2<ChatDetailView> {

}
