/*
 * Callback contract receiving a list of student check-in records, the same method shape
 * StudentCheckinView declares.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;

import java.util.List;

public interface CheckinListView extends BaseView {

    void setStudentCheckins(List<StudentCheckinRecord> checkins);

}
