package com.nj.baijiayun.basic.widget.attrtab;

import android.content.Context;
import android.view.View;

/**
 * Contract for one tab in TabIndicatorView: it builds its tab view and content, reports whether it
 * is selected, and gives a layout weight.
 */
public interface Tab {
    View createTabView(Context context);

    void setCallback(TabCallback callback);

    View createContent(Context context);

    View getContent();

    void init();

    void setSelected(boolean isSelected);

    boolean isSelected();

    int weight();
}
