/*
 * Handles password login from a fragment hosted by LoginActivity. submit checks phone then
 * password, calls loginByPwd with the literal 1 as third argument and, when the reply carries a
 * user, hands it to the activity's loginByMixiao with an empty second argument. The view must be a
 * Fragment inside LoginActivity, since success casts both.
 */
package com.nj.baijiayun.module_public.m.presenter;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.api.UserService;
import com.nj.baijiayun.module_public.bean.response.LoginRes;
import com.nj.baijiayun.module_public.m.contract.PwdLoginPresenter;
import com.nj.baijiayun.module_public.ui.LoginActivity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PwdLoginPresenterImpl extends PwdLoginPresenter {
    @Inject
    UserService repository;

    @Inject
    public PwdLoginPresenterImpl() {
    }

    @Override
    public void submit() {
        // The first empty field is reported and nothing is sent.
        if (StringUtils2.isEmpty(view.getPhone())) {
            view.showToastMsg(BaseApp.getInstance().getString(R.string.public_check_phone));
            return;
        }
        if (StringUtils2.isEmpty(view.getPwd())) {
            view.showToastMsg(BaseApp.getInstance().getString(R.string.public_check_pwd));
            return;
        }
        subscribe(repository.loginByPwd(view.getPhone(), view.getPwd(), 1), new BaseObserver<LoginRes>(view, getRequestTag()) {


            @Override
            public void onStart() {
                // super.onStart runs before the loading view appears.
                super.onStart();
                view.showLoadV();
            }

            @Override
            public void onSuccess(LoginRes res) {
                // No user data counts as a failed login and leaves the screen as it is.
                if (res.getData() == null) {
                    ToastUtils.showShortResIdToast(R.string.public_login_failed);
                    return;
                }

                ((LoginActivity) ((Fragment) view).getActivity()).loginByMixiao(res.getData(), "");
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
}
