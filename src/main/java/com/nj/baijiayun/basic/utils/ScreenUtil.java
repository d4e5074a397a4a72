/*
 * Converts between dp, sp and pixels, and reports screen size from the display metrics of the
 * context held by InitContextProvider; isTablet alone uses the context passed to it.
 */
package com.nj.baijiayun.basic.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.nj.baijiayun.basic.provider.InitContextProvider;

/**
 * 屏幕尺寸工具类
 */
public class ScreenUtil {
    // dp转化成px
    public static int dpToPx(float values) {
        return dipToPx(values);
    }

    /**
     * dip转为px
     */
    public static int dipToPx(float values) {
        // Adding 0.5 before truncating rounds positive values to nearest: 10 dp at density 2.75 is
        // 27.5, which gives 28 px.
        return (int) (values
                * InitContextProvider.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 返回屏幕逻辑宽度
     */
    public static int getScreenWidth() {
        return InitContextProvider.getContext().getResources().getDisplayMetrics().widthPixels;

    }

    /**
     * 返回屏幕逻辑高度
     */
    public static int getScreenHeight() {
        return InitContextProvider.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获得屏幕的最小边
     */
    public static int getMinScreenSide() {

        DisplayMetrics metric = InitContextProvider.getContext().getResources().getDisplayMetrics();
        // Takes the smaller of the two sides, so the result does not depend on which way the
        // screen is turned.
        return Math.min(metric.widthPixels, metric.heightPixels);
    }

    public static boolean isTablet(Context context) {
        // Masks out the size bucket of screenLayout; large and xlarge count as tablets, while
        // normal and small do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * px转为dp
     *
     * @param px
     * @return int
     */
    public static int pxToDp(float px) {
        return (int) (px / InitContextProvider.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * sp转为px
     *
     * @param spValue
     * @return float
     */
    public static float spToPx(float spValue) {
        final float scale = InitContextProvider.getContext().getResources().getDisplayMetrics().scaledDensity;
        // No rounding here; the result follows scaledDensity, so it changes with the font scale in
        // effect.
        return spValue * scale;
    }

}
