/*
 * Binds a phone number to a third-party login, then logs in with it. sendCode and submit read the
 * form from the view, stop at the first empty field with a toast, and subscribe to UserService
 * calls whose disposables are kept through addDisposable. A successful bind hands the returned
 * user to loginByMixiao, which logs in through PublicService, merges the login result into that
 * user, saves it, updates the token and closes the screens. The view must be a BindPhoneActivity,
 * since callbacks cast it.
 */
package com.nj.baijiayun.module_public.m.presenter;

import android.app.Activity;
import android.util.Log;

import com.baijiayun.mixiao.umeng.UMHelper;
import com.nj.baijiayun.basic.manager.AppManager;
import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.api.ApiFactory;
import com.nj.baijiayun.module_public.api.PublicService;
import com.nj.baijiayun.module_public.api.UserService;
import com.nj.baijiayun.module_public.bean.LoginReq;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.bean.response.LoginRes;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.module_public.m.contract.BindPhonePresenter;
import com.nj.baijiayun.module_public.m.contract.BindPhoneView;
import com.nj.baijiayun.module_public.ui.BindPhoneActivity;
import com.nj.baijiayun.module_public.ui.LoginActivity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class BindPhonePresenterImpl extends BindPhonePresenter {
    @Inject
    UserService repository;

    /**
     * Injected string sent as unionId with both the bind request and the follow-up login.
     */
    @Inject
    String unionId;
    /**
     * Injected type code passed unchanged to bindPhone.
     */
    @Inject
    int loginType;
    /**
     * Built from ApiFactory when the presenter is constructed, not injected, so the factory
     * classes never set it.
     */
    private PublicService helper = ApiFactory.getPublicService();

    @Inject
    BindPhonePresenterImpl() {

    }


    @Override
    public void sendCode() {

        // Empty phone: toast and stopCountDown, since no code will be sent.
        if (StringUtils2.isEmpty(view.getPhone())) {
            view.showToastMsg(BaseApp.getInstance().getString(R.string.public_check_phone));
            view.stopCountDown();
            return;
        }
        // Requests an SMS code for the loginOauth scene; onStart calls super before showing the
        // loading view.
        subscribe(repository.getSmsCode(view.getPhone(), "loginOauth"), new BaseObserver<ApiResult>(view, getRequestTag()) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoadV();
            }

            @Override
            public void onSuccess(ApiResult result) {
                // Casts the view to BindPhoneActivity to read the string resource, so any other
                // view type would throw ClassCastException.
                view.showToastMsg(((BindPhoneActivity) view).getString(R.string.public_send_sms_code_success));
            }

            @Override
            public void onFailure(Exception e) {
                view.showToastMsg(e.getMessage());
                // Failure shows the error message and stops the count-down, as for an empty phone.
                view.stopCountDown();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    @Override
    public void submit() {

        // Checks run in order phone, code, password; only the first empty one is reported and
        // nothing is sent.
        if (StringUtils2.isEmpty(view.getPhone())) {
            view.showToastMsg(BaseApp.getInstance().getString(R.string.public_check_phone));
            return;
        }
        if (StringUtils2.isEmpty(view.getCode())) {
            view.showToastMsg(BaseApp.getInstance().getString(R.string.public_check_code));
            return;
        }
        if (StringUtils2.isEmpty(view.getPwd())) {
            view.showToastMsg(BaseApp.getInstance().getString(R.string.public_check_pwd));
            return;
        }

        // Sends the form together with the injected unionId and loginType.
        subscribe(repository.bindPhone(view.getPhone(), view.getCode(), unionId, loginType, view.getPwd()), new BaseObserver<LoginRes>(view, getRequestTag()) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoadV();
            }

            @Override
            public void onSuccess(LoginRes res) {
                // A reply with no user data counts as a failed bind and skips the login step.
                if (res.getData() == null) {
                    ToastUtils.showShortResIdToast(R.string.public_bind_phone_failed);
                    return;
                }

                // Binding alone does not sign in; loginByMixiao logs in with the bound user's
                // mobile.
                loginByMixiao(res.getData());

            }


            @Override
            public void onFailure(Exception e) {
                ((BindPhoneView)view).showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * Logs in with the bound user's mobile and unionId and, on success, copies token, user,
     * school, class and position fields from the login reply into res before saving it, so res
     * keeps any other fields it got from the bind reply.
     */
    public void loginByMixiao(UserInfoBean res) {

        LoginReq reqLogin = new LoginReq("", res.getMobile());
        reqLogin.unionId = unionId;

        subscribe(helper.login(reqLogin), new BaseObserver<LoginRes>(view, getRequestTag()) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(LoginRes result) {
                UserInfoBean data = result.getData();
                Log.d("MX-Teacher", "loginByMixiao: " + data);
                // No data in the login reply reports a failed bind and leaves the screen open.
                if (data == null) {
                    ToastUtils.showShortResIdToast(R.string.public_bind_phone_failed);
                    return;
                }

                ToastUtils.showShortResIdToast(R.string.public_bind_phone_success);
                res.setToken(data.getToken());
                res.setUserId(data.getUserId());
                res.setSchoolId(data.getSchoolId());
                res.setUserName(data.getUserName());
                res.setUserPhone(data.getUserPhone());
                res.setSchoolName(data.getSchoolName());
                res.setUserHeadImg(data.getUserHeadImg());
                res.setClassList(data.getClassList());
                res.setUserPosition(data.getUserPosition());

                // Saves res, which now holds the login token and profile, not the raw login reply.
                UserManager.getInstance().saveUser(res);
                UMHelper.addAlias(BaseApp.getInstance(), "mx-teacher-android-user", data.getUserPhone());
                BaseApp.getInstance().updateToken();

                // A login screen still open is closed too, and then the view itself is finished as
                // an Activity.
                if (AppManager.getInstance().isActivityExist(LoginActivity.class)) {
                    AppManager.getInstance().finishActivity(LoginActivity.class);
                }

                ((Activity) view).finish();
            }

            @Override
            public void onFailure(Exception e) {
                view.showToastMsg(e.getMessage());
            }
        });
    }
}
