/*
 * Adds a status bar spacer and a white titled toolbar at the top of a MultipleStatusView; null and
 * other views are left alone.
 */
package com.nj.baijiayun.module_main.helper;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.nj.baijiayun.basic.widget.MultipleStatusView;
import com.nj.baijiayun.module_common.utils.ToolbarHelper;
import com.nj.baijiayun.module_main.R;

public class StatusBarHelper {

    public static void addStatusBarPlaceholder(View view, String title) {
        if (view == null) return;
        if (view instanceof MultipleStatusView) {
            MultipleStatusView statusView = (MultipleStatusView) view;
            // A Toolbar already at index 1 means the header was added before, so repeat calls add
            // nothing.
            if (statusView.getChildAt(1) instanceof Toolbar) return;
            Toolbar toolbar = new Toolbar(view.getContext());
            // The spacer goes to index 0 and the toolbar to index 1, which is the position the
            // check above relies on.
            statusView.addView(LayoutInflater.from(view.getContext())
                    .inflate(R.layout.main_layout_status_bar, (ViewGroup) view, false), 0);
            toolbar.setBackgroundColor(Color.WHITE);
            ToolbarHelper.setupToolbar(toolbar, title);
            statusView.addView(toolbar, 1);
            toolbar.setLayoutParams(toolbar.getLayoutParams());
        }
    }
}
