/*
 * Request body carrying only an app type, set by the constructor.
 */
package com.nj.baijiayun.module_main.bean.res;

public class CourseTypeReq {

    public CourseTypeReq(String string){
        this.appType = string;
    }


    public String appType;
}
