/*
 * Lists the account settings. Each row opens a screen: either the phone change, or the agreement
 * viewer with the H5 address of the chosen page. The log-out row clears the session through
 * UserManager and closes.
 */
package com.nj.baijiayun.module_public.ui;

import android.content.Intent;
import android.os.Bundle;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.ui.PrivacyAgreementActivity;
import com.nj.baijiayun.module_main.ui.TeacherPhoneModifyActivity;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.config.H5UrlConfig;
import com.nj.baijiayun.module_public.helper.UserManager;

/**
 * 设置: change the phone number, read the user agreement and the privacy policy, log out. Opened
 * by TeacherMineFragment's settings row.
 */
public class SettingsActivity extends BaseAppActivity<BasePresenter2> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    /**
     * This screen has no injected fields, unlike ResetPwdActivity, and returns false here.
     */
    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.color.white, R.string.public_title_settings);
    }

    @Override
    protected void registerListener() {
        findViewById(R.id.rl_change_phone).setOnClickListener(v ->
                startActivity(new Intent(this, TeacherPhoneModifyActivity.class)));
        findViewById(R.id.rl_user_agreement).setOnClickListener(v -> openAgreement(1, "h5/user-agreement"));
        findViewById(R.id.rl_privacy_policy).setOnClickListener(v -> openAgreement(2, "h5/privacy-policy"));
        // Logout comes before finish, so the session is already cleared by the time this screen
        // closes.
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            UserManager.getInstance().logout();
            finish();
        });
    }

    /** activity_flag 1 is the user agreement, any other value the privacy policy. */
    private void openAgreement(int flag, String page) {
        // The page path is joined to the H5 base address with no separator added, so
        // "h5/user-agreement" lands directly after whatever the base ends with.
        Intent intent = new Intent(this, PrivacyAgreementActivity.class);
        intent.putExtra("activity_flag", flag);
        intent.putExtra("url", H5UrlConfig.getBaseUrl() + page);
        startActivity(intent);
    }
}
