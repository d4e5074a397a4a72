/*
 * Loads four kinds of list for a NoticeListView: activities, notices, questions and votes. Each
 * method sends its NoticeListReq to a different MXApiService call. All four feed the same
 * setNoticeList callback with a NoticeListBean, and all four send null on failure.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.NoticeListBean;
import com.nj.baijiayun.module_main.bean.res.NoticeListReq;
import com.nj.baijiayun.module_main.contract.DynamicPresenter;
import com.nj.baijiayun.module_main.contract.NoticeListView;

import io.reactivex.disposables.Disposable;

public class NoticePresenter extends DynamicPresenter {
    MXApiService apiService = ApiCenter.getMXApiService();
    private NoticeListView view;

    public NoticePresenter(NoticeListView view) {
        this.view = view;
    }

    /**
     * Because every loader calls setNoticeList, nothing in the result says which list it came
     * from. The view must remember which loader it called, and a response from an earlier call
     * still reaches it after a later call has started.
     */
    @Override
    public void loadActivityList(NoticeListReq body) {
        subscribe(apiService.getActivityList(body), new BaseObserver<ApiResult<NoticeListBean>>(view, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult<NoticeListBean> response) {
                view.setNoticeList(response.getData());
            }

            @Override
            public void onFailure(Exception e) {
                // null signals failure here, so setNoticeList must accept it, as it must for the
                // other three loaders.
                view.setNoticeList(null);
            }
        });
    }

    /**
     * Same request type and callback as loadActivityList; only the endpoint differs.
     */
    @Override
    public void loadNoticeList(NoticeListReq body) {
        subscribe(apiService.getNoticeList(body), new BaseObserver<ApiResult<NoticeListBean>>(view, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult<NoticeListBean> response) {
                view.setNoticeList(response.getData());
            }

            @Override
            public void onFailure(Exception e) {
                view.setNoticeList(null);
            }
        });
    }

    /**
     * Question list from getQuestionList, reported the same way as the other loaders.
     */
    @Override
    public void loadQuestionList(NoticeListReq body) {
        subscribe(apiService.getQuestionList(body), new BaseObserver<ApiResult<NoticeListBean>>(view, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult<NoticeListBean> response) {
                view.setNoticeList(response.getData());
            }

            @Override
            public void onFailure(Exception e) {
                view.setNoticeList(null);
            }
        });
    }

    /**
     * Vote list from getVoteList, the last of the four loaders that share setNoticeList and send
     * null on failure.
     */
    @Override
    public void loadVoteList(NoticeListReq body) {
        subscribe(apiService.getVoteList(body), new BaseObserver<ApiResult<NoticeListBean>>(view, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult<NoticeListBean> response) {
                view.setNoticeList(response.getData());
            }

            @Override
            public void onFailure(Exception e) {
                view.setNoticeList(null);
            }
        });
    }
}
