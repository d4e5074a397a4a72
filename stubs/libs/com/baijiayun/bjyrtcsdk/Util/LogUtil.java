package com.baijiayun.bjyrtcsdk.Util;

import android.util.Log;

/**
 * Stand-in for the log helper of Baijiayun's RTC SDK (not served by any registry): writes to
 * Android's log.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
