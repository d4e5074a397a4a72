// Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics), not served here: keeps the
// settings; nothing is collected or sent.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static boolean catchUncaughtExceptions = true;
    private static PageMode pageMode = PageMode.AUTO;

    public static void setCatchUncaughtExceptions(boolean enabled) { catchUncaughtExceptions = enabled; }
    public static void setPageCollectionMode(PageMode mode) { pageMode = mode; }
}
