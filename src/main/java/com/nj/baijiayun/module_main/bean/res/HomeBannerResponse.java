/*
 * Names the API result type whose data is a list of NewBannerBean.
 */
package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_main.bean.NewBannerBean;

import java.util.List;

public class HomeBannerResponse extends ApiResult<List<NewBannerBean>> {
}
