/*
 * Declares a second Dagger AndroidInjector for SelectCourseFragment, with its own nested abstract
 * Builder extending AndroidInjector.Builder.
 */
package com.nj.baijiayun.module_main.mvp.injection;

import com.nj.baijiayun.module_main.checkin.SelectCourseFragment;

import dagger.android.AndroidInjector;

public interface SelectCourseFragmentAltInjector extends AndroidInjector<SelectCourseFragment> {

    abstract class Builder extends AndroidInjector.Builder<SelectCourseFragment> {
    }

}
