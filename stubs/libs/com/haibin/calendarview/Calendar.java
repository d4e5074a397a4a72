// Stand-in for haibin CalendarView's Calendar (com.haibin.calendarview): one day (month 1-12)
// with an optional scheme mark (text and colour). toString() is the key of setSchemeDate's map:
// yyyyMMdd.
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * Holds only the date, one scheme text and its colour, whereas the library's Calendar also carries
 * lunar data, the weekday, current-day flags and a list of schemes.
 */
public class Calendar implements Serializable {
    private int year, month, day;
    private int schemeColor;
    private String scheme;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }

    static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        return c;
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
