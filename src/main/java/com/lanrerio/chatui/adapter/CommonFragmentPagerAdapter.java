/*
 * Feeds a fragment pager from a caller-supplied list that is stored, not copied, so the page count
 * follows the list's current size.
 */
package com.lanrerio.chatui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 描述：用于Fragment切换的adapter
 */
public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> list;

    public CommonFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages instead of failing.
        if (null != list) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }
}
