/*
 * Sends a phone-number change to MXApiService and reports the server response to the view. The
 * view is held in the inherited view field rather than a local one.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.res.UserInfoReq;
import com.nj.baijiayun.module_main.contract.UpdatePhoneView;

import io.reactivex.disposables.Disposable;

public class UserPhonePresenter extends com.nj.baijiayun.module_main.contract.UpdatePhonePresenter {
    /**
     * Assigned once in the constructor.
     */
    MXApiService apiService;

    public UserPhonePresenter(UpdatePhoneView view) {
        apiService = ApiCenter.getMXApiService();
        // The view is stored in the inherited field view. The callbacks cast it back to
        // UpdatePhoneView.
        this.view = view;
    }

    @Override
    public void updatePhone(UserInfoReq req) {
        subscribe(apiService.updateUserPhone(req),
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
                   view.updateUserPhone(bean);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }
}
