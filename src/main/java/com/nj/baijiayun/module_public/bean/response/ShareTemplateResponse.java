/*
 * Binds the generic list result to share template beans and adds no members.
 */
package com.nj.baijiayun.module_public.bean.response;

import com.nj.baijiayun.module_common.base.ListResult;
import com.nj.baijiayun.module_public.bean.ShareTemplateBean;

public class ShareTemplateResponse extends ListResult<ShareTemplateBean> {
}
