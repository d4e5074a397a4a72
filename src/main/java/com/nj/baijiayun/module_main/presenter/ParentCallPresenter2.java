/*
 * Loads the parent-call data for a ParentCallView with one request. It shows the loading view when
 * the request starts and passes the ApiResult data, or null on failure, to setParentCall.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.ParentCall;
import com.nj.baijiayun.module_main.contract.LeavePresenter;
import com.nj.baijiayun.module_main.contract.ParentCallView;

import io.reactivex.disposables.Disposable;

public class ParentCallPresenter2 extends LeavePresenter {
    MXApiService apiService = ApiCenter.getMXApiService();
    private ParentCallView view;

    public ParentCallPresenter2(ParentCallView view) {
        this.view = view;
    }

    @Override
    public void loadParentCall() {
        subscribe(apiService.getParentCall(), new BaseObserver<ApiResult<ParentCall>>(view, getRequestTag()) {
            // Keeps the base start handling by calling super first, then shows the view's loading
            // indicator.
            @Override
            public void onStart() {
                super.onStart();
                view.showLoadV();

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult<ParentCall> response) {
                view.setParentCall(response.getData());
            }

            @Override
            public void onFailure(Exception e) {
                // null stands for failure, so setParentCall must handle it.
                view.setParentCall(null);
            }
        });
    }

}
