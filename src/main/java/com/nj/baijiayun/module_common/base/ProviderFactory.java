package com.nj.baijiayun.module_common.base;

import d.a.c_2;

public final class ProviderFactory implements c_2<BasePresenter2>
{
    /**
     * Each call builds a new BasePresenter2; nothing is cached.
     */
    public static BasePresenter2 create()
    {
        return new BasePresenter2();
    }
}
