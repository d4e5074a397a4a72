/*
 * Request body naming the comment to delete; only the constructor sets it.
 */
package com.nj.baijiayun.module_main.bean.res;

public class DelCommentReq {
    private int activityCommentId;

    public DelCommentReq(int activityCommentId) {
        this.activityCommentId = activityCommentId;
    }
}
