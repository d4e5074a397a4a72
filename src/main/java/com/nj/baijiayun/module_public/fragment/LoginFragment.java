/*
 * Acts as the view of both login presenters and switches between the password form and the
 * SMS-code form with the byCode flag. The login button submits through whichever presenter matches
 * byCode, and getPhone, getPwd and getCode expose the typed values to those presenters. A
 * CountDownHandler relabels the get-code button each second, and a presenter can end it early
 * through stopCountDown.
 */
package com.nj.baijiayun.module_public.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.helper.CountDownHandler;
import com.nj.baijiayun.module_public.m.contract.LoginCodeView;
import com.nj.baijiayun.module_public.m.contract.PwdLoginView;
import com.nj.baijiayun.module_public.m.presenter.LoginCodePresenterImpl;
import com.nj.baijiayun.module_public.m.presenter.PwdLoginPresenterImpl;
import com.nj.baijiayun.module_public.ui.ResetPwdActivity;

import javax.inject.Inject;

/**
 * The login forms of LoginActivity: phone and password, or phone and SMS code (LoginSubcomponent
 * injects one presenter for each). It opens with the password form.
 */
public class LoginFragment extends BaseFragment<BasePresenter2> implements PwdLoginView, LoginCodeView {

    @Inject
    public PwdLoginPresenterImpl pwdPresenter;
    @Inject
    public LoginCodePresenterImpl codePresenter;

    private EditText etPhone;
    private EditText etPwd;
    private EditText etCode;
    private View llCode;
    private TextView tvSwitch;
    private CountDownHandler countDown;
    /**
     * Starts false, which is the password form, and this fragment only ever sets it to true.
     */
    private boolean byCode;

    @Override
    protected int getLayoutId() {
        return R.layout.public_fragment_login;
    }

    @Override
    protected void initView(View v) {
        // This fragment implements both view interfaces, so both presenters get it as their view.
        pwdPresenter.attachView(this);
        codePresenter.attachView(this);
        etPhone = v.findViewById(R.id.et_phone);
        etPwd = v.findViewById(R.id.et_pwd);
        etCode = v.findViewById(R.id.et_code);
        llCode = v.findViewById(R.id.ll_code);
        tvSwitch = v.findViewById(R.id.tv_switch_login);
        // The code row starts hidden to match byCode being false.
        llCode.setVisibility(View.GONE);
        // onTick shows the remaining seconds through a format string, and onFinish restores the
        // plain label.
        countDown = new CountDownHandler(v.findViewById(R.id.tv_get_code)) {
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
    public void registerListener() {
        rootView.findViewById(R.id.btn_login).setOnClickListener(v -> {
            // byCode picks which presenter submits the login.
            if (byCode) {
                codePresenter.submit();
            } else {
                pwdPresenter.submit();
            }
        });
        rootView.findViewById(R.id.tv_get_code).setOnClickListener(v -> {
            // The countdown starts before the code is requested; a presenter can reset it through
            // stopCountDown.
            countDown.start();
            codePresenter.sendCode();
        });
        // The password form switches to the code form in place; the code form goes back through
        // its presenter, which starts a new (password) LoginFragment.
        tvSwitch.setOnClickListener(v -> {
            if (byCode) {
                codePresenter.sendLoginCode();
                return;
            }
            byCode = true;
            llCode.setVisibility(View.VISIBLE);
            // Hiding the password field keeps its text, so getPwd still returns whatever was typed
            // before the switch.
            etPwd.setVisibility(View.GONE);
            tvSwitch.setText(R.string.public_login_by_pwd);
        });
        rootView.findViewById(R.id.tv_forget_pwd).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), ResetPwdActivity.class)));
    }

    @Override
    public void onDestroyView() {
        // The countdown is cancelled first, so no tick updates a label whose view is going away.
        countDown.cancel();
        pwdPresenter.detachView();
        codePresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getPwd() {
        // Unlike the phone and the code, the password is not trimmed, so leading or trailing
        // spaces stay part of it.
        return etPwd.getText().toString();
    }

    @Override
    public String getCode() {
        return etCode.getText().toString().trim();
    }

    @Override
    public void stopCountDown() {
        countDown.reset();
    }
}
