package com.nj.baijiayun.module_main.presenter;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.ChatNotice;
import com.nj.baijiayun.module_main.bean.ChatNoticeDetail;
import com.nj.baijiayun.module_main.bean.ChatNotices;
import com.nj.baijiayun.module_main.bean.ChatUnread;
import com.nj.baijiayun.module_main.bean.ChatUsers;
import com.nj.baijiayun.module_main.bean.res.ChatNoticeReq;
import com.nj.baijiayun.module_main.contract.ChatNoticeView;
import com.nj.baijiayun.module_main.contract.ChatRecordPresenter;
import com.nj.baijiayun.module_main.contract.ChatUnreadView;
import com.nj.baijiayun.module_main.contract.ChatUsersView;
import com.nj.baijiayun.module_main.contract.NoticeDetailView;
import com.nj.baijiayun.module_main.contract.NoticeView;
import com.nj.baijiayun.module_main.contract.PublishView2;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

/**
 * One instance serves one kind of view, chosen by the constructor flag, and only that view's field
 * is set. Each request method uses one specific field, so it only works on an instance built with
 * the matching flag.
 */
public class ChatNoticePresenter extends ChatRecordPresenter {
    MXApiService api = ApiCenter.getMXApiService();
    private ChatUnreadView unreadView;
    private NoticeView topNoticeView;
    private NoticeDetailView detailView;
    private PublishView2 publishView;
    private ChatUsersView userView;
    private ChatNoticeView historyView;

    // flag selects which kind of view this presenter serves
    public ChatNoticePresenter(BaseView view, int flag) {
        // 0 sets NoticeView for getTopNotice, 1 sets ChatUsersView for queryClassUsers, 2 sets
        // PublishView2 for publishNotice, 3 sets ChatNoticeView for queryNoticeHistories, and 4
        // sets NoticeDetailView for getNoticeDetail and cancelNotice. Any other value, including
        // negatives, sets ChatUnreadView for queryUnreadNotice. A view of the wrong type throws
        // ClassCastException.
        switch (flag) {
            case 0:
                topNoticeView = (NoticeView) view;
                break;
            case 1:
                userView = (ChatUsersView) view;
                break;
            case 2:
                publishView = (PublishView2) view;
                break;
            case 3:
                historyView = (ChatNoticeView) view;
                break;
            case 4:
                detailView = (NoticeDetailView) view;
                break;
            default:
                unreadView = (ChatUnreadView) view;
                break;
        }
    }

    /**
     * On failure queryHistory receives null, so historyView must accept null.
     */
    public void queryNoticeHistories(ChatNoticeReq req) {
        subscribe(api.queryNoticeHistories(req),
                new BaseObserver<ApiResult<ChatNotices>>(historyView, getRequestTag()) {

                    @Override
                    public void onSuccess(ApiResult<ChatNotices> ret) {
                        historyView.queryHistory(ret.getData());

                    }

                    @Override
                    public void onFailure(Exception e) {
                        historyView.queryHistory(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * The success result, or code -1 with a fixed message on failure, goes to delNotice.
     */
    public void deleteNotice(JsonObject req) {
        subscribe(api.delNotice(req),
                new BaseObserver<ApiResult>(detailView, getRequestTag()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        historyView.showLoadV();
                    }

                    @Override
                    public void onSuccess(ApiResult responseResult) {
                        historyView.delNotice(responseResult);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        historyView.delNotice(new ApiResult<>(-1, "删除失败！"));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * No loading indicator is shown. Failure reaches cancel as code -1 with a fixed message.
     */
    public void cancelNotice(JsonObject req) {
        subscribe(api.cancelNotice(req),
                new BaseObserver<ApiResult>(detailView, getRequestTag()) {
                    @Override
                    public void onSuccess(ApiResult responseResult) {
                        detailView.cancel(responseResult);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        detailView.cancel(new ApiResult<>(-1, "取消失败！"));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * The map is passed to publishNotice as given. Failure reaches publish as code -1 with a fixed
     * message.
     */
    public void publishNotice(HashMap req) {
        subscribe(api.publishNotice(req),
                new BaseObserver<ApiResult>(publishView, getRequestTag()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        publishView.showLoadV();
                    }

                    @Override
                    public void onSuccess(ApiResult responseResult) {
                        publishView.publish(responseResult);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        publishView.publish(new ApiResult<>(-1, "发布失败！"));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * getDetail, getNotice and queryUsers below all receive null on failure, so each view must
     * accept null.
     */
    public void getNoticeDetail(JsonObject req) {
        subscribe(api.getNoticeDetail(req),
                new BaseObserver<ApiResult<ChatNoticeDetail>>(detailView, getRequestTag()) {

                    @Override
                    public void onSuccess(ApiResult<ChatNoticeDetail> ret) {
                        detailView.getDetail(ret.getData());

                    }

                    @Override
                    public void onFailure(Exception e) {
                        detailView.getDetail(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    public void getTopNotice(JsonObject req) {
        subscribe(api.getTopNotice(req),
                new BaseObserver<ApiResult<ChatNotice>>(topNoticeView, getRequestTag()) {

                    @Override
                    public void onSuccess(ApiResult<ChatNotice> ret) {
                        topNoticeView.getNotice(ret.getData());

                    }

                    @Override
                    public void onFailure(Exception e) {
                        topNoticeView.getNotice(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    public void queryClassUsers(JsonObject req) {
        subscribe(api.queryClassUsers(req),
                new BaseObserver<ApiResult<ChatUsers>>(userView, getRequestTag()) {

                    @Override
                    public void onSuccess(ApiResult<ChatUsers> ret) {
                        userView.queryUsers(ret.getData());

                    }

                    @Override
                    public void onFailure(Exception e) {
                        userView.queryUsers(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * Unlike the other methods, this one builds its own request body.
     */
    public void queryUnreadNotice() {
        JsonObject req = new JsonObject();
        // The school id is read when the method is called, so it follows whichever user is current
        // at that moment.
        req.addProperty("schoolId", UserManager.getInstance().getSchoolId());
        subscribe(api.queryUnreadNotice(req),
                new BaseObserver<ApiResult<ChatUnread>>(unreadView, getRequestTag()) {

                    @Override
                    public void onSuccess(ApiResult<ChatUnread> ret) {
                        unreadView.queryUnread(ret.getData());

                    }

                    @Override
                    public void onFailure(Exception e) {
                        unreadView.queryUnread(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }
}
