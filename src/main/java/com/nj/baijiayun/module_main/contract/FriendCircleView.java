package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.FriendCircleList;
import com.nj.baijiayun.module_main.bean.MessageBean;
import com.nj.baijiayun.module_main.bean.NewBannerBean;
import com.nj.baijiayun.module_public.bean.GradeBean;
import com.nj.baijiayun.module_public.bean.response.LoginRes;

import java.util.List;

/**
 * Each write action has its own ApiResult callback, so the view can tell which request finished.
 */
public interface FriendCircleView extends BaseView {

    void setGrades(List<GradeBean> grades);

    void setBanners(List<NewBannerBean> banners);

    /**
     * The login result arrives as a LoginRes from module_public, not as an ApiResult.
     */
    void setLoginResult(LoginRes result);

    void setFriendCircles(FriendCircleList friendCircles);

    void setMessages(List<MessageBean> messages);

    void publishDone(ApiResult result);

    void deleteDone(ApiResult result);

    void commentDone(ApiResult result);

    void likeDone(ApiResult result);

    void replyDone(ApiResult result);

    void reportDone(ApiResult result);

    void praiseDone(ApiResult result);

    void hideDone(ApiResult result);

}
