/*
 * Fetches OSS data from MXApiService and passes it to an OssView. A flag chooses which view setter
 * receives the same response payload. The request goes to the inherited subscribe with a
 * BaseObserver built on the view and the request tag.
 */
package com.nj.baijiayun.module_main.presenter;

import android.util.Log;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.bean.OSSInfoBean;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.res.OSSInfoReq;
import com.nj.baijiayun.module_main.contract.OssView;

import io.reactivex.disposables.Disposable;

public class OssPresenter extends com.nj.baijiayun.module_main.mvp.contract.OssPresenter {
    MXApiService apiService;
    private OssView view;

    public OssPresenter(OssView view) {
        apiService = ApiCenter.getMXApiService();
        this.view = view;
    }

    @Override
    public void loadOssInfo(OSSInfoReq req, boolean isInfo) {
        Log.d("MX-Teacher", "getOSSInfo" + req.toString());

        subscribe(apiService.getOSSInfo(req)
            , new BaseObserver<ApiResult<OSSInfoBean>>(view, getRequestTag()) {
                @Override
                public void onSuccess(ApiResult<OSSInfoBean> bean) {
                    if (isInfo) {
                        view.setOssInfo(bean.getData());
                    } else {
                        view.setOssCredentials(bean.getData());
                    }
                }

                // On failure neither setter is called.
                @Override
                public void onFailure(Exception e) {

                }

                // Unlike the other presenters, this onSubscribe does not pass the Disposable to
                // addDisposable.
                @Override
                public void onSubscribe(Disposable d) {

                }
            });
    }
}
