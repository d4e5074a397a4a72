/*
 * View callbacks a calendar presenter fills: one receives the list of CalendarRecord entries, the
 * other the list of CalendarBean entries.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.CalendarBean;
import com.nj.baijiayun.module_main.bean.CalendarRecord;
import com.nj.baijiayun.module_common.mvp.BaseView;

import java.util.List;

public interface CalendarView2 extends BaseView {
    void setCalendarRecords(List<CalendarRecord> data);
    void setCalendars(List<CalendarBean> data);//一排日历
}
