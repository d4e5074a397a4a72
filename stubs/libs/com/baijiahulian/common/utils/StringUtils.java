// Stand-in for the Baijiayun common library's StringUtils (com.baijiahulian.common.utils), not
// served here.
package com.baijiahulian.common.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** Empty or only white space. */
    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    /** A mainland China mobile number: 11 digits starting with 1 and 3-9. */
    public static boolean isMobileNumber(CharSequence s) {
        return s != null && s.toString().matches("1[3-9]\\d{9}");
    }
}
