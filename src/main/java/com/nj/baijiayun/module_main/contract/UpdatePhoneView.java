/*
 * Single callback passing the ApiResult of a phone update request back to the view.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface UpdatePhoneView extends BaseView {
    void updateUserPhone(ApiResult apiResult);
}
