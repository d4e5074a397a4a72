/*
 * Callback contract that receives one HealthBean to display.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.HealthBean;

public interface HealthView extends BaseView {

    void setHealth(HealthBean health);
}
