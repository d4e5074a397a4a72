/*
 * Models one comment on an activity, its list of replies, and an optional single reply attached to
 * a copy. copy builds a fresh instance instead of using Object.clone.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.ArrayList;
import java.util.List;

public class CommentBean implements Cloneable {
    public int index;

    public int activityId;

    public int activityCommentId;

    public String commentText;

    public String commentTime;

    public int commentUserId;

    public String commentUserName;

    /**
     * Defaults to "00" so a comment built locally has a flag even before one is assigned.
     */
    public String commentUserFlag = "00";

    public boolean isDynamicSelf;

    public CommentReplyBean replyBean;

    /**
     * Copies the scalar fields into a new instance and sets replyBean to the argument;
     * isDynamicSelf and babyReplys are not copied, so the copy starts with false and a null list.
     */
    public CommentBean copy(CommentReplyBean replyBean) {
        CommentBean clone = new CommentBean();
        clone.index = this.index;
        clone.activityId = this.activityId;
        clone.activityCommentId = this.activityCommentId;
        clone.commentText = this.commentText;
        clone.commentTime = this.commentTime;
        clone.commentUserId = this.commentUserId;
        clone.commentUserName = this.commentUserName;
        clone.commentUserFlag = this.commentUserFlag;
        clone.replyBean = replyBean;
        return clone;
    }

    public List<CommentReplyBean> babyReplys;

    /**
     * Lazily creates an empty list on first call, so callers can add replies without a null check;
     * later calls return that same list.
     */
    public List<CommentReplyBean> getBabyReplys() {
        if (babyReplys == null) {
            babyReplys = new ArrayList<>();
        }
        return babyReplys;
    }

    public static class CommentReplyBean {
        public int index;

        public int activityCommentId;

        public int activityCommentReplyId;

        public String commentReplyText;

        public String replyTime;

        public int replyUserId;

        public String replyUserName;
    }
}
