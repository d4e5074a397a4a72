package com.nj.baijiayun.module_common.utils;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Titles the toolbar at the top of a page that has no title bar of its host.
 */
public class ToolbarHelper {

    public static void initToolbar(View toolbar, String title) {
        if (toolbar instanceof Toolbar) {
            ((Toolbar) toolbar).setTitle(title);
        }
    }

    /** A plain toolbar with the title; the caller places it. */
    public static void setupToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
    }
}
