/*
 * Feeds a ViewPager from a fragment list and a title array, with page count and pages taken from
 * the fragment list. getPageTitle prefers a non-empty titleArray, then a non-empty titles list,
 * and otherwise returns an empty string.
 */
package com.nj.baijiayun.module_common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTitlePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
    private String[] titleArray;


    public FragmentTitlePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titleArray = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titleArray != null && titleArray.length > 0) {
            // titleArray needs at least as many entries as fragments, or this index throws.
            return titleArray[position];
        } else if (titles != null && titles.size() > 0) {
            return titles.get(position);
        }
        return "";
    }

    @Override
    public int getItemPosition(@NonNull Object object) {//Adapter 数据改变刷新
        // POSITION_NONE tells the ViewPager every page has moved, so notifyDataSetChanged rebuilds
        // all pages from the current list.
        return POSITION_NONE;
    }
}
