/*
 * Holds a weekly timetable as rows of TableData plus one OtherValue carrying the date, week,
 * theme, date range, weekly targets, class name and teachers. Each row has a time slot, start and
 * end times, style codes, plain text and one cell text per weekday from val1 (Monday) to val7
 * (Sunday). noCell flags rows that lack day content, and addTeacher fills the teacher list lazily.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.basic.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class TimetableBean {
    public List<TableData> tableData;
    public OtherValue otherValue;//其他课程信息

    /**
     * One timetable row. The cell strings start as "" so an unset column is an empty string rather
     * than null.
     */
    public static class TableData {
        public Integer textType;/*
            textType：文本属性，数字类型，0：无(纯文本)，1：黄色，2：红色，3：绿色。
            textType：文本属性，数字类型，0：无(纯文本)，1：黄色，2：红色，3：绿色。
            valueType：文本属性，数字类型，0：文本斜体，1：文本加粗，2：文本斜体且加粗*/
        public Integer valueType;//0：文本斜体，1：文本加粗，2：文本斜体且加粗
        public Integer timeType;//	0：上午，1：中午，2：下午
        public String startTime; /*每段的开始时间*/
        public String endTime;/*每段的结束时间*/
        public String text = "";/*单元格纯文本内容*/
        public String val1 = "";/*单元格星期一内容*/
        public String val2 = "";/*单元格星期二内容*/
        public String val3 = "";/*单元格星期三内容*/
        public String val4 = "";/*单元格星期四内容*/
        public String val5 = "";/*单元格星期五内容*/
        public String val6 = "";/*单元格星期六内容*/
        public String val7 = "";/*单元格星期日内容*/

        /**
         * True when val1 is empty, or when val2 through val7 are all empty, judged by
         * StringUtils2.isEmpty. For example, val1 "" gives true whatever the rest hold. val1 "Art"
         * with val2 to val7 all empty also gives true. val1 "Art" with val3 "Music" gives false.
         */
        public boolean noCell() {
            return StringUtils2.isEmpty(val1) || (StringUtils2.isEmpty(val2) && StringUtils2.isEmpty(val3) && StringUtils2.isEmpty(val4) && StringUtils2.isEmpty(val5) && StringUtils2.isEmpty(val6) && StringUtils2.isEmpty(val7));
        }

    }

    /**
     * Per-timetable details, each weekly target string holding several items separated by "|".
     */
    public static class OtherValue {

        public String date;/* 日期*/
        public String week;/*周*/
        public String theme;/*主题*/
        public String startDate;/*开始日期*/
        public String endDate;/*结束日期*/
        public String targetVal1;/*每周目标 用|分隔*/
        public String targetVal2;/*每周目标 用|分隔*/
        public String targetVal3;/*每周目标 用|分隔*/
        public String targetVal4;/*每周目标 用|分隔*/
        public String className;/*班级名称*/
        public List<String> teacherList;/*班级老师*/


        /**
         * Creates the list on first use, so an OtherValue whose teacherList was never set can
         * still collect names; duplicate names are kept.
         */
        public void addTeacher(String name){
            if (teacherList==null){
                teacherList =new ArrayList<>();
            }
            teacherList.add(name);
        }
    }

}
