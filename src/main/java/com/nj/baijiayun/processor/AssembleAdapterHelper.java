package com.nj.baijiayun.processor;

import android.content.Context;

import com.nj.baijiayun.module_assemble.bean.AssembleBean;
import com.nj.baijiayun.module_assemble.holder.AssembleHolder;
import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

/**
 * The adapter of the group-buy list, as the holder processor writes it: each bean shown by the
 * holder made for it.
 */
public class AssembleAdapterHelper {

    public static BaseRecyclerAdapter getAdapter(Context context) {
        return new BaseMultipleTypeRvAdapter(context).register(AssembleBean.class, AssembleHolder.class);
    }
}
