/*
 * Typed ApiResult wrapper for an OSSInfoBean payload; it adds no members.
 */
package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.bean.OSSInfoBean;

public class OSSInfoResponse extends ApiResult<OSSInfoBean> {
}
