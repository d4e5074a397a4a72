/*
 * Response holder for the ids of a created praise, comment or reply.
 */
package com.nj.baijiayun.module_main.bean.res;

public class BaseRespBean {
    public int activityPraiseId;
    public int activityCommentReplyId;
    public int activityCommentId;
}
