/*
 * Typed ApiResult wrapper whose payload is a FriendCircleBean; it adds no members.
 */
package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_main.bean.FriendCircleBean;

public class HomeFriendCircleResponse extends ApiResult<FriendCircleBean> {

}
