/*
 * Holds one comment on a homework submission: its star rating, text, author id and name, and
 * creation time.
 */
package com.nj.baijiayun.module_main.bean;

public class BabyHomeworkComment {
    public int homeworkCommitId;
    public int commentStar;
    public String createTime;
    public int commentUserId;
    public String commentContext;
    public int homeworkCommentId;
    public String userName;
}
