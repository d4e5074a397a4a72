/*
 * Requests the application context from the given context and discards it.
 */
package com.nj.baijiayun.basic.utils;

import android.content.Context;

public class AppContextUtil {
    public static void ensureAppContext(Context context) {
        context.getApplicationContext();
    }
}
