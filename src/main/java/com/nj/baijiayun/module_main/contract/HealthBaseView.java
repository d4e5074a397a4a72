/*
 * Callback contract that receives one HealthBaseBean with base health data to display.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.HealthBaseBean;

public interface HealthBaseView extends BaseView {

    void setHealthBase(HealthBaseBean base);
}
