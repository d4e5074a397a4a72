/*
 * Declares a Dagger AndroidInjector for InjectedFragment, plus the nested abstract Builder type
 * that AndroidInjector.Builder expects.
 */
package com.nj.baijiayun.module_main.mvp.injection;

import com.nj.baijiayun.module_main.checkin.InjectedFragment;

import dagger.android.AndroidInjector;

public interface InjectedFragmentInjector extends AndroidInjector<InjectedFragment> {
    abstract class Builder extends AndroidInjector.Builder<InjectedFragment> {

    }
}
