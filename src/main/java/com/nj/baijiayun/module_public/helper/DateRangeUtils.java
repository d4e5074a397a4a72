package com.nj.baijiayun.module_public.helper;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @描述: 时间范围
 */
public class DateRangeUtils {
    /**
     * 时间戳转为calendar
     *
     * @param timestamp 时间戳
     * @return Calendar
     */
    private static Calendar toCalendar(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000); // 时间戳的单位是秒，需要乘以1000转换为毫秒
        return calendar;
    }

    /**
     * 时间戳转为字符串
     *
     * @param timestamp
     * @param format
     * @return
     */
    private static String formatDate(long timestamp, String format) {
        // Timestamps are in seconds, so they are multiplied by 1000; formatting uses the device's
        // default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String time = sdf.format(new Date(timestamp * 1000));
        return time;
    }

    /**
     * 返回日期的日
     *
     * @param calendar 日期
     * @return 日
     */
    public static int getDayOfMonth(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 返回日期的月
     *
     * @param calendar 日期
     * @return 月
     */
    public static int getMonth(Calendar calendar) {
        // Calendar.MONTH is zero-based, so January gives 0 + 1 = 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 返回日期的年
     *
     * @param calendar 日期
     * @return 年
     */
    public static int getYear(Calendar calendar) {
        return calendar.get(calendar.YEAR);
    }

    /**
     * 获取显示的开始时间结束时间，如果结果为空则返回 --
     *
     * @param startTime    秒时间戳
     * @param endTime      秒时间戳
     * @return 格式是 format("yyyy年MM月dd日","HH:mm"), 可以用formatRangeWithSeparator 来做斜杠处理
     */
    public static String formatRangeOrDash(long startTime, long endTime) {
        // formatRange returns "" for equal or zero timestamps, and that case shows "--".
        String s = formatRange(startTime, endTime,true);
        return TextUtils.isEmpty(s) ? "--" : s;
    }

    /**
     * 获取显示时间，并可选择是否将中文年月日替换为/分隔
     *
     * @param startTime    秒时间戳
     * @param endTime      秒时间戳
     * @param withHHmm  是否带时间（HH:mm）
     * @param useSeparator 是否把年月日替换 "/"
     * @return
     */
    public static String formatRangeWithSeparator(long startTime, long endTime, boolean withHHmm, boolean useSeparator) {
        String s = formatRange(startTime, endTime,withHHmm);
        // Only strings containing 年 are rewritten, e.g. "2023年05月01日 - 2024年06月02日" becomes
        // "2023/05/01 - 2024/06/02"; same-year "MM月dd日" ranges keep 月 and 日.
        if (useSeparator && s.contains("年")) {
            s = s.replace("年", "/").replace("月", "/").replaceAll("日(?=\\d)", " ").replace("日", "");
        }
        return s;
    }

    /**
     * 判断开始时间和结束时间，并给出范围显示（年月日时分）
     *
     * @param startTime 秒时间戳
     * @param endTime   秒时间戳
     * @return 格式是 format("yyyy年MM月dd日","HH:mm"), 可以用formatRangeWithSeparator 来做斜杠处理
     */
    public static String formatRange(long startTime, long endTime, boolean withHHmm) {
        // Equal or zero timestamps give "", which callers treat as having no range.
        if (startTime == endTime || startTime == 0 || endTime == 0) {
            return "";
        }
        String pattern1 = "yyyy年MM月dd日HH:mm";
        String pattern2 = "yyyy年MM月dd日HH:mm";
        if (!withHHmm) {
            pattern1 = "yyyy年MM月dd日";
            pattern2 = "yyyy年MM月dd日";
        }
        Calendar startCalendar = toCalendar(startTime);
        Calendar endCalendar = toCalendar(endTime);
        // In the same-year branches withHHmm has no effect: the same day always shows HH:mm,
        // different days never do, e.g. "05月01日10:00 - 12:00".
        if (getYear(startCalendar) == getYear(endCalendar)) {
            boolean isCurrentYear = getYear(startCalendar) == getYear(Calendar.getInstance());
            // Comparing DAY_OF_YEAR is only enough because the years are already equal.
            boolean isSameDay = startCalendar.get(Calendar.DAY_OF_YEAR) == endCalendar.get(Calendar.DAY_OF_YEAR);
            if (isSameDay) {
                pattern2 = "HH:mm";
                pattern1 = isCurrentYear ? "MM月dd日HH:mm" : "yyyy年MM月dd日HH:mm";
            } else {
                pattern2 = "MM月dd日";
                pattern1 = "MM月dd日";
            }
        }
        return formatDate(startTime, pattern1) + " - " + formatDate(endTime, pattern2);
    }


}
