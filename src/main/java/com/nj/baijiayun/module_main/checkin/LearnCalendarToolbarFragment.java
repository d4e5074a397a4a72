/*
 * Wraps the learn-calendar fragment in a layout with a toolbar. It titles the toolbar after the
 * parent has set up its views, and paints the root view white once the activity is created.
 */
package com.nj.baijiayun.module_main.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.nj.baijiayun.module_common.utils.ToolbarHelper;
import com.nj.baijiayun.module_course.ui.wx.learnCalendar.LearnCalendarFragment;
import com.nj.baijiayun.module_main.R;

/**
 * desc   : 带标题栏的学习日历页
 */

public class LearnCalendarToolbarFragment extends LearnCalendarFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_with_toolbar;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        ToolbarHelper.initToolbar(contentView.findViewById(R.id.toolbar), contentView.getContext().getString(R.string.main_learn_calendar));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The null check skips the colouring when no root view exists at this point.
        if (getRootView() != null) {
            getRootView().setBackgroundColor(Color.WHITE);
        }
    }

}
