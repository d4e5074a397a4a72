// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize), not served here: keeps the
// WeChat settings; nothing is shared through it.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinId, weixinSecret, wxFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
        weixinSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) { wxFileProvider = authority; }
}
