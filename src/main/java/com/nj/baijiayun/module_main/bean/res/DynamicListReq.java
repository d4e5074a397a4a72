/*
 * Paged request for dynamic lists, with a nested Param holding the school id, activity type, flag
 * and class ids.
 */
package com.nj.baijiayun.module_main.bean.res;

import java.util.ArrayList;
import java.util.List;

public class DynamicListReq {
    /**
     * pageIndex : 1
     * pageSize : 10
     * param : {"schoolId":2,"activityType":"00","flag":"","classIds":[2]}
     */

    public int pageIndex = 1;
    public int pageSize = 10;
    public Param param;

    /**
     * Takes paging and filters as given; if param is null, getParam creates it later.
     */
    public DynamicListReq(int pageIndex, int pageSize, Param param) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.param = param;
    }

    public Param getParam() {
        if (param == null) {
            param = new Param();
        }
        return param;
    }

    /**
     * Sets paging to page 1 of 10, the same values as the field initializers.
     */
    public DynamicListReq() {
        pageIndex = 1;
        pageSize = 10;
    }

    public static class Param {

        public int schoolId;
        /**
         * Filter defaults: activity type "00" and an empty flag.
         */
        public String activityType = "00";
        public String flag = "";
        public List<Integer> classIds;

        public List<Integer> getClassIds() {
            if (classIds == null) {
                classIds = new ArrayList<>();
            }
            return classIds;
        }

    }
}
