// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk), not served here: keeps the settings;
// no Umeng service is contacted.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean logEnabled, processEvent, initialized;

    public static void setLogEnabled(boolean enabled) { logEnabled = enabled; }
    public static void setProcessEvent(boolean enabled) { processEvent = enabled; }
    public static void preInit(Context context, String appKey, String channel) {}

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static boolean isInit(Context context) { return initialized; }
}
