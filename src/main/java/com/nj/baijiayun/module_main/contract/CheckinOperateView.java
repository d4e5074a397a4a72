/*
 * View callbacks for check-in editing: a list of student check-in records, and one ApiResult each
 * for a delete and for an edit.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;

import java.util.List;

public interface CheckinOperateView extends BaseView {
    void setCheckinList(List<StudentCheckinRecord> data);
    void deleteCheckin(ApiResult data);
    void editCheckin(ApiResult data);
}
