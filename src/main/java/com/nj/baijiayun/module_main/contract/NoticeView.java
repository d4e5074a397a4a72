/*
 * Callback contract; despite its name, getNotice receives a ChatNotice rather than fetching one.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.ChatNotice;

public interface NoticeView extends BaseView {

    void getNotice(ChatNotice result);

}
