package com.lanrerio.bean;

import java.util.Date;

/**
 * One cell of the date-range calendar (CalendarList): a month header (item_type_month, spans the
 * row) or a day; a day without {@code day} text is a placeholder before the 1st or after the
 * last day of its month.
 */
public class DateBean {

    public static final int item_type_day = 1;
    // MonthHeaderDecoration looks for view type 2 as the next month's header.
    public static final int item_type_month = 2;

    public static final int ITEM_STATE_NORMAL = 0;
    public static final int ITEM_STATE_SELECTED = 1;
    public static final int ITEM_STATE_BEGIN_DATE = 2;
    public static final int ITEM_STATE_END_DATE = 3;

    private Date date;
    private String day;
    private int itemState = ITEM_STATE_NORMAL;
    private int itemType = item_type_day;
    private String monthStr;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }
}
