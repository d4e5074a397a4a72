/*
 * Request body for check-in lookups filtered by school, student name, day, status, school car and
 * class ids.
 */
package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.ArrayList;
import java.util.List;

public class CheckinReq {


    /**
     * schoolId : 201460319
     * studentName : ceshi
     * day : 15
     * dayType : week
     * checkStatus : 00
     * classIds : []
     */

    public int schoolId;
    public String studentName;
    public String day;
    public String dayType;
    /**
     * Defaults to "00" until a caller sets a status.
     */
    public String checkStatus = "00";
    public int schoolCarId;
    public List<StudentBean> studentIds;
    public List<Integer> classIds;

    /**
     * Creates the class id list on first access.
     */
    public List<Integer> getClassIds() {
        if (classIds == null) {
            classIds = new ArrayList<>();
        }
        return classIds;
    }
}
