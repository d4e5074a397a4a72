/*
 * Paged request carrying a homework id, submit and read flags, and class ids both at the top level
 * and in Param.
 */
package com.nj.baijiayun.module_main.bean.res;

import java.util.ArrayList;
import java.util.List;

public class ReadCommitManuReq {

    public int pageIndex = 1;
    /**
     * The page size defaults to 50 here, not 10.
     */
    public int pageSize = 50;
    public List<Integer> classIds;
    public int homeworkId;
    public String isSubmit;
    public Param param;

    public ReadCommitManuReq() {
    }

    /**
     * Stores the given list reference itself as classIds.
     */
    public ReadCommitManuReq(List<Integer> classIds) {
        this.classIds = classIds;

    }

    public List<Integer> getClassIds() {
        if (classIds == null){
            classIds = new ArrayList<>();
        }
        return classIds;
    }

    public Param getParam() {
        if (param == null){
            param = new Param();
        }
        return param;
    }

    /**
     * Param is an inner, non-static class, so each instance is tied to an outer request; getParam
     * creates it through that request.
     */
    public class Param {
        public List<Integer> classIds;
        public int schoolId;
        public int id;
        public String isRead;

        public List<Integer> getClassIds() {
            if (classIds == null){
                classIds = new ArrayList<>();
            }
            return classIds;
        }
    }
}
