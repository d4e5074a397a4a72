package com.nj.baijiayun.processor;

import android.content.Context;

import com.nj.baijiayun.module_main.adapter.wx.PublicCourseHolder;
import com.nj.baijiayun.module_public.bean.PublicCourseBean;
import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;

/**
 * module_main's list adapter over the item classes that have a holder: each item is shown by the
 * holder registered for its class (what the maker's annotation processor would write from the
 * holders).
 */
public class Module_mainDefaultAdapter extends BaseMultipleTypeRvAdapter {

    public Module_mainDefaultAdapter(Context context) {
        super(context);
        register(PublicCourseBean.class, PublicCourseHolder.class);
    }
}
