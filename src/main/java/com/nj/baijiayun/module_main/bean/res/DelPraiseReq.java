/*
 * Request body naming the praise to remove; only the constructor sets it.
 */
package com.nj.baijiayun.module_main.bean.res;

public class DelPraiseReq {
    private int activityPraiseId;

    public DelPraiseReq(int activityPraiseId) {
        this.activityPraiseId = activityPraiseId;
    }
}
