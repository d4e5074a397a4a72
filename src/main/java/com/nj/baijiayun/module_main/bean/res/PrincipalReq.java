/*
 * Paged request, page 1 of 10 by default, scoped to a school id in a Param created on first
 * access.
 */
package com.nj.baijiayun.module_main.bean.res;

public class PrincipalReq {

    public Param param;
    public int pageIndex = 1;
    public int pageSize = 10;

    public Param getParam() {
        if (param == null) {
            param = new Param();
        }
        return param;
    }

    public static class Param {

        public int schoolId;
    }
}
