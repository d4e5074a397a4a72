/*
 * Runs the chat-side requests: sensitive-word filtering, class contacts, parent and teacher lists,
 * revoking a message, and the principal mailbox. Each method builds an Observable from the API
 * service and passes it to the inherited subscribe. An anonymous BaseObserver then sends the
 * payload or a failure fallback to one of two views. Which view is set depends on the constructor
 * used, so a caller must pick the constructor that matches the methods it will call.
 */
package com.nj.baijiayun.module_main.presenter;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.ContactBean;
import com.nj.baijiayun.module_main.bean.PrincMsgListBean;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.UserGuarder;
import com.nj.baijiayun.module_main.bean.res.ChatParentReq;
import com.nj.baijiayun.module_main.bean.res.FilterWordReq;
import com.nj.baijiayun.module_main.bean.res.PrincipalReq;
import com.nj.baijiayun.module_main.contract.ChatHistoryPresenter;
import com.nj.baijiayun.module_main.contract.ChatManageView;
import com.nj.baijiayun.module_main.contract.PrincipalMsgView;
import com.nj.baijiayun.module_main.contract.SimpleView4;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class ChatPresenter extends ChatHistoryPresenter {
    /**
     * Fetched once per presenter instance; all requests below share it.
     */
    MXApiService api = ApiCenter.getMXApiService();
    /**
     * principalView is only assigned by the two-argument constructor; chatView is only assigned by
     * the ChatManageView constructor.
     */
    private PrincipalMsgView principalView;
    private ChatManageView chatView;

    public ChatPresenter(BaseView view, int type) {
        // A nonzero type stores the view as a PrincipalMsgView. Type 0 still casts to SimpleView4,
        // so a wrong view type fails here with ClassCastException, but no field keeps that view.
        // After this constructor chatView is always null.
        if (type != 0)
            principalView = (PrincipalMsgView) view;
        else {
            SimpleView4 simpleView = (SimpleView4) view;
        }
    }

    /**
     * This is the only constructor that sets chatView, which filterWord, the contact loaders and
     * revokeChat all call.
     */
    public ChatPresenter(ChatManageView view) {
        chatView = view;
    }

    /**
     * 敏感词过滤
     */
    public void filterWord(String msg) {
        // getRequestTag() goes to the observer along with the view, so this request carries the
        // presenter's tag.
        subscribe(api.doFilter(new FilterWordReq(msg)), new BaseObserver<ApiResult>(chatView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult apiResult) {
                chatView.setFilterRet(apiResult);
            }

            @Override
            public void onFailure(Exception e) {
                // A failure is turned into an ApiResult with code -1, so setFilterRet handles
                // success and failure through one callback and must check the code.
                chatView.setFilterRet(new ApiResult(-1, "请求失败！"));
            }

            @Override
            public void onStart() {
                // super.onStart() is not called here, unlike revokeChat, so only showLoadV runs
                // when the request starts.
                chatView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ChatPresenter.this.addDisposable(disposable);
            }
        });
    }

    /**
     * 获取班级联系人
     */
    public void loadClassContact(ChatParentReq req) {
        // The class contacts come back as StudentCheckinRecord items and go to setContact.
        subscribe(api.getClassContact(req), new BaseObserver<ApiResult<List<StudentCheckinRecord>>>(chatView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult<List<StudentCheckinRecord>> apiResult) {
                chatView.setContact(apiResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                chatView.setContact(new ArrayList<>());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ChatPresenter.this.addDisposable(disposable);
            }
        });
    }

    /**
     * 获取老师列表和家长列表
     */
    public void loadParentAndTeachers(ChatParentReq.Param req) {
        // This takes the nested ChatParentReq.Param, not the outer ChatParentReq that
        // loadClassContact uses.
        subscribe(api.getParentAndTeachers(req), new BaseObserver<ApiResult<List<ContactBean>>>(chatView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult<List<ContactBean>> apiResult) {
                chatView.setParentAndTeachers(apiResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                chatView.setParentAndTeachers(new ArrayList<>());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ChatPresenter.this.addDisposable(disposable);
            }
        });
    }

    /**
     * 获取家长列表
     */
    public void loadParents(int classId) {
        // The class id is passed to the service as a bare int.
        subscribe(api.getParents(classId), new BaseObserver<ApiResult<List<UserGuarder>>>(chatView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult<List<UserGuarder>> apiResult) {
                chatView.setParents(apiResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                chatView.setParents(new ArrayList<>());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ChatPresenter.this.addDisposable(disposable);
            }
        });
    }

    /**
     * 校长信箱查询
     */
    public void queryPrincipalMsg(PrincipalReq req) {
        // The observer and both callbacks use principalView, so this method needs the two-argument
        // constructor with a nonzero type.
        subscribe(api.queryPrincMsg(req), new BaseObserver<ApiResult<PrincMsgListBean>>(principalView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult<PrincMsgListBean> apiResult) {
                principalView.setPrincipalMessages(apiResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                // Failure passes null rather than an empty bean, so setPrincipalMessages must
                // accept null.
                principalView.setPrincipalMessages(null);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ChatPresenter.this.addDisposable(disposable);
            }
        });
    }

    /**
     * The request body is a raw JsonObject that the caller builds; this method adds nothing to it.
     */
    public void revokeChat(JsonObject req) {
        subscribe(api.revokeChat(req), new BaseObserver<ApiResult>(chatView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult apiResult) {
                chatView.revokeChat(apiResult);
            }

            @Override
            public void onFailure(Exception e) {
                // As with filterWord, a failure becomes a code -1 ApiResult, so revokeChat in the
                // view tells the two outcomes apart by the code.
                chatView.revokeChat(new ApiResult(-1, "撤销失败！"));
            }

            @Override
            public void onStart() {
                // The base onStart runs first, then the view's loading state is shown.
                super.onStart();
                chatView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ChatPresenter.this.addDisposable(disposable);
            }
        });
    }
}
