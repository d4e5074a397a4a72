/*
 * Typed ApiResult wrapper whose payload is a FriendCircleList; it adds no members.
 */
package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_main.bean.FriendCircleList;

public class HomeFriendCircleListResponse extends ApiResult<FriendCircleList> {

}
