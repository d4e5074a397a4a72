/*
 * Declares a Dagger AndroidInjector for TeacherMineFragment, with the nested abstract Builder type
 * that AndroidInjector.Builder expects.
 */
package com.nj.baijiayun.module_main.mvp.injection;

import com.nj.baijiayun.module_main.checkin.TeacherMineFragment;

import dagger.android.AndroidInjector;

public interface TeacherMineFragmentInjector extends AndroidInjector<TeacherMineFragment> {
    abstract class Builder extends AndroidInjector.Builder<TeacherMineFragment> {
    }
}
