/*
 * Lays out a row of tabs sized by their weights and tracks the selected one by index, with -1
 * meaning none. A click builds and initializes the tab's content whenever getContent is null, then
 * reselects, deselects or moves the selection, using the tab's own isSelected to decide. Each tab
 * gets a callback that lets it ask this view to drop the current selection. Clicks do nothing
 * until setTabs has been called.
 */
package com.nj.baijiayun.basic.widget.attrtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class TabIndicatorView extends LinearLayout {

    private Tab[] tabs;
    private int selectedIndex = -1;
    /**
     * Width 0 with height -1 (MATCH_PARENT) lets the weights split the horizontal space.
     */
    LayoutParams tabLayoutParams = new LayoutParams(0, -1);

    public TabIndicatorView(Context context) {
        this(context, null);
    }

    public TabIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private void deselectCurrentTab() {
        // Acts only when a tab is held by index but reports itself not selected; that tab is then
        // told false and the index is reset.
        if (getCurrentSelectTab() != null && !getCurrentSelectTab().isSelected()) {
            getCurrentSelectTab().setSelected(false);
            clearSelectedIndex();
        }
    }

    private boolean hasSelection() {
        return selectedIndex > -1;
    }

    private void selectTab(int index) {
        if (index < 0) {
            return;
        }
        tabs[index].setSelected(true);
        this.selectedIndex = index;
    }

    private Tab getCurrentSelectTab() {
        if (hasSelection()) {
            return tabs[this.selectedIndex];
        }
        return null;
    }

    private void clearSelectedIndex() {
        this.selectedIndex = -1;
    }

    private void bindTabClick(int index, View view) {
        // The index is stored as the view tag so the click lambda can recover which tab was hit.
        view.setTag(index);
        tabs[index].setCallback(TabIndicatorView.this::deselectCurrentTab);
        view.setOnClickListener((v) -> onTabClick((int) v.getTag()));
    }

    public void setTabs(Tab[] tabs) {
        this.tabs = tabs;
        for (int i = 0; i < this.tabs.length; i++) {
            View tabView = this.tabs[i].createTabView(getContext());
            LayoutParams params = new LayoutParams(tabLayoutParams.width, tabLayoutParams.height, this.tabs[i].weight());
            tabView.setLayoutParams(params);
            addView(tabView);
            bindTabClick(i, tabView);
        }
    }

    public void onTabClick(int index) {
        if (tabs == null) {
            return;
        }
        if (index > -1 && tabs[index].getContent() == null) {
            this.tabs[index].createContent(getContext());
            this.tabs[index].init();
        }
        // For the current tab, a tab that still reports selected is selected again; otherwise it
        // is told false and the index is cleared.
        if (index > -1 && index == selectedIndex) {
            if (this.tabs[index].isSelected()) {
                selectTab(index);
            } else {
                this.tabs[index].setSelected(false);
                clearSelectedIndex();
            }
        } else {
            // For example, with selectedIndex 0 and a click on 2, tab 0 is told false only if it
            // already reports not selected, then tab 2 is selected and selectedIndex becomes 2.
            if (hasSelection() && !this.tabs[selectedIndex].isSelected()) {
                this.tabs[selectedIndex].setSelected(false);
            }
            selectTab(index);
        }
    }
}
