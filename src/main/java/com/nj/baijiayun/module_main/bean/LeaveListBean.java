/*
 * A page of leave requests, with each request able to turn its leave type code into a display
 * label.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class LeaveListBean {

    public Integer total;
    public Integer pages;
    public List<LeaveBean> records;

    /**
     * One leave request; userName and userFlag default to empty strings, while the other text
     * fields may be null.
     */
    public static class LeaveBean {

        public Integer leaveId;
        public Integer staffId;
        public String userName = "";
        public Integer schoolId;
        public Integer studentId;
        public String studentName;
        public String leaveType;
        public String isLongLeave;
        public String startLeaveDate;
        public String endLeaveDate;
        public String remark;
        public Integer classId;

        public String className;
        public String gradeName;
        public String staffName;
        public String userFlag = "";

        /**
         * Maps codes "00" to "06" to fixed labels. "02" gives the maternity label only when
         * inPregnancyStage is true, otherwise "其他", the same as any unknown code. leaveType must
         * be non-null, since a switch on null throws NullPointerException.
         */
        public String getLeaveTypeStr(boolean inPregnancyStage) {
            switch (leaveType) {
                case "00":
                    return "事假";
                case "01":
                    return "病假";
                case "02":
                    return inPregnancyStage ? "产假" : "其他";
                case "03":
                    return "年假";
                case "04":
                    return "外出";
                case "05":
                    return "调休";
                case "06":
                    return "陪产假";
                default:
                    return "其他";
            }
        }

        public String updateTime;
        public String createTime;
    }
}
