/*
 * A timetable entry for a class and school over a date range.
 */
package com.nj.baijiayun.module_main.bean;

public class CourseBean {

    public Integer classTimetableId;
    /**
     * Empty-string defaults and type "00" keep a freshly built entry from carrying null text or
     * type.
     */
    public String timetableTitle = "";
    public String timetableType = "00";
    public String timetableContent = "";
    public TimetableImage timetableImageContent;
    public String startDate;
    public String endDate;
    public String remark;
    public Integer schoolId;
    public Integer classId;
}
