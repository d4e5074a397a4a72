/*
 * Hosts SelectCourseFragment as the root fragment and adds a search icon to the toolbar that opens
 * the "/course/search" route. createRootFragment copies the "courseType" and "recommendId" intent
 * extras into the fragment's arguments, using 0 when they are missing, and adds needAppBar set to
 * false.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import com.nj.baijiayun.module_common.base.BaseAppFragmentActivity;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_common.utils.FragmentUtils;
import com.nj.baijiayun.module_common.utils.ToolbarUtils;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.checkin.SelectCourseFragment;

/**
 * Description: 选择课程
 */
public class SelectCourseActivity extends BaseAppFragmentActivity<BasePresenter2> {

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setPageTitle(getString(R.string.main_course_list));
        ToolbarUtils.setRightIcon(getToolBar(), R.drawable.public_ic_search,
                v -> ARouter.getInstance().build("/course/search").navigation());
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected BaseFragment createRootFragment() {
        Bundle bundle = new Bundle();
        // Without an intent, neither key is put in the bundle, so the fragment finds them absent
        // rather than 0.
        if (getIntent() != null) {
            bundle.putInt("courseType", getIntent().getIntExtra("courseType", 0));
            bundle.putInt("recommendId", getIntent().getIntExtra("recommendId", 0));
        }
        // Set whether or not an intent exists.
        bundle.putBoolean("needAppBar", false);
        return FragmentUtils.newInstance(bundle, SelectCourseFragment.class);
    }

    @Override
    protected void registerListener() {

    }

}
