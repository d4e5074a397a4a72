/*
 * View callbacks for check-in screens: the student check-in record list, one StatisticsCheckin
 * summary, and the staff list. CheckinPresenter and CheckinListPresenter both target this view.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.StaffBean;
import com.nj.baijiayun.module_main.bean.StatisticsCheckin;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_common.mvp.BaseView;

import java.util.List;

public interface CheckinView extends BaseView {
    void setCheckinRecords(List<StudentCheckinRecord> data);
    void setStatistics(StatisticsCheckin data);
    void setStaffList(List<StaffBean> data);
}
