/*
 * Manages chat silencing for a class: adding or cancelling a silence for a list of students,
 * checking the silence state, and loading the list of silenced students. The constructor stores
 * the view in one of two fields, chosen by its runtime type. Most methods report through chatView.
 * isForbidden works with either view kind because it null-checks chatView before calling it.
 */
package com.nj.baijiayun.module_main.presenter;

import com.google.gson.JsonObject;
import com.lanrerio.netty.bean.SilentBean;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.contract.ChatSessionPresenter;
import com.nj.baijiayun.module_main.contract.ForbiddenView;
import com.nj.baijiayun.module_main.contract.SimpleView3;
import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class ForbiddenPresenter extends ChatSessionPresenter {
    /**
     * Fetched once when the presenter is built and shared by all four requests.
     */
    MXApiService api = ApiCenter.getMXApiService();

    private ForbiddenView chatView;
    private SimpleView3 statusView;

    public ForbiddenPresenter(BaseView view) {
        // The instanceof checks pick the field. A view that is neither type leaves both fields
        // null, and a ForbiddenView is never stored as statusView even if it also implements
        // SimpleView3.
        if (view instanceof ForbiddenView)
            chatView = (ForbiddenView) view;
        else if (view instanceof SimpleView3)
            statusView = (SimpleView3) view;
    }

    public void addForbidden(int classId,String objectType,List<Integer> studentIds) {
        // The body is a HashMap with classId, objectType and studentIds, sent as given. An empty
        // or null studentIds list is not checked here.
        HashMap<String,Object> param = new HashMap<>();
        param.put("classId",classId);
        param.put("objectType",objectType);
        param.put("studentIds",studentIds);
        subscribe(api.addForbidden(param), new BaseObserver<ApiResult>(chatView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult apiResult) {
                chatView.doForbidden(apiResult);
            }

            @Override
            public void onFailure(Exception e) {
                // Failure becomes a code -1 ApiResult with an empty message, so doForbidden must
                // rely on the code and not on the text.
                chatView.doForbidden(new ApiResult(-1,""));
            }

            @Override
            public void onStart() {
                super.onStart();
                chatView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ForbiddenPresenter.this.addDisposable(disposable);
            }
        });
    }

    public void cancelForbidden(int classId,String objectType,List<Integer> studentIds) {
        HashMap<String,Object> param = new HashMap<>();
        param.put("classId",classId);
        param.put("objectType",objectType);
        param.put("studentIds",studentIds);
        // Cancelling reports through the same doForbidden callback as adding, so the view must
        // remember which action it started to read the result.
        subscribe(api.cancelForbidden(param), new BaseObserver<ApiResult>(chatView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult apiResult) {
                chatView.doForbidden(apiResult);
            }

            @Override
            public void onFailure(Exception e) {
                chatView.doForbidden(new ApiResult(-1,""));
            }

            @Override
            public void onStart() {
                super.onStart();
                // Like addForbidden, the base onStart runs before the view's loading state.
                chatView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ForbiddenPresenter.this.addDisposable(disposable);
            }
        });
    }

    /**
     * The result goes to chatView.isForbidden and a failure passes null, so isForbidden must
     * accept a null SilentBean. A status-only view (SimpleView3) declares no callback, so it only
     * sees the loading and error states.
     */
    public void isForbidden(int classId) {
        JsonObject param = new JsonObject();
        param.addProperty("classId", classId);
        // The observer is given statusView, while the result callbacks below use chatView, so each
        // view kind gets its own part of the response.
        subscribe(api.isForbidden(param), new BaseObserver<ApiResult<SilentBean>>(statusView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult<SilentBean> apiResult) {
                // The null check lets a presenter built with a SimpleView3 call this without a
                // NullPointerException.
                if (chatView != null) chatView.isForbidden(apiResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                if (chatView != null) chatView.isForbidden(null);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ForbiddenPresenter.this.addDisposable(disposable);
            }
        });
    }

    /**
     * 获取班级禁言人员名单
     */
    public void loadForbiddenManu(int classId) {
        JsonObject param = new JsonObject();
        param.addProperty("classId", classId);
        // chatView is used without a null check here, so this method needs a presenter built with
        // a ForbiddenView.
        subscribe(api.queryForbiddenManu(param), new BaseObserver<ApiResult<List<StudentBean>>>(chatView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult<List<StudentBean>> apiResult) {
                chatView.setForbiddenManu(apiResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                // An empty list on failure means setForbiddenManu never receives null from this
                // path.
                chatView.setForbiddenManu(new ArrayList<>());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ForbiddenPresenter.this.addDisposable(disposable);
            }
        });
    }
}
