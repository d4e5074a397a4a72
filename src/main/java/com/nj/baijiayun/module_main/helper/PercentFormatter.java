/*
 * Formats target/total as a percentage with up to two decimals: 1 of 3 gives 33.33 and 1 of 2
 * gives 50, while a zero input returns 0.00.
 */
package com.nj.baijiayun.module_main.helper;

import java.text.DecimalFormat;

public class PercentFormatter {

    public static String formatPercent(double target, double total) {
        if (total == 0 || target == 0) {
            return "0.00";
        }
        // 保留两位小数
        DecimalFormat df = new DecimalFormat("0.##");
        double percent = (target / total) * 100;
        String formattedValue = df.format(percent);
        return formattedValue;
    }
}
