/*
 * Runs the homework flow against MXApiService: listing, reading, publishing, updating and toggling
 * homework, loading and writing comments, and screening text through a word filter. Results go to
 * one HomeworkView. Each method passes a service observable and a BaseObserver, built with the
 * view and the request tag, to the inherited subscribe. Each onSubscribe hands the Disposable to
 * addDisposable. Reads show no loading view, while writes call showLoadV. Failure is reported in
 * one of three ways: null data, a synthesized ApiResult with code -1, or no callback. Each method
 * below notes which one it uses.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.BabyTaskBean;
import com.nj.baijiayun.module_main.bean.BabyTaskListBean;
import com.nj.baijiayun.module_main.bean.res.BabyTaskListReq;
import com.nj.baijiayun.module_main.bean.res.BabyTaskReq;
import com.nj.baijiayun.module_main.bean.res.FilterWordReq;
import com.nj.baijiayun.module_main.bean.res.HomeworkReq;
import com.nj.baijiayun.module_main.contract.HomeworkView;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

public class HomeworkPresenter extends com.nj.baijiayun.module_main.contract.HomeworkPresenter {
    /**
     * Initialised at declaration and shared by every request in this presenter.
     */
    MXApiService apiService = ApiCenter.getMXApiService();
    private HomeworkView view;

    public HomeworkPresenter(HomeworkView view) {
        this.view = view;
    }

    public void queryHomeworkList(BabyTaskListReq req) {
        subscribe(apiService.queryHomeworkList(req)
            , new BaseObserver<ApiResult<BabyTaskListBean>>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                    view.setBabyHomeworks(null);
                }

                // Overridden only to call super, so list loads show no loading view.
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onSuccess(ApiResult<BabyTaskListBean> bean) {
                    view.setBabyHomeworks(bean.getData());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

    @Override
    public void queryHomework(BabyTaskReq req) {
        subscribe(apiService.queryHomework(req)
            , new BaseObserver<ApiResult<BabyTaskBean>>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                }

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onSuccess(ApiResult<BabyTaskBean> bean) {
                    view.setBabyHomework(bean.getData());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

    @Override
    public void updownHomework(HashMap options) {
        subscribe(apiService.updownHomework(options)
            , new BaseObserver<ApiResult>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                    view.updownHomework(new ApiResult<>(-1, e.getMessage()));
                }

                @Override
                public void onStart() {
                    super.onStart();
                    view.showLoadV();
                }

                @Override
                public void onSuccess(ApiResult bean) {
                    view.updownHomework(bean);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

    @Override
    public void loadHomeworkComments(BabyTaskListReq req) {
        subscribe(apiService.getHomeworkComments(req)
            , new BaseObserver<ApiResult<BabyTaskListBean>>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                    view.setHomeworkCommits(null);
                }

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onSuccess(ApiResult<BabyTaskListBean> bean) {
                    view.setHomeworkCommits(bean.getData());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

    @Override
    public void updateHomeworkComment(HomeworkReq req) {
        subscribe(apiService.updateHomeworkComment(req)
            , new BaseObserver<ApiResult>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                }

                @Override
                public void onStart() {
                    super.onStart();
                    view.showLoadV();
                }

                @Override
                public void onSuccess(ApiResult bean) {
                    view.updateHomeworkComment(bean);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

    @Override
    public void updateHomework(BabyTaskReq req) {
        subscribe(apiService.updateHomework(req),
            new BaseObserver<ApiResult>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                    view.updateHomework(new ApiResult<>(-1, e.getMessage()));
                }

                @Override
                public void onStart() {
                    super.onStart();
                    view.showLoadV();
                }

                @Override
                public void onSuccess(ApiResult bean) {
                    view.updateHomework(bean);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

    @Override
    public void filterWords(String filterStr) {
        subscribe(apiService.doFilter(new FilterWordReq(filterStr)),
            new BaseObserver<ApiResult>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                    view.setFilterRet(new ApiResult<>(-1, "请求失败！"));
                }

                // Unlike most onStart overrides here, this one does not call super.onStart()
                // first.
                @Override
                public void onStart() {
                    view.showLoadV();
                }

                @Override
                public void onSuccess(ApiResult bean) {
                    view.setFilterRet(bean);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

    public void insertHomework(BabyTaskReq req) {
        subscribe(apiService.insertHomework(req),
            new BaseObserver<ApiResult>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                    view.commitHomework(new ApiResult<>(-1, e.getMessage()));
                }

                @Override
                public void onStart() {
                    super.onStart();
                    view.showLoadV();
                }

                @Override
                public void onSuccess(ApiResult bean) {
                    view.commitHomework(bean);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

    /**
     * The result is delivered through addHomeworkComment. On failure no view method is called, so
     * addHomeworkComment sees only server responses.
     */
    public void insertHomeworkComment(HomeworkReq req) {
        subscribe(apiService.insertHomeworkComment(req),
            new BaseObserver<ApiResult>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {

                }

                @Override
                public void onStart() {
                    super.onStart();
                    view.showLoadV();
                }

                @Override
                public void onSuccess(ApiResult bean) {
                    view.addHomeworkComment(bean);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }
}
