/*
 * Dagger Android injector for BindPhoneFragment, with the abstract builder Dagger uses to create
 * it.
 */
package com.nj.baijiayun.module_public.m.inject;

import com.nj.baijiayun.module_public.fragment.BindPhoneFragment;

import dagger.android.AndroidInjector;

public interface BindPhoneSubcomponent extends AndroidInjector<BindPhoneFragment> {
    abstract class Builder extends AndroidInjector.Builder<BindPhoneFragment> {
    }
}
