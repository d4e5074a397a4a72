/*
 * Date and time helpers, all static, that parse and format text in fixed yyyy-MM-dd style
 * patterns, find week numbers and week bounds with Monday as the first day, build Chinese labels
 * such as weekday names, month-day strings and relative times, and answer current-date queries.
 * Parsing goes through per-thread formatters, while most formatting builds a new SimpleDateFormat
 * per call. Results are chained: getEndOfWeek builds on getCurrentWeekMonday, which builds on
 * getStartOfDay, and the week strings build on getWeekStart, getWeekEnd and formatDay. Most
 * failures are absorbed and come back as an empty string, 0, 31 or null, so callers must check for
 * those values.
 */
package com.nj.baijiayun.module_main.helper;

import android.util.Log;

import com.baijiahulian.common.utils.StringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Short weekday names indexed from 0 for Sunday to 6 for Saturday, matching
     * Calendar.DAY_OF_WEEK minus 1.
     */
    public static final String[] shortWeekNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Formats in the device's default time zone; any exception, such as an invalid pattern or a
     * null date, yields an empty string.
     */
    public static String formatInDefaultZone(Date date, String pattern) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            TimeZone defaultTimeZone = TimeZone.getDefault();
            simpleDateFormat.setTimeZone(defaultTimeZone);
            return simpleDateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    public static String yearMonthPattern = "yyyy-MM";
    public static String datePattern = "yyyy-MM-dd";
    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own instance for full
     * date-time text.
     */
    public static ThreadLocal<SimpleDateFormat> dateTimeFormats = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };
    public static ThreadLocal<SimpleDateFormat> dateFormats = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * Full weekday names, Sunday first, indexed by Calendar.DAY_OF_WEEK minus 1.
     */
    static final String[] fullWeekNames = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Renders minutes as hours and minutes followed by a quote mark: 125 gives 02:05 plus the
     * mark, and 45 gives 45 plus the mark with no hour part and no padding. Two-digit padding
     * applies only when there is an hour part, and 0 returns early.
     */
    public static String formatDuration(int minutes) {
        if (minutes == 0) {
            return "0“";
        } else {
            int hour = minutes / 60;
            int mins = minutes % 60;
            if (hour != 0) {
                StringBuilder stringBuilder = new StringBuilder();
                Object hourText;
                if (hour > 9) {
                    hourText = hour;
                } else {
                    hourText = "0" + hour;
                }

                stringBuilder.append(hourText).append(":");
                Object minuteText;
                if (mins > 9) {
                    minuteText = mins;
                } else {
                    minuteText = "0" + mins;
                }
                return stringBuilder.append(minuteText).append("“").toString();
            } else {
                return mins + "“";
            }
        }
    }

    /**
     * Uses a Monday-first calendar and subtracts one, so the calendar's first week of the year
     * reports 0.
     */
    public static int getCurrentWeekOfYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        return calendar.get(Calendar.WEEK_OF_YEAR) - 1;
    }

    public static String getWeekdayName(Date localDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(localDate);
        int dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return dayIndex < 0 ? fullWeekNames[0] : fullWeekNames[dayIndex];
    }
    /**
     * Counts Monday-to-Sunday weeks with a 7-day minimum, so week 1 is the first full Monday-start
     * week of the year, and earlier January days fall into the previous year's last week.
     */
    public static int getWeekOfYear(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(7);
        calendar.setTime(date);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Reads the number before the first hyphen, e.g. the year of yyyy-MM text; non-numeric text
     * throws NumberFormatException.
     */
    public static int parseYear(String yearMonth) {
        return Integer.parseInt(yearMonth.split("-")[0]);
    }

    public static String getCurrentYearMonth() {
        return formatWithPattern(new Date(), yearMonthPattern);
    }

    /**
     * Uses the per-thread yyyy-MM-dd formatter; unparsable text throws ParseException to the
     * caller.
     */
    public static Date parseDate(String input) throws ParseException {
        return dateFormats.get().parse(input);
    }

    public static Date parseDateTime(String input) throws ParseException {
        return dateTimeFormats.get().parse(input);
    }

    public static String formatDay(Date date) {
        return new SimpleDateFormat(datePattern).format(date);
    }

    /**
     * Returns -1 when nowTime is strictly later than oldTime, 1 when it is equal or earlier, and 0
     * when either string fails to parse. A blank format falls back to the full date-time pattern.
     */
    public static int compareDates(String oldTime, String nowTime, String format) {
        if (StringUtils.isBlank(format)) {
            format = dateTimePattern;
        }
        try {
            SimpleDateFormat formater = new SimpleDateFormat(format);
            Date dateOld = formater.parse(oldTime);
            Date dateNow = formater.parse(nowTime);
            return (dateNow.getTime() - dateOld.getTime() > 0) ? -1 : 1;
        } catch (Exception e) {
            return 0;
        }
    }


    public static String formatWithPattern(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Pads only single-digit values: 7 gives 07, and 12 stays 12.
     */
    public static String twoDigits(int value) {
        return value > 9 ? value + "" : "0" + value;
    }

    /**
     * Lists each day from startDate to endDate inclusive as yyyy-MM-dd text. It keeps startDate
     * exactly as given, then steps one day at a time while the end is still after the cursor; from
     * the 1st to the 3rd of a month that gives three entries. An end on or before the start gives
     * only the start, and a parse failure returns null.
     */
    public static List<String> getDatesBetween(String startDate, String endDate) {
        Date sd;
        Date ed;
        try {
            sd = dateFormats.get().parse(startDate);
            ed = dateFormats.get().parse(endDate);
            Calendar dd = Calendar.getInstance();
            dd.setTime(sd);
            List<String> times = new ArrayList<>();
            times.add(startDate);
            while (ed.after(dd.getTime())) {
                dd.add(Calendar.DATE, 1);
                times.add(dateFormats.get().format(dd.getTime()));
            }
            return times;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Date getCurrentWeekMonday() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Sunday is moved to 8 so that
        // adding 2 - w always lands on the Monday on or before today: Wednesday (4) moves back 2
        // days, and Sunday (8) moves back 6.
        if (w == 1) {
            w = 8;
        }
        cal.add(Calendar.DATE, 2 - w); // Calendar.DAY_OF_WEEK属性是以周日为开始的
        // Truncated to midnight so the result is the very start of that Monday.
        return getStartOfDay(cal.getTime());
    }

    /**
     * Parses full yyyy-MM-dd HH:mm:ss text and passes it to formatRelativeTime with the time
     * appended; unparsable text gives an empty string.
     */
    public static String getFriendlyDateTime(String dateTimeText) {
        try {
            Date date = DateUtils.parseDateTime(dateTimeText);
            return formatRelativeTime(date, true);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Picks a label by comparing the date with now. A different year gives yyyy/M/d. The same day
     * gives just now under 60 seconds, otherwise HH:mm. Yesterday and the day before get their
     * Chinese words. Anything else within 7 x 24 hours either way gives the weekday name, and
     * older dates fall back to yyyy/M/d. withTimeStr adds a space and HH:mm to every label except
     * the same-day ones, and errors are printed and return an empty string.
     */
    public static String formatRelativeTime(Date inputDate, boolean withTimeStr) {
        String result = "";
        try {
            GregorianCalendar calThis = new GregorianCalendar();
            calThis.setTime(new Date());
            int yearS = calThis.get(Calendar.YEAR);
            int monthS = calThis.get(Calendar.MONTH) + 1;
            int dayS = calThis.get(Calendar.DAY_OF_MONTH);

            GregorianCalendar calThat = new GregorianCalendar();
            calThat.setTime(inputDate);
            int yearT = calThat.get(Calendar.YEAR);
            int monthT = calThat.get(Calendar.MONTH) + 1;
            int dayT = calThat.get(Calendar.DAY_OF_MONTH);

            String timeCh = withTimeStr ? " " + formatInDefaultZone(inputDate, "HH:mm") : "";

            //不为同一年处理
            if (yearS != yearT) {
                result = formatInDefaultZone(inputDate, "yyyy/M/d") + timeCh;
            } else {
                //处理年相同情况
                long millsisDiff = calThis.getTimeInMillis() - calThat.getTimeInMillis();
                if (monthS == monthT && dayS == dayT) {
                    // The difference is negative for later times, so a later time on the same day
                    // also shows as just now.
                    result = millsisDiff < 60000 ? "刚刚" : formatInDefaultZone(inputDate, "HH:mm");
                } else {
                    // Yesterday and the day before are found by shifting today's calendar, then
                    // matched by month and day only, since the year was already checked equal
                    // above.
                    GregorianCalendar calYesterDay = new GregorianCalendar();
                    calYesterDay.add(Calendar.DATE, -1);
                    GregorianCalendar calBeforeDay = new GregorianCalendar();
                    calBeforeDay.add(Calendar.DATE, -2);

                    int monthTemp = monthT;
                    int dayTemp = dayT;
                    if (monthTemp == (calYesterDay.get(Calendar.MONTH) + 1) && dayTemp == calYesterDay.get(Calendar.DAY_OF_MONTH)) {
                        result = "昨天" + timeCh;
                    } else if (monthTemp == (calBeforeDay.get(Calendar.MONTH) + 1) && dayTemp == calBeforeDay.get(Calendar.DAY_OF_MONTH)) {
                        result = "前天" + timeCh;
                    } else {
                        // The absolute value lets future dates within a week show a weekday as
                        // well; e.g. 100 hours is under 168, so the weekday name is used.
                        long millsisHour = Math.abs(millsisDiff) / 3600000;
                        if (millsisHour < 24 * 7) {
                            String[] weeks = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
                            result = weeks[calThat.get(Calendar.DAY_OF_WEEK) - 1] + timeCh;
                        } else {
                            result = formatInDefaultZone(inputDate, "yyyy/M/d") + timeCh;
                        }
                    }
                }
            }
        } catch (Exception e) {
            System.err.println(new StringBuilder().append("【DEBUG-getTimeStringAutoShort】").append("计算出错：").append(e.getMessage()).append(" 【NO】").toString());
        }
        return result;
    }

    public static String getCurrentDate() {
        return formatWithPattern(new Date(), datePattern);
    }

    public static String getCurrentDay() {
        return formatWithPattern(new Date(), "dd");
    }

    /**
     * Parses the two-digit HH text, giving 0 to 23.
     */
    public static int getCurrentHour() {
        return Integer.parseInt(formatWithPattern(new Date(), "HH"));
    }


    public static String getTodayDate() {
        return formatDay(new Date());
    }

    /**
     * Gives a two-digit month and day with the Chinese month and day markers, then two spaces and
     * the short weekday name; failures are logged and return an empty string.
     */
    public static String formatMonthDayWeek(String dateString) {
        Log.d("MX-Teacher", "getDateTimeLunor: " + dateString);
        try {
            Calendar lunor = Calendar.getInstance();
            Date lunorDate  = parseDate(dateString);
            lunor.setTime(lunorDate);
            int month = lunor.get(Calendar.MONTH) + 1;
            int day = lunor.get(Calendar.DAY_OF_MONTH);
            int week = lunor.get(Calendar.DAY_OF_WEEK) - 1;
            return twoDigits(month) + "月" + twoDigits(day) + "日" + "  " + shortWeekNames[week];
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("MX-Teacher", "getDateTimeLunor: " + e.getMessage());
        }
        return "";
    }

    /**
     * A null date means today. The time is set to 23:59:59.999 on the same calendar day in the
     * default zone.
     */
    public static Date getEndOfDay(Date d) {
        Calendar cal = Calendar.getInstance();
        if (d != null) cal.setTime(d);
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime();
    }

    /**
     * A null date means today; the time is cleared to 00:00:00.000.
     */
    public static Date getStartOfDay(Date d) {
        Calendar cal = Calendar.getInstance();
        if (d != null) cal.setTime(d);
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    //计算两个日期之间的天数
    public static int getDiffDays(Date d1,Date d2){
        // Counts whole 24-hour spans from d1 to d2, truncated toward zero: 36 hours gives 1 and
        // minus 36 hours gives -1, so the result is negative when d2 is earlier.
        if(d1==null||d2==null){
            throw new IllegalArgumentException("getDiffDays param is null!");
        }

            long diff =(d2.getTime()- d1.getTime())/ (1000 * 60 * 60 * 24);
        return (int) diff;
    }

    /**
     * Monday of this week plus six days, pushed to 23:59:59.999, which is the last moment of
     * Sunday.
     */
    public static Date getEndOfWeek() {
        Calendar cal = Calendar.getInstance(); // 这个类默认今天
        cal.setTime(getCurrentWeekMonday()); // 本周一
        cal.add(Calendar.DAY_OF_WEEK, 6); // 周天
        return getEndOfDay(cal.getTime());
    }

    /**
     * 得到某一年周的总数
     */
    public static int getWeekCountOfYear(int year) {
        // Under getWeekOfYear's rule that week 1 is the first full Monday-start week, 31 December
        // always lies in the year's own last week, so its number is the year's week count.
        Calendar c = new GregorianCalendar();
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);

        return getWeekOfYear(c.getTime());
    }
    /**
     * 得到开始周星期一的月份日期
     */
    public static String getWeekStartString(int year, int week) {
        // Starts from 1 January of the year, keeping the current time of day, adds week * 7 days
        // and takes the Monday of that Monday-first week. Week 0 gives the Monday on or before 1
        // January, which may fall in the previous December.
        GregorianCalendar c = new GregorianCalendar();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DATE, 1);

        GregorianCalendar cal = (GregorianCalendar) c.clone();
        cal.add(Calendar.DATE, week * 7);

        return formatDay(getWeekStart(cal.getTime()));
    }

    /**
     * Moves to the Monday of the same Monday-first week and keeps the time of day, so a Sunday
     * maps back six days.
     */
    public static Date getWeekStart(Date date) {
        GregorianCalendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek()); // Monday
        return c.getTime();
    }

    /**
     * 得到结束周星期日的月份日期
     */
    public static String getWeekEndString(int year, int week) {
        // Uses the same base day as getWeekStartString, then formats it through getWeekEnd.
        GregorianCalendar c = new GregorianCalendar();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DATE, 1);

        GregorianCalendar cal = (GregorianCalendar) c.clone();
        cal.add(Calendar.DATE, week * 7);

        return formatDay(getWeekEnd(cal.getTime()));
    }


    public static Date getWeekEnd(Date date) {
        GregorianCalendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek() + 6); // Sunday
        return c.getTime();
    }

    /**
     * Like formatMonthDayWeek but without the weekday: a two-digit month and day with Chinese
     * markers, or an empty string if parsing fails.
     */
    public static String formatMonthDay(String date) {
        Log.d("MX-Teacher", "getMonthDay: " + date);
        try {
            Calendar lunor = Calendar.getInstance();
            Date lunorDate  = parseDate(date);
            lunor.setTime(lunorDate);
            int month = lunor.get(Calendar.MONTH) + 1;
            int day = lunor.get(Calendar.DAY_OF_MONTH);
            return twoDigits(month) + "月" + twoDigits(day) + "日";
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("MX-Teacher", "getDateTimeLunor: " + e.getMessage());
        }
        return "";
    }

    /**
     * Parses yyyy-MM to the first day of that month and asks the calendar for its last day, so
     * February gives 28 or 29; unparsable input falls back to 31.
     */
    public static Integer getMaxDayOfMonth(String yearMonth) {
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM");
            Date date = format.parse(yearMonth);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            Integer lastDay = calendar.getActualMaximum(Calendar.DATE);
            return lastDay;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 31;
    }

    /**
     * Calendar months are zero-based, so 1 is added to return 1 to 12.
     */
    public static int getCurrentMonth(){
        Date currentTime = new Date();
        GregorianCalendar currentCal = (GregorianCalendar) Calendar.getInstance();
        currentCal.setTime(currentTime);
        int currentMonth = currentCal.get(Calendar.MONTH)+1;
        return currentMonth;
    }

    public static Integer getCurrentYear(){
        Date currentTime = new Date();
        GregorianCalendar currentCal = (GregorianCalendar) Calendar.getInstance();
        currentCal.setTime(currentTime);
        Integer currentYear = currentCal.get(Calendar.YEAR);
        return currentYear;
    }
}
