/*
 * Runs the lost-password form. The get-code button starts a count-down on itself and asks the
 * injected presenter to send the code. The submit button hands the form to the presenter, which
 * reads the phone, code and new password back through the view getters. The presenter is attached
 * in initView and detached in onDestroy, so it holds this view only while the screen lives.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.helper.CountDownHandler;
import com.nj.baijiayun.module_public.m.contract.ResetPwdView;
import com.nj.baijiayun.module_public.m.presenter.ResetPwdPresenterImpl;

import javax.inject.Inject;

/**
 * Finds a lost password (the login form's "forgot password"): phone, SMS code and a new password.
 */
public class ResetPwdActivity extends BaseAppActivity<BasePresenter2> implements ResetPwdView {

    @Inject
    public ResetPwdPresenterImpl resetPresenter;

    private CountDownHandler countDown;

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_reset_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.string.public_activity_title_forget_pwd);
        resetPresenter.attachView(this);
        // Built once here, because both the click listener and onDestroy use it without a null
        // check.
        countDown = new CountDownHandler(findViewById(R.id.tv_get_code)) {
            @Override
            protected void onTick(TextView textView, int seconds) {
                textView.setText(getString(R.string.public_get_code_fmt, seconds));
            }

            @Override
            protected void onFinish(TextView textView) {
                textView.setText(R.string.public_get_code);
            }
        };
    }

    @Override
    protected void registerListener() {
        findViewById(R.id.tv_get_code).setOnClickListener(v -> {
            // The count-down starts before the request is sent; endCountDown resets the button
            // early.
            countDown.start();
            resetPresenter.sendCode();
        });
        findViewById(R.id.btn_submit).setOnClickListener(v -> resetPresenter.submit());
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and the presenter detached before the activity goes, so neither
        // keeps this screen after it is destroyed.
        countDown.cancel();
        resetPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Gives the trimmed text of an EditText, so a blank field gives an empty string.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return text(R.id.et_phone);
    }

    @Override
    public String getCodeStr() {
        return text(R.id.et_code);
    }

    @Override
    public String getNewPwd() {
        return text(R.id.et_pwd);
    }

    @Override
    public void endCountDown() {
        countDown.reset();
    }
}
