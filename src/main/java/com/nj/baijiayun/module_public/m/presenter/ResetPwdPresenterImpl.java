/*
 * Handles password recovery by SMS code. sendCode requests a code for the getPassword scene, and
 * submit checks phone, code and new password before calling resetPwd; success closes the loading
 * view, shows a toast and finishes the view as an Activity. Both use the no-argument BaseObserver,
 * override onStart and onComplete with empty bodies, and send failures to the view's toast.
 */
package com.nj.baijiayun.module_public.m.presenter;

import android.app.Activity;

import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.api.UserService;
import com.nj.baijiayun.module_public.m.contract.ResetPwdPresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ResetPwdPresenterImpl extends ResetPwdPresenter {
    @Inject
    UserService repository;

    @Inject
    ResetPwdPresenterImpl() {
    }


    @Override
    public void sendCode() {
        if (StringUtils2.isEmpty(view.getPhone())) {
            view.showToastMsg(BaseApp.getInstance().getString(R.string.public_check_phone));
            // Empty phone: toast and endCountDown from CountDownView, and no request.
            view.endCountDown();
            return;
        }
        // No view or request tag is given to this observer, unlike the login presenters.
        subscribe(repository.getSmsCode(view.getPhone(), "getPassword"), new BaseObserver<ApiResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResult result) {
            }

            @Override
            public void onFailure(Exception e) {
                view.showToastMsg(e.getMessage());
                // A failed send shows the message and ends the count-down, as for an empty phone.
                view.endCountDown();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void submit() {
        // Fields are checked in order phone, code, new password; the first empty one is reported.
        if (StringUtils2.isEmpty(view.getPhone())) {
            view.showToastMsg(BaseApp.getInstance().getString(R.string.public_check_phone));
            return;
        }
        if (StringUtils2.isEmpty(view.getCodeStr())) {
            view.showToastMsg(BaseApp.getInstance().getString(R.string.public_check_code));
            return;
        }
        if (StringUtils2.isEmpty(view.getNewPwd())) {
            view.showToastMsg(BaseApp.getInstance().getString(R.string.public_check_pwd));
            return;
        }

        // Argument order differs from the view's getters: new password comes before the code.
        subscribe(repository.resetPwd(view.getPhone(), view.getNewPwd(), view.getCodeStr()), new BaseObserver<ApiResult>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResult result) {
                // closeLoadV runs on both outcomes; the view must be an Activity, since success
                // casts it to finish the screen.
                view.closeLoadV();
                view.showToastMsg("找回密码成功");
                ((Activity) view).finish();
            }

            @Override
            public void onFailure(Exception e) {
                view.closeLoadV();
                view.showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
