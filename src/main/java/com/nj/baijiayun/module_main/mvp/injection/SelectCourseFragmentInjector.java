/*
 * Declares a Dagger AndroidInjector for SelectCourseFragment, with the nested abstract Builder
 * extending AndroidInjector.Builder for that fragment type.
 */
package com.nj.baijiayun.module_main.mvp.injection;

import com.nj.baijiayun.module_main.checkin.SelectCourseFragment;

import dagger.android.AndroidInjector;

public interface SelectCourseFragmentInjector extends AndroidInjector<SelectCourseFragment> {
    abstract class Builder extends AndroidInjector.Builder<SelectCourseFragment> {

    }

}
