package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;

import com.baijiayun.mixiao.umeng.UMHelper;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.fragment.LoginFragment;
import com.nj.baijiayun.module_public.helper.UserManager;

/**
 * The login screen (route "/public/login"). It hosts LoginFragment, whose presenters hand the
 * user of a password or SMS-code login back here.
 */
public class LoginActivity extends BaseAppActivity<BasePresenter2> {

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_login, new LoginFragment());
        }
    }

    /**
     * Keeps the logged-in user as the bind-phone login does (save, push alias, push token), starts
     * what runs after a login (the chat link) and closes the screen.
     *
     * @param unionId the third-party account of the login; "" for a phone login
     */
    public void loginByMixiao(UserInfoBean user, String unionId) {
        UserManager.getInstance().saveUser(user);
        UMHelper.addAlias(BaseApp.getInstance(), "mx-teacher-android-user", user.getUserPhone());
        BaseApp.getInstance().updateToken();
        BaseApp.getInstance().initSdkAfterLogin();
        ToastUtils.showShortResIdToast(R.string.public_login_success);
        finish();
    }
}
