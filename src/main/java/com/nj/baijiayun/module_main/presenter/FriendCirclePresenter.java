/*
 * Backs the friend-circle screen: it loads the circle list, adds and removes comments, replies and
 * praises, deletes posts, fetches grade classes, unread messages and banners, marks messages read,
 * and logs in or switches school. Each method builds its request, subscribes one call from
 * MXApiService or, for login, PublicService, and forwards the result to a FriendCircleView
 * callback. The only state beyond the view and the two API clients is the loading flag, which lets
 * only one circle-list request run at a time. Every add, delete, praise and mark-read call has an
 * empty onFailure, so on failure the view gets none of its result callbacks.
 */
package com.nj.baijiayun.module_main.presenter;

import android.text.TextUtils;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.base.ListResult;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.MessageBean;
import com.nj.baijiayun.module_main.bean.res.AddCommentReplyReq;
import com.nj.baijiayun.module_main.bean.res.AddCommentReq;
import com.nj.baijiayun.module_main.bean.res.AddPraiseReq;
import com.nj.baijiayun.module_main.bean.res.DelCircleReq;
import com.nj.baijiayun.module_main.bean.res.DelCommentReq;
import com.nj.baijiayun.module_main.bean.res.DelPraiseReq;
import com.nj.baijiayun.module_main.bean.res.DelReplyReq;
import com.nj.baijiayun.module_main.bean.res.DynamicListReq;
import com.nj.baijiayun.module_main.bean.res.HomeBannerResponse;
import com.nj.baijiayun.module_main.bean.res.HomeFriendCircleListResponse;
import com.nj.baijiayun.module_main.bean.res.MessageReq;
import com.nj.baijiayun.module_main.bean.res.SchoolReq;
import com.nj.baijiayun.module_main.mvp.contract.AbstractFriendCirclePresenter;
import com.nj.baijiayun.module_main.contract.FriendCircleView;
import com.nj.baijiayun.module_public.api.PublicService;
import com.nj.baijiayun.module_public.bean.GradeBean;
import com.nj.baijiayun.module_public.bean.LoginReq;
import com.nj.baijiayun.module_public.bean.response.LoginRes;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for the friend-circle screen. Each request adds its Disposable through addDisposable
 * and reports to view, including every observer's onSubscribe below.
 */
public class FriendCirclePresenter extends AbstractFriendCirclePresenter {
    MXApiService apiService = ApiCenter.getMXApiService();
    /**
     * Used only by loginOrConvertSchool for the plain login path; all other requests go through
     * apiService.
     */
    PublicService  publicService = ApiCenter.getMXPublicService();
    /**
     * Stores the view in the inherited view field, which every observer below passes to
     * BaseObserver and reports to.
     */
    public FriendCirclePresenter(FriendCircleView view) {
        this.view = view;
    }


    @Override
    public void getFriendCircles(DynamicListReq request) {
        // Guests and unassigned users get setCircleList(null) without any request. This is the
        // same value a failed load sends, so the view cannot tell the two cases apart.
        if (!UserManager.getInstance().isLoggedIn() || UserManager.getInstance().isUnassigned()){
            Log.d("MX-Teacher", "getFriendCircles1111111");
            view.setCircleList(null);
            return;
        }
        // Skip while a previous request is still running
        if (loading) return;
        // Set before subscribing and cleared only in this request's onSuccess and onFailure, so
        // until one of them runs every further call returns at the check above.
        loading =true;
        subscribe(apiService.getFriendCircles(request), new BaseObserver<HomeFriendCircleListResponse>(view, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                Log.d("MX-Teacher", "onSubscribe: "+disposable);
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(HomeFriendCircleListResponse response) {
                // Cleared before the view is updated, so a refresh started from inside
                // setCircleList is not dropped by the loading check.
                loading = false;
                view.setCircleList(response.getData());
            }

            @Override
            public void onFailure(Exception e) {
                loading = false;
                view.setCircleList(null);
            }
        });
    }

    /**
     * Shows the loading view when the request starts, after the base onStart runs. The ApiResult
     * is passed to onDeleteDynamicResult as received, so the view must read its status itself.
     */
    @Override
    public void deleteFriendCircle(int friendCircleId) {
        subscribe(apiService.delFriendCircle(new DelCircleReq(friendCircleId)), new BaseObserver<ApiResult>(view, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadV();
            }

            @Override
            public void onSuccess(ApiResult baseResponse) {
                view.onDeleteDynamicResult(baseResponse);
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    /**
     * Same shape as deleteFriendCircle: loading view on start, the server result to
     * onAddCommentResult, and nothing on failure.
     */
    @Override
    public void addComment(AddCommentReq body) {
        subscribe(apiService.addComment(body), new BaseObserver<ApiResult>(view, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
              addDisposable(disposable);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadV();
            }

            @Override
            public void onSuccess(ApiResult baseResponse) {
                view.onAddCommentResult(baseResponse);
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Unlike the add calls, this shows no loading view. The comment id is wrapped in a
     * DelCommentReq and the result goes straight to onDeleteCommentResult.
     */
    @Override
    public void deleteComment(int commentId) {
        subscribe(apiService.delComment(new DelCommentReq(commentId)), new BaseObserver<ApiResult>(view, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult baseResponse) {
                view.onDeleteCommentResult(baseResponse);
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Mirrors deleteComment, using DelReplyReq and onDeleteReplyResult.
     */
    @Override
    public void deleteReplyComment(int replyCommentId) {
        subscribe(apiService.delReplyComment(new DelReplyReq(replyCommentId)), new BaseObserver<ApiResult>(view, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult baseResponse) {
                view.onDeleteReplyResult(baseResponse);
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Shows the loading view like addComment; the caller builds the whole AddCommentReplyReq.
     */
    @Override
    public void addCommentReply(AddCommentReplyReq request) {
        subscribe(apiService.addCommentReply(request), new BaseObserver<ApiResult>(view, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadV();
            }

            @Override
            public void onSuccess(ApiResult baseResponse) {
                view.onAddReplyResult(baseResponse);
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * AddPraiseReq takes csId first and commentId second, the reverse of this method's parameters;
     * keep that order if either signature changes.
     */
    @Override
    public void addPraise(int commentId,String csId) {
        subscribe(apiService.addPraise(new AddPraiseReq(csId,commentId)), new BaseObserver<ApiResult>(view, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult baseResponse) {
                view.onPraiseResult(baseResponse);
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Takes the praise id, not the comment id that addPraise uses.
     */
    @Override
    public void cancelPraise(int praiseId) {
        subscribe(apiService.cancelPraise(new DelPraiseReq(praiseId)), new BaseObserver<ApiResult>(view, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult baseResponse) {
                view.onCancelPraiseResult(baseResponse);
            }

            @Override
            public void onFailure(Exception e) {

            }

            // This empty onComplete replaces the base one without calling super, so BaseObserver's
            // completion handling is skipped for this request.
            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Runs without the base start handling, because the empty onStart overrides it and does not
     * call super. A failure is reported as an empty grade list.
     */
    @Override
    public void getGradeClass() {
        subscribe(apiService.getGradeClass(), new BaseObserver<ListResult<GradeBean>>(view, getRequestTag()) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ListResult<GradeBean> baseResponse) {
                view.setGradeList(baseResponse.getData());
            }

            @Override
            public void onFailure(Exception e) {
                view.setGradeList(new ArrayList<>());
            }
        });
    }

    /**
     * Follows the same pattern as getGradeClass: no base onStart, and an empty list on failure.
     */
    @Override
    public void getUnreadMessages() {
        subscribe(apiService.getHomeUnreadMsg(), new BaseObserver<ListResult<MessageBean>>(view, getRequestTag()) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ListResult<MessageBean> rsListResult) {
                view.setMessageList(rsListResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                view.setMessageList(new ArrayList<>());
            }
        });
    }

    /**
     * Wraps the channel in a MessageReq. The response data is cast to a raw List before it reaches
     * setBannerData, and a failure sends null rather than an empty list.
     */
    @Override
    public void getBanner(String channel) {
        MessageReq messageRequest = new MessageReq(channel);
        subscribe(apiService.getBanner(messageRequest), new BaseObserver<HomeBannerResponse>(view, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(HomeBannerResponse response) {
                view.setBannerData((List) response.getData());
            }

            @Override
            public void onFailure(Exception e) {
                view.setBannerData(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Guards getFriendCircles only. volatile makes a write made from one thread visible to reads
     * on another.
     */
    volatile boolean loading =false;



    /**
     * Builds MessageReq with the no-argument constructor and sets only messageType. The result
     * goes to onReadMessageResult, and a failure produces no callback.
     */
    @Override
    public void updateUnreadMessage(String messageType) {
        MessageReq messageReq = new MessageReq();
        messageReq.messageType = messageType;
        subscribe(apiService.updateUnreadMsg(messageReq), new BaseObserver<ApiResult>(view, getRequestTag()) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult values) {
                view.onReadMessageResult(values);
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    @Override
    public void loginOrConvertSchool(String account) {
        // A null or empty account returns without any callback, so the view receives neither a
        // result nor onLoginResult(null).
        if (TextUtils.isEmpty(account))return;
        // LoginReq gets the account as its second argument. SchoolReq pairs the current user's
        // school id with the same account and is built even when the login path is taken.
        LoginReq request = new LoginReq( "",account);
        SchoolReq schoolRequest = new SchoolReq(UserManager.getInstance().getUserInfo().getSchoolId(), account);
        // Admins without school access switch school through convertSchool; everyone else logs in
        // through PublicService. Both paths report a LoginRes, and a failure reports null, so
        // onLoginResult must treat null as a failed attempt.
        subscribe((UserManager.getInstance().isAdmin()&&!UserManager.getInstance().hasSchoolAccess())?apiService.convertSchool(schoolRequest):publicService.login(request), new BaseObserver<LoginRes>(view, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(LoginRes response) {
                view.onLoginResult(response);
            }

            @Override
            public void onFailure(Exception e) {
                view.onLoginResult(null);
            }
        });
    }
}
