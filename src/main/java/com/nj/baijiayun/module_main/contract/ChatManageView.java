/*
 * View callbacks for chat management: contact check-in records, parents and teachers as
 * ContactBean, guardians as UserGuarder, a filter result and the revoke result.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.ContactBean;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.UserGuarder;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;

import java.util.List;

public interface ChatManageView extends BaseView {
    void setContact(List<StudentCheckinRecord> data);
    void setParentAndTeachers(List<ContactBean> data);
    void setParents(List<UserGuarder> data);
    /**
     * Receives the raw ApiResult of a filter request, as DynamicView and HomeworkView also do.
     */
    void setFilterRet(ApiResult ret);

    void revokeChat(ApiResult data);//撤回聊天
}
