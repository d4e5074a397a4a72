/*
 * Paged school search, page 1 of 10 by default, with name, coordinates, phone and city code in a
 * Param created on first access.
 */
package com.nj.baijiayun.module_main.bean.res;

public class SearchSchoolReq {

    public int schoolId;
    public Integer pageIndex =1;
    public Integer pageSize =10;
    public Param param;

    public Param getParam() {
        if (param == null) {
            param = new Param();
        }
        return param;
    }

    public static class Param {

        public String schoolName;
        public Double latitude;
        public Double longitude;
        public String phone;
        public Integer cityCode;
    }
}
