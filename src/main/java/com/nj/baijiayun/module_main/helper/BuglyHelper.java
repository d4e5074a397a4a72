/*
 * Starts the Bugly SDK with the given app id, with debug mode off.
 */
package com.nj.baijiayun.module_main.helper;

import android.content.Context;

import com.tencent.bugly.Bugly;

public class BuglyHelper {
    public static void initBugly(Context context, String appId) {
        Bugly.init(context, appId, false);

    }
}
