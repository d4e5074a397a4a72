package com.nj.baijiayun.module_main.bean.res;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body for leave calendar queries: a top-level flag, day, month and paging, plus a nested
 * Param with filters such as school, dates and class ids.
 */
public class CalendarReq {
    /**
     * param : {"schoolId":0,"studentName":"string","startLeaveDate":"string","endLeaveDate":"string","isLongLeave":"string","leaveType":"string","classIds":[0],"classId":0,"studentId":0}
     * leaveId : string
     * flag : string
     * day : string
     * month : string
     * pageIndex : 1
     * pageSize : 10
     */

    public Param param;
    /**
     * "00" queries at student level and "01" at class level, per the field comment.
     */
    public String flag = "00";//标识00学生级别,01班级级别
    public int leaveId;//请假id
    public String day;//日期：dd
    public String month;//月份：MM

    /**
     * Paging starts at page 1 with 10 items unless a caller changes it.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public int classId;
    public int studentId;

    /**
     * Creates Param on first access so callers can set filters without a null check.
     */
    public Param getParam() {
        if (param == null) {
            param = new Param();
        }
        return param;
    }

    public static class Param {
        /**
         * schoolId : 0
         * studentName : string
         * startLeaveDate : string
         * endLeaveDate : string
         * isLongLeave : string
         * leaveType : string
         * classIds : [0]
         * classId : 0
         * studentId : 0
         */

        public int schoolId;
        public String studentName;
        public String startLeaveDate;
        public String endLeaveDate;
        public String isLongLeave;
        public String leaveType;
        public List<Integer> classIds;
        public int classId;
        public int studentId;


        /**
         * Same lazy creation for the nested class id list.
         */
        public List<Integer> getClassIds() {
            if (classIds == null){
                classIds = new ArrayList<>();
            }
            return classIds;
        }
    }
}
