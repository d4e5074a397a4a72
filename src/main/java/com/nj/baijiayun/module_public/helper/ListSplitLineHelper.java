/*
 * Shows a row's divider only when that row's item has the same class as the item before it. Rows
 * whose layout lacks the divider view are left untouched.
 */
package com.nj.baijiayun.module_public.helper;

import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder;

/**
 * @Description: 列表分割线帮助类
 */
public class ListSplitLineHelper {

    /**
     * 更新列表分割线，前一项与当前项类型相同时显示分割线，否则隐藏
     *
     * @param holder
     * @param position
     */
    public static void updateSplitLine(BaseViewHolder holder, int position) {
        if (holder.getView(R.id.view_list_split_line) != null) {
            // Position 0 has no predecessor, so its divider is always hidden.
            boolean visible = position > 0 && holder.getAdapter().getItem(position - 1).getClass()
                    .equals(holder.getAdapter().getItem(position).getClass());
            holder.setVisible(R.id.view_list_split_line, visible);
        }
    }
}
