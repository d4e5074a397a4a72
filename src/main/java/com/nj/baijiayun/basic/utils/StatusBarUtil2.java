/*
 * Switches a window's status bar to dark icons and text, using reflection on two vendor-specific
 * window APIs and falling back to the standard light-status-bar flag on Android 6.0+. Each vendor
 * setter returns true only when every reflective lookup and call completes, and any exception
 * becomes false. setStatusBarDarkMode tries the setters in a fixed order and returns a code for
 * the first one that works.
 */
package com.nj.baijiayun.basic.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 将状态栏字体改为深色的工具类
 */

public class StatusBarUtil2 {
    /**
     * 设置Flyme系统statusbar是否是高亮模式
     *
     * @param window 要设置的窗口
     * @param darkStatusBar 是否使用深色字体
     * @return 设置成功返回true
     */
    public static boolean setMeizuDarkStatusBar(final Window window, final boolean darkStatusBar) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams attr = window.getAttributes();
                // Both fields are looked up by name on the platform LayoutParams class; where they
                // do not exist, getDeclaredField throws, the catch swallows it and the method
                // returns false.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit is a static constant, so it is read with a null instance, while the
                // flags word belongs to this window's attr.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(attr);
                if (darkStatusBar) {
                    // Setting or clearing only this bit keeps the other bits in the word; for
                    // example, value 0b0100 with bit 0b0001 gives 0b0101, and clearing gives
                    // 0b0100 again.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(attr, value);
                // The edited params object has to be handed back to the window for the change to
                // apply.
                window.setAttributes(attr);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 设置MIUI系统statusbar是否是高亮模式
     *
     * @param activity 要设置的界面
     * @param darkStatusBar 是否使用深色字体
     * @return 设置成功返回true
     */
    public static boolean setMiuiDarkStatusBar(Activity activity, boolean darkStatusBar) {
        boolean result = false;
        // activity must be non-null; a null window skips all work and returns false.
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags(value, mask) changes only the bits in mask, so passing the flag as
                // both sets it and passing 0 with the flag as mask clears it.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkStatusBar) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {
                // Returning here skips the Android 6.0+ step below, so a failed vendor call leaves
                // the standard flag alone.
                return false;
            }
            try {
                // Exceptions in this step are caught separately, so result stays true once the
                // vendor call has succeeded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (darkStatusBar) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                activity.getWindow().getDecorView().getSystemUiVisibility()
                                        | 0);
                    }
                }
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 依次尝试MIUI、Flyme、android6.0+的方式把statusbar设为高亮模式
     *
     * @param activity 要设置的界面
     * @return 1为MIUI，2为Flyme，3为android6.0+，0为未设置
     */
    public static int setStatusBarDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The first setter that succeeds wins; for example, if the first lookup throws but the
            // second vendor's fields exist, the result is 2 and the standard flag is never
            // touched.
            if (setMiuiDarkStatusBar(activity, true)) {
                return 1;
            }
            if (setMeizuDarkStatusBar(activity.getWindow(), true)) {
                return 2;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // OR-ing keeps any other system UI visibility flags already set on the decor view.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                return 3;
            }
        }
        return 0;
    }
}
