/*
 * Turns a star rating and comment text submitted from the comment dialog into a HomeworkReq stored
 * on the owning commit fragment. The presenter then inserts a new comment or updates the existing
 * one. The choice depends on whether the task already carries a comment. The fragment's row
 * position and request fields are overwritten on each submit, so they always describe the latest
 * submission.
 */
package com.nj.baijiayun.module_main.checkin;

import com.nj.baijiayun.module_main.bean.BabyTaskBean;
import com.nj.baijiayun.module_main.bean.res.HomeworkReq;
import com.nj.baijiayun.module_main.dialog.HomeworkCommentDialog;
import com.nj.baijiayun.module_public.helper.UserManager;

class HomeworkCommentCallback implements HomeworkCommentDialog.OnCommentSubmitListener {


    final int position;
    final HomeworkCommitFragment homeworkFragment;
    final BabyTaskBean task;

    HomeworkCommentCallback(HomeworkCommitFragment fragment, int position, BabyTaskBean task) {
        homeworkFragment = fragment;
        this.position = position;
        this.task = task;
    }

    @Override
    public void onSubmit(int star, String comment) {
        // The fragment keeps one shared position and request; setting them before the presenter
        // call leaves them describing this row while the request is in flight.
        homeworkFragment.currentPosition = position;
        homeworkFragment.homeworkReq = new HomeworkReq();
        homeworkFragment.homeworkReq.commentContext = comment;
        homeworkFragment.homeworkReq.star = star;
        homeworkFragment.homeworkReq.userName = UserManager.getInstance().getUserInfo().getNickname();
        homeworkFragment.homeworkReq.homeworkCommitId = task.homeworkCommitId;
        // A task with no comment gets an insert. Otherwise the existing homeworkCommentId is
        // copied into the request, so the update targets that comment.
        if (task.comment == null) {
            // 新添加
            homeworkFragment.presenter.insertHomeworkComment(homeworkFragment.homeworkReq);
        } else {
            homeworkFragment.homeworkReq.homeworkCommentId = task.comment.homeworkCommentId;
            // 编辑评论
            homeworkFragment.presenter.updateHomeworkComment(homeworkFragment.homeworkReq);
        }
    }
}
