/*
 * Abstract presenter for SMS-code login: sending the code, submitting, and the sendLoginCode step.
 */
package com.nj.baijiayun.module_public.m.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

public abstract class LoginCodePresenter extends BasePresenter2<LoginCodeView> {

    public abstract void sendCode();

    public abstract void submit();

    public abstract void sendLoginCode();
}
