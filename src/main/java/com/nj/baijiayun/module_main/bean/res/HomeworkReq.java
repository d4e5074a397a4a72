/*
 * Request body for commenting on a submitted homework with text, commenter name and star rating.
 */
package com.nj.baijiayun.module_main.bean.res;

public class HomeworkReq {

    public int homeworkCommitId;
    public int homeworkCommentId;
    public String commentContext;
    public String userName;
    public int star;
/*
    {"homeworkCommentId":"评论ID","homeworkCommitId":"提交作业Id","commentContext":"评论内容","star":"#{star}","userName":"#{userName}","":""}*/

}
