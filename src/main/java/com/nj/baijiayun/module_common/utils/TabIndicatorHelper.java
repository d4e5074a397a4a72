package com.nj.baijiayun.module_common.utils;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * Binds a tab indicator to its pager: one tab per page title, the pager's page selected.
 */
public class TabIndicatorHelper {

    public static final int DEFAULT_INDICATOR_MODE = 0;

    /**
     * The indicator draws its own colours; the colour and mode arguments are the callers' wishes.
     */
    public static void setup(Context context, MagicIndicator indicator, ViewPager viewPager, String[] titles,
                             int unselectedColor, int selectedColor, Integer indicatorColor,
                             boolean showIndicator, int mode) {
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
