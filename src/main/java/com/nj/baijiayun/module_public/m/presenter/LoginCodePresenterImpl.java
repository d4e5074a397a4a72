/*
 * Drives SMS-code login from a fragment hosted by LoginActivity. sendCode requests a login code,
 * and submit checks phone and code before calling loginByCode; a user in the reply is passed to
 * the activity's loginByMixiao with an empty second argument. sendLoginCode pushes a new
 * LoginFragment through the activity's start. submit and sendLoginCode cast the view to Fragment
 * and its activity to LoginActivity.
 */
package com.nj.baijiayun.module_public.m.presenter;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.api.UserService;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.fragment.LoginFragment;
import com.nj.baijiayun.module_public.m.contract.LoginCodePresenter;
import com.nj.baijiayun.module_public.ui.LoginActivity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginCodePresenterImpl extends LoginCodePresenter {
    @Inject
    UserService repository;

    @Inject
    public LoginCodePresenterImpl() {
    }

    @Override
    public void submit() {

        // Phone is checked before code; the first empty field is reported and nothing is sent.
        if (StringUtils2.isEmpty(view.getPhone())) {
            view.showToastMsg(BaseApp.getInstance().getString(R.string.public_check_phone));
            return;
        }
        if (StringUtils2.isEmpty(view.getCode())) {
            view.showToastMsg(BaseApp.getInstance().getString(R.string.public_check_code));
            return;
        }
        // Unlike BindPhonePresenterImpl, onStart here does not show the loading view.
        subscribe(repository.loginByCode(view.getPhone(), view.getCode(), 2), new BaseObserver<ApiResult<UserInfoBean>>(view, getRequestTag()) {


            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(ApiResult<UserInfoBean> result) {
                // No user in the reply shows the login-failed toast and stays on the screen.
                if (result.getData() == null) {
                    ToastUtils.showShortResIdToast(R.string.public_login_failed);
                    return;
                }

                ((LoginActivity) ((Fragment) view).getActivity()).loginByMixiao(result.getData(), "");
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    @Override
    public void sendCode() {
        // Empty phone: toast, stop the count-down, send nothing.
        if (StringUtils2.isEmpty(view.getPhone())) {
            view.showToastMsg(BaseApp.getInstance().getString(R.string.public_check_phone));
            view.stopCountDown();
            return;
        }
        // Requests a code for the login scene, unlike loginOauth used when binding a phone.
        subscribe(repository.getSmsCode(view.getPhone(), "login"), new BaseObserver<ApiResult>(view, getRequestTag()) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(ApiResult result) {
                // Uses the view's resource-id overload of showToastMsg, so no context is needed
                // here.
                view.showToastMsg(R.string.public_send_sms_code_success);
            }

            @Override
            public void onFailure(Exception e) {
                // BaseObserver has shown the error; the count-down stops.
                view.stopCountDown();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * Hands navigation to the hosting LoginActivity, starting a fresh LoginFragment on each call.
     */
    @Override
    public void sendLoginCode() {
        ((LoginActivity)((Fragment) view).getActivity()).start(new LoginFragment());
    }

}
