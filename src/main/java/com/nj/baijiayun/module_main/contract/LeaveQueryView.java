/*
 * Single callback passing the whole LeaveListBean, whose nested LeaveBean LeaveView receives one
 * at a time.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.LeaveListBean;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface LeaveQueryView extends BaseView {
    void setTakeLeaves(LeaveListBean takeLeaves);
}
