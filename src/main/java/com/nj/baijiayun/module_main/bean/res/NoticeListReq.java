/*
 * Paged notice list request, page 1 of 10 by default, filtered by school and class in the nested
 * Param.
 */
package com.nj.baijiayun.module_main.bean.res;

public class NoticeListReq {
    /**
     * param : {"schoolId":"1","classId":"1"}
     * pageIndex : 1
     * pageSize : 10
     */

    public Param param;
    public int pageIndex = 1;
    public int pageSize = 10;

    /**
     * Creates Param on first access so ids can be set directly.
     */
    public Param getParam() {
        if (param == null){
            param = new Param();
        }
        return param;
    }

    public static class Param {
        /**
         * schoolId : 1
         * classId : 1
         */

        public int schoolId;
        public int classId;
    }
}
