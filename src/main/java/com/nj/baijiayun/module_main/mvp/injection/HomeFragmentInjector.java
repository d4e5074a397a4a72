/*
 * Declares a Dagger AndroidInjector for HomeFragment, with the nested abstract Builder that
 * AndroidInjector.Builder expects.
 */
package com.nj.baijiayun.module_main.mvp.injection;

import com.nj.baijiayun.module_main.checkin.HomeFragment;

import dagger.android.AndroidInjector;

public interface HomeFragmentInjector extends AndroidInjector<HomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {

    }

}
