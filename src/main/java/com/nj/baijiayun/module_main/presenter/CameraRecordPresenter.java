/*
 * Fetches a camera record from the main API service for a JSON query and hands it to a
 * CameraRecordView, sending null when the request fails. The constructor decides which view
 * receives results, and the subscription is registered through addDisposable for the base
 * presenter to hold.
 */
package com.nj.baijiayun.module_main.presenter;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.CameraRecord;
import com.nj.baijiayun.module_main.contract.BasePresenter22;
import com.nj.baijiayun.module_main.contract.CameraRecordView;
import com.nj.baijiayun.module_main.contract.ContainerView;

import io.reactivex.disposables.Disposable;

public class CameraRecordPresenter extends BasePresenter22 {
    MXApiService api = ApiCenter.getMXApiService();
    /**
     * Left null when the presenter is built with a ContainerView, which is why each callback
     * checks it before use.
     */
    private CameraRecordView cameraView;

    public CameraRecordPresenter(BaseView view) {
        if (view instanceof ContainerView) {
            ContainerView containerView = (ContainerView) view;
        } else {
            cameraView = (CameraRecordView) view;
        }
    }

    /**
     * The JSON body is forwarded unchanged to queryCameraRecord; the view gets either the response
     * data or null, so it sees null at least whenever the request fails.
     */
    public void queryCameraRecord(JsonObject object) {
        subscribe(api.queryCameraRecord(object),
                new BaseObserver<ApiResult<CameraRecord>>(cameraView, getRequestTag()) {

                    @Override
                    public void onSuccess(ApiResult<CameraRecord> ret) {
                        if (cameraView != null) {
                            cameraView.setCameraRecord(ret.getData());
                        }

                    }

                    @Override
                    public void onFailure(Exception e) {
                        if (cameraView != null) {
                            cameraView.setCameraRecord(null);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }
}
