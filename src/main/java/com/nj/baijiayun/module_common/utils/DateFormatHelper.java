package com.nj.baijiayun.module_common.utils;

/**
 * Small string checks used around dates, URLs and uploads.
 */
public class DateFormatHelper {

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }

    /** True for an http(s) address, false for a local path. */
    public static boolean isNetworkUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /** A date or time field in two digits, e.g. 5 gives "05". */
    public static String formatTwoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
