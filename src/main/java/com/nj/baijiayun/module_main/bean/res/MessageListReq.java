/*
 * Paged message list request, page 1 of 10 by default, filtered by message type and read state in
 * the nested Param.
 */
package com.nj.baijiayun.module_main.bean.res;

public class MessageListReq {

    /**
     * pageIndex : 1
     * pageSize : 10
     * param : {"messageType":"00","isRead":"00"}
     */

    public int pageIndex = 1;
    public int pageSize = 10;
    public Param param;

    /**
     * Creates Param on first access.
     */
    public Param getParam() {
        if (param == null){
            param = new Param();
        }
        return param;
    }

    public static class Param {
        /**
         * messageType : 00
         * isRead : 00
         */

        public String messageType;
        public String isRead;
    }
}
