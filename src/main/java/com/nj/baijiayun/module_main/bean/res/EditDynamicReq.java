/*
 * Request body naming the activity to edit, set by the constructor.
 */
package com.nj.baijiayun.module_main.bean.res;

public class EditDynamicReq {

    public Integer activityId;

    public EditDynamicReq(Integer id) {
        this.activityId = id;
    }
}
