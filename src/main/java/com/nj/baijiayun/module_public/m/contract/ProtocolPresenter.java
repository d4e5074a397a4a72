/*
 * Abstract presenter with code sending and submit, bound to a view that checks protocol agreement.
 */
package com.nj.baijiayun.module_public.m.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

public abstract class ProtocolPresenter extends BasePresenter2<ProtocolView> {
    public abstract void sendCode();

    public abstract void submit();
}
