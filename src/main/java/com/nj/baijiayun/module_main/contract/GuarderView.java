/*
 * Callback contract receiving the server result of adding a guarder.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface GuarderView extends BaseView {

    void addGuarder(ApiResult result);
}
