/*
 * Requests a verification code through the main API service and reports the outcome to a
 * VCodeView, showing the view's loading state once the base observer's start handling has run. The
 * view always gets an ApiResult: the server's on success, or one with code -1 and the exception
 * message on failure. The subscription is registered through addDisposable.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.res.VerifyCodeReq;
import com.nj.baijiayun.module_main.contract.VCodePresenter;
import com.nj.baijiayun.module_main.contract.VCodeView;

import io.reactivex.disposables.Disposable;

public class VerifyCodePresenter extends VCodePresenter {
    MXApiService api = ApiCenter.getMXApiService();
    private VCodeView verifyCodeView;

    public VerifyCodePresenter(VCodeView verifyCodeView) {
        this.verifyCodeView = verifyCodeView;
    }

    public void getVerifyCode(VerifyCodeReq req) {
        subscribe(api.getVerifyCode(req),
                new BaseObserver<ApiResult>(verifyCodeView, getRequestTag()) {

                    @Override
                    public void onSuccess(ApiResult responseResult) {
                        verifyCodeView.setVCode(responseResult);
                    }

                    @Override
                    public void onFailure(Exception e) {

                        // The exception's own message is passed through, so the text may be null
                        // if the exception carries none.
                        verifyCodeView.setVCode(new ApiResult<>(-1, e.getMessage()));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        verifyCodeView.showLoadV();
                    }
                });
    }
}
