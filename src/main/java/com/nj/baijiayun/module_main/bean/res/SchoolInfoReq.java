/*
 * Request body with a school id and a type, both set by the constructor.
 */
package com.nj.baijiayun.module_main.bean.res;

public class SchoolInfoReq {

    public SchoolInfoReq(int schoolId, String type) {
        this.schoolId = schoolId;
        this.type = type;
    }

    public int schoolId;
    public String type;
}
