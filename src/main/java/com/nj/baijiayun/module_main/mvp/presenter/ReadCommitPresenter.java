/*
 * Presenter that loads read and submission lists for dynamics, notices and homework from
 * MXApiService and hands them to ReadCommitView. Each loader subscribes through the base class
 * with a BaseObserver tied to the view and the request tag. onStart shows the loading view, and
 * onSubscribe registers the Disposable with this presenter so it is released along with it. The
 * result or the failure then goes to a single view setter. The dynamic and notice loaders differ
 * only in the endpoint they call.
 */
package com.nj.baijiayun.module_main.mvp.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.ReadCommitManu;
import com.nj.baijiayun.module_main.bean.ReadCommitManuList;
import com.nj.baijiayun.module_main.bean.res.ReadCommitManuReq;
import com.nj.baijiayun.module_main.contract.ReadCommitView;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class ReadCommitPresenter extends com.nj.baijiayun.module_main.contract.ReadCommitPresenter {
    /**
     * Shared service instance taken when the presenter is created; all three loaders use it.
     */
    MXApiService apiService = ApiCenter.getMXApiService();
    private ReadCommitView view;

    public ReadCommitPresenter(ReadCommitView view) {
        this.view = view;
    }

    @Override
    public void loadDynamicReadManu(ReadCommitManuReq req) {
        subscribe(apiService.getDynamicReadManu(req), new BaseObserver<ApiResult<ReadCommitManuList>>(view, getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                // A failure still reaches the view as an empty list carrying the request's isRead
                // flag, so the view gets a list for the requested read state either way.
                ReadCommitManuList list = new ReadCommitManuList();
                list.isRead = req.getParam().isRead;
                view.setReadCommitList(list);
            }

            @Override
            public void onStart() {
                view.showLoadV();
            }

            @Override
            public void onSuccess(ApiResult<ReadCommitManuList> result) {
                // The server data is tagged with isRead from the request so the view knows which
                // read state the list belongs to.
                result.getData().isRead = req.getParam().isRead;
                view.setReadCommitList(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                ReadCommitPresenter.this.addDisposable(d);
            }
        });
    }

    @Override
    public void loadNoticeReadManu(ReadCommitManuReq req) {
        subscribe(apiService.getNoticeReadManu(req), new BaseObserver<ApiResult<ReadCommitManuList>>(view, getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                ReadCommitManuList list = new ReadCommitManuList();
                list.isRead = req.getParam().isRead;
                view.setReadCommitList(list);
            }

            @Override
            public void onStart() {
                view.showLoadV();
            }

            @Override
            public void onSuccess(ApiResult<ReadCommitManuList> result) {
                result.getData().isRead = req.getParam().isRead;
                view.setReadCommitList(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                ReadCommitPresenter.this.addDisposable(d);
            }
        });
    }

    @Override
    public void loadHomeworkReadManu(ReadCommitManuReq req) {
        subscribe(apiService.getHomeworkReadManu(req), new BaseObserver<ApiResult<List<ReadCommitManu>>>(view, getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                // Homework results are keyed by req.isSubmit; a failure passes null as the list.
                view.setReadCommits(req.isSubmit, null);
            }

            @Override
            public void onStart() {
                view.showLoadV();
            }

            @Override
            public void onSuccess(ApiResult<List<ReadCommitManu>> result) {
                view.setReadCommits(req.isSubmit, result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                ReadCommitPresenter.this.addDisposable(d);
            }
        });
    }
}
