package com.nj.baijiayun.module_main.bean.res;

import java.util.List;

public class BabyTaskListReq {
    /**
     * param : {"classId":0,"schoolId":0,"studentId":0,"userId":0,"flag":"00","isFinish":"00","homeworkId":0,"classList":[{}],"title":"test"}
     * pageIndex : 1
     * pageSize : 10
     */

    public int pageIndex = 1;
    public int pageSize = 10;
    public Param param;

    /**
     * Creates Param on first access so filter fields can be set through getParam().
     */
    public Param getParam() {
        if (param == null){
            param = new Param();
        }
        return param;
    }

    public static class Param {
        /**
         * classId : 0     班级id
         * schoolId : 0    学校id
         * studentId : 0   学生id
         * userId : 0      职员id
         * flag : 00
         * isFinish : 00   是否完成 00未完成 01完成
         * homeworkId : 0      作业Id
         * classList : [{}]    班级list
         * title : test        作业主题
         */

        public Integer classId;
        public Integer schoolId;
        public Integer studentId;
        public Integer userId;
        public String flag;
        public String isFinish;
        public Integer homeworkId;
        public List<Integer> classList;
        public String title;
    }
}
