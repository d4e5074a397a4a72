/*
 * Abstract presenter for password login with a single submit step.
 */
package com.nj.baijiayun.module_public.m.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

public abstract class PwdLoginPresenter extends BasePresenter2<PwdLoginView> {
    public abstract void submit();
}
