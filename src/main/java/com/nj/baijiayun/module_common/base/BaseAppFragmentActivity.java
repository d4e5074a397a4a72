/*
 * Hosts a root fragment in a frame layout and keeps an ordered list of tabs, each pairing a title
 * and position with a fragment. Subclasses register tabs with addTab, then resetTab builds custom
 * tab views on a TabLayout and stores each tab's title, badge and item views back into its list
 * entry. changeTab and setReddot later restyle those stored views, so they depend on resetTab
 * having run first.
 */
package com.nj.baijiayun.module_common.base;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.adapter.TabFragmentPagerAdapter;
import com.nj.baijiayun.module_common.bean.TabFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAppFragmentActivity<T extends BasePresenter2> extends BaseAppActivity<T> {

    /**
     * List order equals tab position, and the same list is passed to the pager adapter and used by
     * the tab-styling methods.
     */
    private List<TabFragment> tabs = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadRootFragment(R.id.frameLayout, createRootFragment());
    }

    protected abstract BaseFragment createRootFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.common_layout_fragment;
    }

    protected void addTab(String title, BaseFragment fragment) {
        // The position is the list size before adding, so the first tab gets 0 and the second gets
        // 1.
        tabs.add(new TabFragment(title, tabs.size(), fragment));
    }

    protected TabFragment getTab(int position) {
        return tabs.get(position);
    }

    protected List<TabFragment> getTabs() {
        return tabs;
    }

    protected TabFragmentPagerAdapter createPagerAdapter() {
        return new TabFragmentPagerAdapter(getSupportFragmentManager(), tabs);
    }

    /**
     * 改变默认的tab
     */
    @SuppressLint("ResourceAsColor")
    public void changeTab(int selectPosition) {
        // An index past the end is ignored, while a negative index passes this check and leaves
        // every tab unselected.
        if (selectPosition >= tabs.size())
            return;
        for (int i = 0; i < tabs.size(); i++) {
            TabFragment tab = getTab(i);
            // Only the chosen index gets the highlight colour and selected state, and every other
            // tab is reset, so one call restyles the whole row.
            tab.tv_title.setTextColor(Color.parseColor(i == selectPosition ? "#2581FF" : "#333333"));
            tab.ll_tabitem.setSelected(i == selectPosition);
        }
    }

    @Override
    public void closeLoadV() {
        super.closeLoadV();
    }

    @Override
    public void showLoadV(String tip) {
        super.showLoadV(tip);
    }

    public FrameLayout getFrameLayout() {
        return findViewById(R.id.frameLayout);
    }

    public void resetTab(TabLayout tab) {
        resetTab(tab, 0);
    }

    public void setReddot(final int position, final int count) {
        if (position >= tabs.size())
            return;
        // The view changes are posted to the UI thread so this can be called from any thread, but
        // the bounds check runs on the calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TabFragment tab = tabs.get(position);
                // Counts above 99 are capped, so 150 displays as 99+, and a count of 0 hides the
                // badge.
                tab.tv_reddot.setText(count > 99 ? "99+" : count + "");
                tab.tv_reddot.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void showLoadV() {
        showLoadV("");
    }

    public void resetTab(TabLayout tab, int selectPosition) {
        // Existing tabs are cleared first so that repeated calls don't add duplicate entries.
        tab.removeAllTabs();
        for (int i = 0; i < tabs.size(); i++) {
            TabFragment fragment = getTab(i);
            TabLayout.Tab oTab = tab.newTab();
            oTab.setCustomView(R.layout.common_tabitem_reddot);
            TextView title = oTab.getCustomView().findViewById(R.id.tv_tab_title);
            title.setText(fragment.title);
            fragment.tv_title = title;
            fragment.tv_reddot = oTab.getCustomView().findViewById(R.id.tv_tab_red);
            fragment.ll_tabitem = oTab.getCustomView().findViewById(R.id.ll_tabitem);
            tabs.set(i, fragment);
            tab.addTab(oTab);
        }
        // Styling runs after every tab is built so that the colours apply to the newly bound
        // views.
        changeTab(selectPosition);
    }
}
