package com.nj.baijiayun.logger.util;

import android.util.Log;

/**
 * Debug log of the app's own tag.
 */
public class LogUtil {
    public static void print(String msg) {
        Log.d("MX-Teacher", msg);
    }
}
