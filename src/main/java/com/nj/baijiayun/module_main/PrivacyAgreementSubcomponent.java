/*
 * A Dagger Android injector type for PrivacyAgreementActivity, whose abstract Builder extends
 * AndroidInjector.Builder for that same activity.
 */
package com.nj.baijiayun.module_main;

import com.nj.baijiayun.module_main.ui.PrivacyAgreementActivity;

import dagger.android.AndroidInjector;

public interface PrivacyAgreementSubcomponent extends AndroidInjector<PrivacyAgreementActivity> {
    abstract class Builder extends AndroidInjector.Builder<PrivacyAgreementActivity> {
    }
}
