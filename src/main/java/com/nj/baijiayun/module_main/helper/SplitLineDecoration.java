package com.nj.baijiayun.module_main.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Spaces the items of a horizontal list by their class: each configured item keeps the space (dp)
 * on its left, the first the left padding instead, and the last the right padding on its right.
 */
public class SplitLineDecoration extends RecyclerView.ItemDecoration {
    private final BaseRecyclerAdapter adapter;
    private final Map<Class<?>, Config> configs = new HashMap<>();

    public SplitLineDecoration(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setItemConfig(Class<?> itemClass, Config config) {
        configs.put(itemClass, config);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        Config config = configs.get(adapter.getItem(position).getClass());
        if (config == null) return;
        outRect.left = ScreenUtil.dpToPx(position == 0 ? config.leftPadding : config.space);
        if (position == adapter.getItemCount() - 1) outRect.right = ScreenUtil.dpToPx(config.rightPadding);
    }

    public static class Config {
        private int space;
        private int leftPadding;
        private int rightPadding;

        public void setSpace(int space) {
            this.space = space;
        }

        public void setLeftPadding(int leftPadding) {
            this.leftPadding = leftPadding;
        }

        public void setRightPadding(int rightPadding) {
            this.rightPadding = rightPadding;
        }
    }
}
