/*
 * Sends group-chat revoke requests and filter-word checks to the main API service and reports each
 * outcome to a ChatManageView2. Both requests show the view's loading state on start and turn a
 * failure into an ApiResult with code -1 and a short Chinese message, so the view receives an
 * ApiResult whether the call succeeded or not. Subscriptions are handed to addDisposable for the
 * base presenter to keep.
 */
package com.nj.baijiayun.module_main.presenter;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.res.FilterWordReq;
import com.nj.baijiayun.module_main.contract.ChatManageView2;
import com.nj.baijiayun.module_main.contract.ChatPresenter;
import com.nj.baijiayun.module_main.contract.SimpleView4;

import io.reactivex.disposables.Disposable;

public class ChatModerationPresenter extends ChatPresenter {
    MXApiService api = ApiCenter.getMXApiService();
    private ChatManageView2 moderationView;

    /**
     * Only a ChatManageView2 is stored; any other view, including a SimpleView4, leaves
     * moderationView null.
     */
    public ChatModerationPresenter(BaseView view) {
        if (view instanceof ChatManageView2) {
            moderationView = (ChatManageView2) view;
        } else if (view instanceof SimpleView4) {
            SimpleView4 simpleView = (SimpleView4) view;
        }
    }

    public void revokeGroupChat(JsonObject req) {
        subscribe(api.revokeGroupChat(req),
                new BaseObserver<ApiResult>(moderationView, getRequestTag()) {

                    @Override
                    public void onStart() {
                        // Runs the base observer's start handling before switching the view into
                        // its loading state.
                        super.onStart();
                        moderationView.showLoadV();
                    }

                    @Override
                    public void onSuccess(ApiResult responseResult) {
                        moderationView.revokeChat(responseResult);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // The message reads "revoke failed", giving revokeChat the same result
                        // type on success and failure.
                        moderationView.revokeChat(new ApiResult<>(-1, "撤销失败！"));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    public void filterWords(String word) {
        // The single word is wrapped in a FilterWordReq as the request body.
        subscribe(api.doFilter(new FilterWordReq(word)),
                new BaseObserver<ApiResult>(moderationView, getRequestTag()) {

                    @Override
                    public void onStart() {
                        moderationView.showLoadV();
                    }

                    @Override
                    public void onSuccess(ApiResult ret) {
                        moderationView.setFilterRet(ret);
                    }

                    @Override
                    public void onFailure(Exception e) {

                        // The message reads "request failed"; setFilterRet receives it the same
                        // way as a server result.
                        moderationView.setFilterRet(new ApiResult<>(-1, "请求失败！"));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

}
