/*
 * Supplies phone and code to the code-login presenter and stops the count-down.
 */
package com.nj.baijiayun.module_public.m.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;

public interface LoginCodeView extends BaseView {
    String getPhone();

    String getCode();

    void stopCountDown();
}
