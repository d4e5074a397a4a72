/*
 * A Dagger Android injector type for SelectCourseActivity, whose abstract Builder extends
 * AndroidInjector.Builder for that same activity.
 */
package com.nj.baijiayun.module_main;

import com.nj.baijiayun.module_main.ui.SelectCourseActivity;

import dagger.android.AndroidInjector;

public interface SelectCourseSubcomponent extends AndroidInjector<SelectCourseActivity> {

    abstract class Builder extends AndroidInjector.Builder<SelectCourseActivity> {
    }
}
