/*
 * Single callback reporting the ApiResult of a publish request back to the view.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface PublishView extends BaseView {
    void doPublish(ApiResult data);
}
