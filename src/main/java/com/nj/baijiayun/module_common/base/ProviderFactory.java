/*
 * Dagger factory that builds a new BasePresenter2 on each get call, with no caching.
 */
package com.nj.baijiayun.module_common.base;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<BasePresenter2>
{
    public static BasePresenter2 create()
    {
        return new BasePresenter2();
    }

    @Override
    public BasePresenter2 get()
    {
        return create();
    }
}
