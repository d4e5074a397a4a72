/*
 * Lets the user replace the account phone number after proving ownership with a verification code.
 * Tapping tv_vcode checks the typed number, asks VerifyCodePresenter for a code and starts a
 * CountDownHandler that relabels the button each tick. Tapping tv_change sends the number and code
 * through UserPhonePresenter. The presenters report back through setVCode and updateUserPhone,
 * which toast the outcome, and the request beans from initData are reused on every tap.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiahulian.common.utils.StringUtils;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.res.UserInfoReq;
import com.nj.baijiayun.module_main.bean.res.VerifyCodeReq;
import com.nj.baijiayun.module_main.contract.UpdatePhonePresenter;
import com.nj.baijiayun.module_main.contract.UpdatePhoneView;
import com.nj.baijiayun.module_main.contract.VCodeView;
import com.nj.baijiayun.module_main.presenter.UserPhonePresenter;
import com.nj.baijiayun.module_main.presenter.VerifyCodePresenter;
import com.nj.baijiayun.module_public.helper.CountDownHandler;

public class TeacherPhoneModifyActivity extends BaseAppActivity<UpdatePhonePresenter> implements UpdatePhoneView, VCodeView {

    private EditText phoneEditText, vcodeEditText;
    private TextView vcodeTextView;
    private CountDownHandler countDownHelper;
    private VerifyCodeReq verifyCodeReq;
    private UserInfoReq userInfoReq;
    /**
     * Both presenters are built when the activity is constructed, with this activity as the view
     * that receives their callbacks (setVCode, updateUserPhone).
     */
    private UserPhonePresenter userPhonePresenter = new UserPhonePresenter(this);
    private VerifyCodePresenter verifyCodePresenter = new VerifyCodePresenter(this);

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.color.white, R.string.main_title_gurader_phone);
        phoneEditText = findViewById(R.id.et_phone);
        vcodeEditText = findViewById(R.id.et_vcode);
        vcodeTextView = findViewById(R.id.tv_vcode);
        // The handler is bound to the code button, and onTick sets both the label and the
        // background from the remaining seconds.
        countDownHelper = new CountDownHandler(vcodeTextView) {
            @Override
            protected void onTick(TextView textView, int time) {
                // A time above zero shows the light-blue countdown style, so time 45 shows
                // "重发(45s)". A time of zero or less restores the "重新获取" label and the other
                // background.
                vcodeTextView.setBackgroundResource(time <= 0 ? R.drawable.d_relation_boy_shape : R.drawable.d_vcode_lightblue_shape);
                vcodeTextView.setText(time <= 0 ? "重新获取" : "重发(" + time + "s)");
            }

            @Override
            protected void onFinish(TextView textView) {

            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_change_phone;
    }

    @Override
    public void setVCode(ApiResult apiResult) {
        // Only reports whether the send request succeeded; the countdown was already started on
        // the click, whatever this result turns out to be.
        ToastUtils.showShortToast(apiResult.isSuccess() ? "验证码发送成功！" : "验证码发送失败！");
    }

    /**
     * The null check covers calls made before initView has created the handler.
     */
    public void startCountDown() {
        if (countDownHelper != null) {
            countDownHelper.start();
        }
    }

    /**
     * Called from onDestroy so the countdown handler is reset once the screen goes away.
     */
    public void endCountDown() {
        if (countDownHelper != null) {
            countDownHelper.reset();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    public void updateUserHead(ApiResult apiResult) {

    }

    @Override
    public void updateUserPhone(ApiResult apiResult) {
        // On success the screen closes; on failure it stays open with the typed values kept, so
        // the user can try again.
        if (apiResult.isSuccess()) {
            ToastUtils.showShortToast("更换成功！");
            finish();
        } else {
            ToastUtils.showShortToast("更换失败！");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        endCountDown();
    }

    @Override
    protected void initData() {
        // Created once and overwritten field by field on each tap, so the click handlers below
        // need them to exist first.
        verifyCodeReq = new VerifyCodeReq();
        userInfoReq = new UserInfoReq();
    }

    @Override
    protected void registerListener() {

        findViewById(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty number, then bad mobile format, then empty code. The
                // first failure toasts and returns, so only one message shows per tap.
                if (StringUtils.isEmpty(phoneEditText.getText().toString())) {
                    ToastUtils.showShortToast("请输入手机号！");
                    return;
                }
                if(!StringUtils.isMobileNumber(phoneEditText.getText().toString())){
                    ToastUtils.showShortToast("无效手机号！");
                    return;
                }
                if (StringUtils.isEmpty(vcodeEditText.getText().toString())) {
                    ToastUtils.showShortToast("请输入验证码！");
                    return;
                }
                // The values are read from the fields at tap time, so edits made after a code was
                // requested are what get submitted.
                userInfoReq.userPhone = phoneEditText.getText().toString();
                userInfoReq.authCode = vcodeEditText.getText().toString();
                userPhonePresenter.updatePhone(userInfoReq);
            }
        });

        findViewById(R.id.tv_vcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requesting a code only needs a valid number; the code field is not checked here.
                if (StringUtils.isEmpty(phoneEditText.getText().toString())) {
                    ToastUtils.showShortToast("请输入手机号！");
                    return;
                }
                if(!StringUtils.isMobileNumber(phoneEditText.getText().toString())){
                    ToastUtils.showShortToast("无效手机号！");
                    return;
                }
                verifyCodeReq.userPhone = phoneEditText.getText().toString();
                verifyCodePresenter.getVerifyCode(verifyCodeReq);
                // The countdown starts right after the request is issued, without waiting for
                // setVCode, so the label counts down even if the send later fails.
                startCountDown();
            }
        });
    }

    public void updateUserRelation(ApiResult apiResult) {

    }
}
