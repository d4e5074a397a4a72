package com.nj.baijiayun.processor;

import android.content.Context;

import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;

/**
 * The holder processor's adapter factory: module_main's list adapter.
 */
public class AdapterFactory {

    public static BaseMultipleTypeRvAdapter createAdapter(Context context) {
        return new Module_mainDefaultAdapter(context);
    }
}
