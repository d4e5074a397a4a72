/*
 * Paged request for chat notices of one class; getParam creates the nested Param on first use, and
 * paging defaults to page 1 of 10.
 */
package com.nj.baijiayun.module_main.bean.res;

public class ChatNoticeReq {
    /**
     * param : {"classId":2}
     * pageIndex : 1
     * pageSize : 10
     */

    public Param param;
    public int pageIndex =1;
    public int pageSize =10;

    public Param getParam() {
        if (param == null){
            param = new Param();
        }
        return param;
    }

    public static class Param {
        /**
         * classId : 2
         */

        public int classId;
    }
}
