/*
 * Supplies phone, code and password to the binding presenter and can stop its count-down.
 */
package com.nj.baijiayun.module_public.m.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;

public interface BindPhoneView extends BaseView {
    String getPhone();

    String getCode();

    String getPwd();

    void stopCountDown();
}
