/*
 * Callback contract for a notice history screen: it receives the queried notices as one
 * ChatNotices object and the result of deleting a notice.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.ChatNotices;

public interface ChatNoticeView extends BaseView {

    void queryHistory(ChatNotices notices);

    void delNotice(ApiResult result);
}
