/*
 * Registration form fields, plus endCountDown inherited from CountDownView for ending the code
 * timer.
 */
package com.nj.baijiayun.module_public.m.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;

public interface RegisterView extends BaseView,CountDownView {
    String getPhone();

    String getPwd();


    String getConfirmPwd();

    String getCode();



}
