/*
 * Adapts a list of TabFragment entries for a ViewPager. Count, page fragment and title all read
 * the same list index, so each entry supplies both its page and its tab label.
 * FragmentPagerAdapter keeps created fragments in the FragmentManager.
 */
package com.nj.baijiayun.module_common.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nj.baijiayun.module_common.bean.TabFragment;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied, so callers' later changes show after notifyDataSetChanged.
     */
    private List<TabFragment> tabs;

    public TabFragmentPagerAdapter(FragmentManager fm, List<TabFragment> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }
}
