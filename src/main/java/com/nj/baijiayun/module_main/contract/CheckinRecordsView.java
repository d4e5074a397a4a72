/*
 * Callback contract that hands a screen the list of StudentCheckinRecord entries it should show.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;

import java.util.List;

public interface CheckinRecordsView extends BaseView {

    void setCheckinRecords(List<StudentCheckinRecord> checkins);

}
