/*
 * Callback contract for a forbidding screen: it receives the list of students, the server result
 * of a forbid request, and a SilentBean with the current silent state.
 */
package com.nj.baijiayun.module_main.contract;

import com.lanrerio.netty.bean.SilentBean;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.List;

public interface ForbiddenView extends BaseView {

    void setForbiddenManu(List<StudentBean> students);

    void doForbidden(ApiResult result);

    void isForbidden(SilentBean silent);
}
