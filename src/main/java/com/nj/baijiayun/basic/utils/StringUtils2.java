/*
 * Helpers for blank checks, joining strings with commas and spotting http or https URLs.
 */
package com.nj.baijiayun.basic.utils;

import java.util.List;

public class StringUtils2 {

    /** Null, empty or blank. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** The items joined with commas. */
    public static String listToString(List<String> list) {
        // An empty list gives ""; ["a", "b"] gives "a,b", and a null item is appended as "null".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    public static boolean isUrl(String s) {
        return s != null && (s.startsWith("http://") || s.startsWith("https://"));
    }
}
