/*
 * Plain request body for posting a comment on an activity; no logic.
 */
package com.nj.baijiayun.module_main.bean.res;

public class AddCommentReq {
    public int activityId;
    public String commentText;
    public String issueUserName;
}
