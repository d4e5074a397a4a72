package com.nj.baijiayun.module_public.helper;

import android.os.SystemClock;

import com.nj.baijiayun.module_main.ui.WebviewActivity;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.config.H5UrlConfig;

/**
 * Opens the app's H5 pages from anywhere (a web page screen in a new task), and drops
 * taps that follow each other too fast.
 */
public class ClickFilter {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /** True for a tap within 500 ms of the previous one. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    public static void openUrl(String url) {
        WebviewActivity.start(BaseApp.getInstance(), "", url, "", false);
    }

    /** A path of the H5 server, e.g. "/order?order_type=1". */
    public static void openWebPath(String path) {
        openUrl(H5UrlConfig.getH5Url(path));
    }

    /** A tap on a teacher: the teacher's page, unless it follows the previous tap too fast. */
    public static void filter(int teacherId) {
        if (!isFastClick()) openWebPath("teacher?id=" + teacherId);
    }

    /** The teacher's homework page; type picks its tab. */
    public static void openMyHomework(int type) {
        openWebPath("myHomework?type=" + type);
    }
}
