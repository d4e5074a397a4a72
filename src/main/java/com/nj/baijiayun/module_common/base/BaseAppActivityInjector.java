/*
 * Assigns the presenter and fragment injector fields of a BaseAppActivity from outside the class,
 * so injection code can fill them with static calls instead of going through the activity.
 */
package com.nj.baijiayun.module_common.base;

import androidx.fragment.app.Fragment;


import dagger.android.DispatchingAndroidInjector;

public final class BaseAppActivityInjector {

    public static <T extends BasePresenter2> void setPresenter(BaseAppActivity<T> injectedBaseAppActivity, T presenter) {
        injectedBaseAppActivity.mPresenter = presenter;
    }
    public static <T extends BasePresenter2>  void setFragmentInjector(BaseAppActivity<T> injectedBaseAppActivity, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        injectedBaseAppActivity.fragmentInjector = fragmentInjector;
    }

}
