/*
 * Callback contract for a notice detail screen: getDetail delivers the ChatNoticeDetail, and
 * cancel delivers the server result of cancelling.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.ChatNoticeDetail;

public interface NoticeDetailView extends BaseView {

    void getDetail(ChatNoticeDetail result);

    void cancel(ApiResult result);

}
