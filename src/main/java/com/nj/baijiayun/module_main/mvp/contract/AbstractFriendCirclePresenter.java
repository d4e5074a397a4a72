package com.nj.baijiayun.module_main.mvp.contract;

import com.nj.baijiayun.module_main.bean.res.AddCommentReplyReq;
import com.nj.baijiayun.module_main.bean.res.AddCommentReq;
import com.nj.baijiayun.module_main.bean.res.DynamicListReq;
import com.nj.baijiayun.module_main.contract.FriendCirclePresenter;

/**
 * The calls of the home page's class feed (pages, posts, comments, replies, praise), its grades,
 * banners and unread messages, and the silent profile refresh, on the FriendCircleView base.
 */
public abstract class AbstractFriendCirclePresenter extends FriendCirclePresenter {
    /** True while a feed page is being loaded; a second page request waits for it. */
    protected boolean loading;

    public abstract void getFriendCircles(DynamicListReq request);

    public abstract void deleteFriendCircle(int friendCircleId);

    public abstract void addComment(AddCommentReq body);

    public abstract void deleteComment(int commentId);

    public abstract void deleteReplyComment(int replyCommentId);

    public abstract void addCommentReply(AddCommentReplyReq request);

    public abstract void addPraise(int activityId, String userName);

    public abstract void cancelPraise(int praiseId);

    public abstract void getGradeClass();

    public abstract void getUnreadMessages();

    public abstract void getBanner(String channel);

    public abstract void updateUnreadMessage(String messageType);

    public abstract void loginOrConvertSchool(String account);
}
