/*
 * Supplies phone and password to the password-login presenter.
 */
package com.nj.baijiayun.module_public.m.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;

public interface PwdLoginView extends BaseView {
    String getPhone();

    String getPwd();
}
