/*
 * Abstract presenter for phone binding: sends an SMS code and submits the binding form.
 */
package com.nj.baijiayun.module_public.m.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

public abstract class BindPhonePresenter extends BasePresenter2<BindPhoneView> {
    public abstract void sendCode();

    public abstract void submit();

}
