package com.nj.baijiayun.module_assemble.bean.response;

import com.nj.baijiayun.module_assemble.bean.AssembleBean;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_public.temple.BaseListPageWrapperBean;

/**
 * The answer of AssembleService.getAssembleList: one page of group buys.
 */
public class AssembleListResponse extends ApiResult<BaseListPageWrapperBean<AssembleBean>> {
}
