package com.nj.baijiayun.module_common.bean;

import android.view.View;
import android.widget.TextView;

import com.nj.baijiayun.module_common.base.BaseFragment;

/**
 * One tab: its title, position and fragment, and the tab views bound when the tab bar is built.
 */
public class TabFragment {

    public String title;
    public int index;
    public BaseFragment fragment;
    public TextView tv_title;
    public TextView tv_reddot;
    public View ll_tabitem;

    public TabFragment(String title, int index, BaseFragment fragment) {
        this.title = title;
        this.index = index;
        this.fragment = fragment;
    }
}
