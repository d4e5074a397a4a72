/*
 * Callback contract for the friend circle screen. Data setters deliver grades, banners, the circle
 * feed and messages, and the login callback delivers a LoginRes. Each remaining method reports the
 * ApiResult of one write action: adding or deleting comments and replies, deleting a dynamic,
 * marking messages read, and praising or cancelling praise.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.FriendCircleList;
import com.nj.baijiayun.module_main.bean.MessageBean;
import com.nj.baijiayun.module_main.bean.NewBannerBean;
import com.nj.baijiayun.module_public.bean.GradeBean;
import com.nj.baijiayun.module_public.bean.response.LoginRes;

import java.util.List;

public interface FriendCircleView extends BaseView {

    void setGradeList(List<GradeBean> grades);

    void setBannerData(List<NewBannerBean> banners);

    void onLoginResult(LoginRes result);

    void setCircleList(FriendCircleList friendCircles);

    void setMessageList(List<MessageBean> messages);

    void onAddCommentResult(ApiResult result);

    void onReadMessageResult(ApiResult result);

    void onDeleteCommentResult(ApiResult result);

    void onDeleteReplyResult(ApiResult result);

    void onDeleteDynamicResult(ApiResult result);

    void onAddReplyResult(ApiResult result);

    void onCancelPraiseResult(ApiResult result);

    void onPraiseResult(ApiResult result);

}
