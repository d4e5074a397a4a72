/*
 * Abstract presenter for registration: sending a code and submitting the form.
 */
package com.nj.baijiayun.module_public.m.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

public abstract class RegisterPresenter extends BasePresenter2<RegisterView> {
    public abstract void sendCode();

    public abstract void submit();
}
