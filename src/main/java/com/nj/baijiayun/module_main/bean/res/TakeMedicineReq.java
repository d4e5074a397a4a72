/*
 * Paged medicine record request for one student over a date range; getParam creates Param on first
 * access.
 */
package com.nj.baijiayun.module_main.bean.res;

public class TakeMedicineReq {

    public Param param;
    public int pageIndex = 1;
    public int pageSize = 10;


    public Param getParam() {
        if (param == null){
            param = new Param();
        }
        return param;
    }

    public static class Param {
        public int studentId;
        public String startDate;
        public String endDate;
    }
}
