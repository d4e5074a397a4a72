/*
 * Request body naming the comment reply to delete; only the constructor sets it.
 */
package com.nj.baijiayun.module_main.bean.res;

public class DelReplyReq {
    private int activityCommentReplyId;

    public DelReplyReq(int activityCommentReplyId) {
        this.activityCommentReplyId = activityCommentReplyId;
    }
}
