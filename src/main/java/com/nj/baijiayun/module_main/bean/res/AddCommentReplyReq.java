/*
 * Plain request body for replying to an activity comment; fields only.
 */
package com.nj.baijiayun.module_main.bean.res;

public class AddCommentReplyReq {
    public int activityCommentId;
    public int activityCommentReplyId;
    public String issueUserName;
    public String commentReplyText;
}
