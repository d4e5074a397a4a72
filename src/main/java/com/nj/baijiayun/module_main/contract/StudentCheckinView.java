/*
 * Callback contract bound to StudentCheckinPresenter: it receives the loaded check-in records and
 * the server result of a check-in submission.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;

import java.util.List;

public interface StudentCheckinView extends BaseView {

    void setStudentCheckins(List<StudentCheckinRecord> checkins);

    void doStuCheckin(ApiResult result);

}
