package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.fragment.BindPhoneFragment;
import com.nj.baijiayun.module_public.helper.CountDownHandler;
import com.nj.baijiayun.module_public.m.contract.BindPhoneView;

/**
 * Binds a phone to a third-party account after its login, which opens this screen with the
 * extras "openId" (the account's unionId) and "loginType". The form is BindPhoneFragment; this
 * screen is the presenter's view and reads the form's fields.
 */
public class BindPhoneActivity extends BaseAppActivity<BasePresenter2> implements BindPhoneView {

    private CountDownHandler countDown;

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_bind_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.string.public_bind_phone);
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_bind_phone, new BindPhoneFragment());
        }
    }

    /** Runs the count-down on the form's get-code button. */
    public void startCountDown() {
        if (countDown == null) {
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
        countDown.start();
    }

    @Override
    public void stopCountDown() {
        if (countDown != null) {
            countDown.reset();
        }
    }

    @Override
    protected void onDestroy() {
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return text(R.id.et_phone);
    }

    @Override
    public String getCode() {
        return text(R.id.et_code);
    }

    @Override
    public String getPwd() {
        return text(R.id.et_pwd);
    }
}
