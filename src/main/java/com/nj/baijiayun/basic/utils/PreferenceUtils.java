/*
 * Each call opens the named preferences file in private mode. Writes use apply(), which updates
 * memory at once and writes to disk in the background without reporting failure. Reads return
 * defValue when the key is absent.
 */
package com.nj.baijiayun.basic.utils;

import android.content.Context;

/**
 * SharedPreferences by (file, key).
 */
public class PreferenceUtils {

    public static void putString(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String file, String key, String defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putFloat(Context context, String file, String key, float value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putFloat(key, value).apply();
    }

    /**
     * If a non-float value is stored under the key, SharedPreferences throws ClassCastException.
     */
    public static float getFloat(Context context, String file, String key, float defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getFloat(key, defValue);
    }
}
