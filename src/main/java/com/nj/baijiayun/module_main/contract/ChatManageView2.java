/*
 * Callback contract receiving the server results of applying a chat filter and of revoking a chat.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface ChatManageView2 extends BaseView {

    void setFilterRet(ApiResult result);

    void revokeChat(ApiResult result);
}
