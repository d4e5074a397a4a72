/*
 * Paged request for parent chat listings, holding student and school ids at the top level and a
 * nested Param with class, user and dialogue target.
 */
package com.nj.baijiayun.module_main.bean.res;

import java.util.ArrayList;
import java.util.List;

public class ChatParentReq {
    /**
     * param : {"classId":143,"userFlag":0}
     * studentId : 6520
     * studentName :
     * classIds : [143]
     * pageIndex : 1
     * pageSize : 10
     */

    public Param param;
    public int studentId;
    public String studentName;
    public int schoolId;
    public int pageIndex = 1;
    public int pageSize = 10;
    public List<Integer> classIds;


    /**
     * Both getters create their object on first use, so callers can fill classIds and Param
     * without null checks.
     */
    public List<Integer> getClassIds() {
        if (classIds == null) {
            classIds = new ArrayList<>();
        }
        return classIds;
    }

    public Param getParam() {
        if (param == null) {
            param = new Param();
        }
        return param;
    }

    public static class Param {
        /**
         * classId : 143
         * userFlag : 0
         */

        public int classId;
        public int userFlag;
        public int userId;
        public int studentId;
        public String dialogueTarget;
    }
}
