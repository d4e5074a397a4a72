/*
 * Single callback handing the view an ApiResult through setVCode.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface VCodeView extends BaseView {
    void setVCode(ApiResult data);
}
