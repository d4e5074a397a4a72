/*
 * Request body for a class's course list within a date range.
 */
package com.nj.baijiayun.module_main.bean.res;

public class CourseReq {

    public String startDate;
    public String endDate;
    public int classId;
    public Integer schoolId;
}
