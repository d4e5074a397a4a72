/*
 * Callback contract receiving the server result of a publish request.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface PublishView2 extends BaseView {

    void publish(ApiResult result);

}
