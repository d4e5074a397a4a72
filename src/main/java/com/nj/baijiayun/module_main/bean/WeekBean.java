/*
 * Holds one day entry: a name, a day string and a year-month-day date string.
 */
package com.nj.baijiayun.module_main.bean;

public class WeekBean {
    public String name;
    public String day; /*日*/
    public String date;/*年-月-日*/
}
