/*
 * The login response: an ApiResult whose data is the user's UserInfoBean.
 */
package com.nj.baijiayun.module_public.bean.response;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_public.bean.UserInfoBean;

public class LoginRes extends ApiResult<UserInfoBean> {
}
