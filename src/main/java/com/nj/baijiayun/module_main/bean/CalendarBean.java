/*
 * Holds one calendar day and its attendance status code; the constructor sets both, while attend
 * has no accessor and stays null until assigned.
 */
package com.nj.baijiayun.module_main.bean;

public class CalendarBean {
    //日期
    public String day;
    //考勤状态 00-离园 01-在园 02-放学途中 03-上学途中
    public String attendStatus;
    public String attend;

    public String getAttendStatus() {
        return attendStatus;
    }

    public void setAttendStatus(String attendStatus) {
        this.attendStatus = attendStatus;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public CalendarBean(String day, String attendStatus) {
        this.day = day;
        this.attendStatus = attendStatus;
    }

}
