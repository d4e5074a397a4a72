/*
 * Static helpers that write a dagger fragment injector or a presenter straight into a
 * BaseFragment's fields, one field per call.
 */
package com.nj.baijiayun.module_common.base;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.mvp.BasePresenter;

import dagger.android.DispatchingAndroidInjector;

public final class BaseFragmentInjector
{
    public static <T extends BasePresenter> void injectFragmentInjector(BaseFragment<T> fragment, DispatchingAndroidInjector<Fragment> fragmentInjector)
    {
        fragment.fragmentInjector = fragmentInjector;
    }

    /**
     * Presenter type must match the fragment's own type parameter.
     */
    public static <T extends BasePresenter> void injectPresenter(BaseFragment<T> instance, T presenter)
    {
        instance.presenter = presenter;
    }
}
