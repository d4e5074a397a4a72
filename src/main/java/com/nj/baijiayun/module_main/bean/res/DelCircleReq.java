/*
 * Request body naming the activity to delete; only the constructor sets it.
 */
package com.nj.baijiayun.module_main.bean.res;

public class DelCircleReq {
    private int activityId;

    public DelCircleReq(int activityId) {
        this.activityId = activityId;
    }
}
