/*
 * Abstract presenter for password reset: sending a code and submitting the new password.
 */
package com.nj.baijiayun.module_public.m.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

public abstract class ResetPwdPresenter extends BasePresenter2<ResetPwdView> {
    public abstract void sendCode();

    public abstract void submit();
}
