/*
 * Single callback passing a StatisticsCheckin bean, the same type CheckinView receives in
 * setStatistics.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.StatisticsCheckin;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface StatisticsView extends BaseView {
    void setStatisticsCheckin(StatisticsCheckin data);
}
