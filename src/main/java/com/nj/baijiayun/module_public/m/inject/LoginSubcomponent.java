/*
 * Dagger Android injector for LoginFragment, with the abstract builder Dagger uses to create it.
 */
package com.nj.baijiayun.module_public.m.inject;

import com.nj.baijiayun.module_public.fragment.LoginFragment;

import dagger.android.AndroidInjector;

public interface LoginSubcomponent extends AndroidInjector<LoginFragment> {
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {
    }
}
