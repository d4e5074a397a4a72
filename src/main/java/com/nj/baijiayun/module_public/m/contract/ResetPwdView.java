/*
 * Supplies phone, code and new password; CountDownView adds endCountDown for the timer.
 */
package com.nj.baijiayun.module_public.m.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;

public interface ResetPwdView extends BaseView,CountDownView {
    String getPhone();

    String getCodeStr();

    String getNewPwd();

}
