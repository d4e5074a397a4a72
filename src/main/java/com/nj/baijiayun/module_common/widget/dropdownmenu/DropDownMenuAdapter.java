/*
 * Describes the pages of a drop-down menu by position: how many there are, plus a title, a width
 * and a view built into a given container for each.
 */
package com.nj.baijiayun.module_common.widget.dropdownmenu;

import android.view.View;
import android.widget.FrameLayout;

public interface DropDownMenuAdapter {

    int getCount();

    View createView(int position, FrameLayout parentContainer);

    int getItemWidth(int position);

    String getTitle(int position);

    void setOnTitleChangeListener(DropDownMenuAdapter.OnTitleChangeListener onTitleChangeListener);

    interface OnTitleChangeListener {

    }
}
