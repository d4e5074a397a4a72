/*
 * Screen for adding a guardian to a student: the user enters a phone number and picks a relation,
 * and the filled AddGuarderReq is sent through HealthGuardianPresenter. initData builds the
 * relation lists and the request with school and student ids. initView hands the labels to the
 * OptionPicker, and registerListener wires the picker and the submit button. The picker's chosen
 * index maps to a relation code stored on the request, and the addGuarder callback reports the
 * outcome.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.baijiahulian.common.utils.StringUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.res.AddGuarderReq;
import com.nj.baijiayun.module_main.contract.GuarderView;
import com.nj.baijiayun.module_main.contract.UpdatePhonePresenter;
import com.nj.baijiayun.module_main.presenter.HealthGuardianPresenter;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.List;

public class AddGuarderActivity extends BaseAppActivity<UpdatePhonePresenter> implements GuarderView {
    private final HealthGuardianPresenter presenter = new HealthGuardianPresenter(this);
    private AddGuarderReq request;
    private List<String> relationValues;
    private List<String> relationLabels;
    private OptionPicker relationPicker;
    private EditText phoneInput, relationInput;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.color.white, R.string.main_title_addgurader);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        relationInput = (EditText) findViewById(R.id.et_relation);

        relationPicker = new OptionPicker(this);
        relationPicker.setBodyWidth(140);
        relationPicker.setData(relationLabels);
        // Preselects the third label, but request.relation is set only in onOptionPicked, and
        // submit rejects an empty relation.
        relationPicker.setDefaultPosition(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_babyguarder_add;
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void addGuarder(ApiResult result) {
        // On success the caller gets RESULT_OK and the screen closes; on failure it stays open so
        // the user can submit again.
        if (result.isSuccess()) {
            ToastUtils.showShortToast("添加成功！");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.showShortToast("添加失败！");
        }
    }

    @Override
    protected void initData() {
        relationLabels = new ArrayList<>();
        relationLabels.add("爸爸");
        relationLabels.add("妈妈");
        relationLabels.add("爷爷");
        relationLabels.add("奶奶");
        relationLabels.add("外公");
        relationLabels.add("外婆");
        relationLabels.add("家长");

        // Codes match relationLabels by index and are not in numeric order (the seventh label maps
        // to "04"), so both lists must be edited together.
        relationValues = new ArrayList<>();
        relationValues.add("00");
        relationValues.add("01");
        relationValues.add("02");
        relationValues.add("03");
        relationValues.add("05");
        relationValues.add("06");
        relationValues.add("04");

        request = new AddGuarderReq();
        request.schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
        // Defaults to 0 when the caller passes no studentId extra.
        request.studentId = getIntent().getIntExtra("studentId", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void registerListener() {
        // Tapping either the relation row or its text field opens the same picker.
        findViewById(R.id.rl_relation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relationPicker.show();
            }
        });
        findViewById(R.id.et_relation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relationPicker.show();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty phone, invalid mobile format, missing relation. The
                // first failure shows a toast and stops, so the presenter is called only with a
                // phone that passes isMobileNumber and a chosen relation.
                if (StringUtils.isEmpty(phoneInput.getText().toString())) {
                    ToastUtils.showShortToast("请输入手机号！");
                    return;
                }
                if (!StringUtils.isMobileNumber(phoneInput.getText().toString())) {
                    ToastUtils.showShortToast("无效手机号！");
                    return;
                }
                if (StringUtils.isEmpty(request.relation)) {
                    ToastUtils.showShortToast("请选择关系！");
                    return;
                }
                request.userPhone = phoneInput.getText().toString();
                presenter.addGuarder(request);
            }
        });

        relationPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int i, Object o) {
                request.relation = relationValues.get(i);
                relationInput.setText(o.toString());
            }
        });
    }
}
