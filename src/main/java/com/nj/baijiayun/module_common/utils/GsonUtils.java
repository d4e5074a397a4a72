/*
 * Hands out one shared Gson instance, created once per class load.
 */
package com.nj.baijiayun.module_common.utils;

import com.google.gson.Gson;

public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
