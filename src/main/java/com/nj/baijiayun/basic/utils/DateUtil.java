/*
 * Date and duration formatting helpers built on SimpleDateFormat and GregorianCalendar in the
 * default time zone. parseDateTime reads yyyy-MM-dd HH:mm:ss text through a per-thread formatter.
 * getTimeStringFromString feeds that result into getTimeStringAutoShort, which picks a relative or
 * absolute label against the current time using formatDate. The other methods format millisecond
 * counts or the current clock on their own.
 */
package com.nj.baijiayun.basic.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 日期工具类
 */
public class DateUtil {
    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own instance for
     * parseDateTime.
     */
    public static ThreadLocal<SimpleDateFormat> dateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    /**
     * 人性化地格式化毫秒数。
     * 例如返回：3′20″或2h34′20″。
     */
    public static String formatDuration(Long ms) {
        final Integer SS = Integer.valueOf(1000);
        final Integer MI = SS.intValue() * 60;
        final Integer HH = MI.intValue() * 60;
        final Integer DD = HH.intValue() * 24;

        // Each unit is taken from what remains after the larger ones: 3661000 ms gives 0 days, 1
        // hour, 1 minute and 1 second, so the result is 1h1′1″.
        Long day = ms / DD.intValue();
        Long hour = (ms - day * DD.intValue()) / HH.intValue();
        Long minute = (ms - day * DD.intValue() - hour * HH.intValue()) / MI.intValue();
        Long second = (ms - day * DD.intValue() - hour * HH.intValue() - minute * MI.intValue()) / SS.intValue();

        StringBuffer sb = new StringBuffer();
        // Zero units are skipped, so 3600000 gives 1h, and anything under 1000 ms, including 0,
        // gives an empty string.
        if (day > 0) {
            sb.append(day + "d");
        }
        if (hour > 0) {
            sb.append(hour + "h");
        }
        if (minute > 0) {
            sb.append(minute + "′");
        }
        if (second > 0) {
            sb.append(second + "″");
        }

        return sb.toString();
    }

    /**
     * 根据字符串日期（yyyy-MM-dd HH:mm:ss）返回自动简短化（中短）字符串
     *
     * @param dateStr yyyy-MM-dd HH:mm:ss格式
     * @return String 时间字符串
     */
    public static String getTimeStringFromString(String dateStr) {
        try {
            // Any failure in parsing or formatting returns an empty string instead of throwing.
            Date date = parseDateTime(dateStr);
            return getTimeStringAutoShort(date, true);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * 根据日期返回自动简短化（中短）字符串
     *
     * @return String 时间字符串
     */
    public static String getTimeStringAutoShort(Date date, boolean containHHmm) {
        String strDate = "";
        try {
            GregorianCalendar now = new GregorianCalendar();
            now.setTime(new Date());
            int nowYear = now.get(Calendar.YEAR);
            int nowMonth = now.get(Calendar.MONTH) + 1;
            int nowDay = now.get(Calendar.DAY_OF_MONTH);

            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // The time suffix is used only by the other-year, yesterday, day-before and weekday
            // labels; same-day results ignore containHHmm.
            String strHHmm = "";
            if (containHHmm) {
                strHHmm = " " + formatDate(date, "HH:mm");
            }

            // The year is compared first, so the later month and day checks only ever see dates in
            // the current year.
            if (nowYear != year) {
                strDate = formatDate(date, "yyyy/M/d") + strHHmm;
            } else {
                long mis = now.getTimeInMillis() - calendar.getTimeInMillis();
                if (nowMonth == month && nowDay == day) {
                    // Anything under a minute ago shows 刚刚; mis is negative for a later time
                    // today, so those times show 刚刚 too.
                    if (mis < 60 * 1000) {
                        strDate = "刚刚";
                    } else {
                        strDate = formatDate(date, "HH:mm");
                    }
                } else {
                    // These are fresh calendars shifted back one and two days from now, and only
                    // their month and day are compared.
                    GregorianCalendar yesterday = new GregorianCalendar();
                    yesterday.add(Calendar.DATE, -1);

                    GregorianCalendar theDayBeforeYesterday = new GregorianCalendar();
                    theDayBeforeYesterday.add(Calendar.DATE, -2);

                    if (month == yesterday.get(Calendar.MONTH) + 1
                            && day == yesterday.get(Calendar.DAY_OF_MONTH)) {
                        strDate = "昨天" + strHHmm;
                    } else if (month == theDayBeforeYesterday.get(Calendar.MONTH) + 1
                            && day == theDayBeforeYesterday.get(Calendar.DAY_OF_MONTH)) {
                        strDate = "前天" + strHHmm;
                    } else if ((Math.abs(mis) / 1000 / 60 / 60) < 24 * 7) {
                        final String[] weekDays = new String[]{
                                "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"
                        };
                        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the
                        // array starting at 星期日.
                        strDate = weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1] + strHHmm;
                    } else {
                        strDate = formatDate(date, "yyyy/M/d") + strHHmm;
                    }
                }
            }
        } catch (Exception ex) {
            // On any error strDate stays empty and the message goes to standard error.
            System.err.println("【DEBUG-getTimeStringAutoShort】计算出错：" + ex.getMessage() + " 【NO】");
        }

        return strDate;
    }

    /**
     * 获取紧凑的当前时间
     *
     * @return String 紧凑日期时间字符串
     */
    public static String getCurrentDateTimeCompact() {
        // A new formatter on each call keeps this method free of shared state.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String strDate = sdf.format(System.currentTimeMillis());
        return strDate;
    }

    /**
     * 获取当前时间
     *
     * @return String 当前日期字符串
     */
    public static String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String strDate = sdf.format(System.currentTimeMillis());
        return strDate;
    }

    /**
     * 根据日期格式与格式字符串格式化日期
     *
     * @param date   时间
     * @param format 时间格式
     * @return String 按指定格式的日期字符串
     */
    public static String formatDate(Date date, String format) {
        // A bad pattern or a failed format returns an empty string.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            formatter.setTimeZone(TimeZone.getDefault());
            return formatter.format(date);
        } catch (Exception ex) {
            return "";
        }
    }


    /**
     * 将毫秒转为分秒
     *
     * @param ms 毫秒
     * @return 分秒
     */
    public static String formatMinutesSeconds(long ms) {
        // For example, 125000 ms gives 125 s, which is minute 2 and seconds 5, formatted as 02:05;
        // 100 or more minutes print in full, so 6000000 ms gives 100:00.
        int s = (int) ms / 1000;//转换为秒
        int minute = s / 60;
        int seconds = s % 60;
        if (minute < 10) {
            if (seconds < 10) {
                return "0" + minute + ":" + "0" + seconds;
            } else {
                return "0" + minute + ":" + seconds;
            }
        } else {
            if (seconds < 10) {
                return minute + ":" + "0" + seconds;
            } else {
                return minute + ":" + seconds;
            }
        }
    }

    /**
     * 解析日期时间字符串（yyyy-MM-dd HH:mm:ss）
     *
     * @param dateTime 时间
     */
    public static Date parseDateTime(String dateTime) throws ParseException {

        // Throws ParseException when the text does not start with the pattern; the formatter is
        // lenient and uses the default time zone.
        Date result = dateTimeFormat.get().parse(dateTime);

        return result;
    }

}
