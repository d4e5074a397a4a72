/*
 * Shows a student's health record read-only. The student id from the host intent's "studentId"
 * extra goes into the JSON params, and queryHealthInfo is requested each time the fragment becomes
 * visible once isPrepared() is true. setHealth then fills the text views from the result.
 */
package com.nj.baijiayun.module_main.checkin;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.HealthBean;
import com.nj.baijiayun.module_main.contract.HealthView;
import com.nj.baijiayun.module_main.presenter.HealthGuardianPresenter;

public class HealthInfoFragment extends BaseFragment implements HealthView {
    private TextView bornTypeText;
    private TextView illnessText;
    private TextView surgeryText;
    private TextView allergenText;
    private TextView ignoreActivityText;
    private TextView emergencyContactText, contagionText;
    private TextView classNameText;
    private TextView headmasterText;
    private JsonObject params;
    private HealthGuardianPresenter presenter;

    public HealthInfoFragment() {
        presenter = new HealthGuardianPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_info;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView(View rootView) {
        // The id is kept in a local variable because only the params object needs it after this
        // point.
        int studentId = getActivity().getIntent().getIntExtra("studentId", 0);
        params = new JsonObject();
        params.addProperty("studentId", studentId);

        bornTypeText = rootView.findViewById(R.id.tv_born_method);
        illnessText = rootView.findViewById(R.id.tv_basehurt);
        contagionText = rootView.findViewById(R.id.tv_chuanran);
        surgeryText = rootView.findViewById(R.id.tv_outsidehurt);
        allergenText = rootView.findViewById(R.id.tv_guoming);
        ignoreActivityText = rootView.findViewById(R.id.tv_other_thinks);
        emergencyContactText = rootView.findViewById(R.id.tv_contact);
        classNameText = rootView.findViewById(R.id.tv_class);
        headmasterText = rootView.findViewById(R.id.tv_headmaster);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Fetches again on every show, so the record follows any change made while the fragment
        // was hidden.
        loadData();
    }

    @Override
    public void loadData() {
        // Nothing is requested while isPrepared() is false.
        if (isPrepared()) {
            presenter.queryHealthInfo(params);
        }
    }

    @Override
    public void registerListener() {

    }

    @Override
    public void setHealth(HealthBean health) {
        // Views are reset before filling. The plain fields go blank, while class and head teacher
        // keep their labels "班级：" and "班主任：", so a null result shows the bare labels.
        bornTypeText.setText("");
        illnessText.setText("");
        contagionText.setText("");
        surgeryText.setText("");
        allergenText.setText("");
        ignoreActivityText.setText("");
        emergencyContactText.setText("");
        classNameText.setText("班级：");
        headmasterText.setText("班主任：");
        if (health != null) {

            bornTypeText.setText(health.bornType);
            illnessText.setText(health.illness);
            contagionText.setText(health.contagion);
            surgeryText.setText(health.surgery);
            allergenText.setText(health.allergen);
            ignoreActivityText.setText(health.ignoreActivity);
            emergencyContactText.setText(health.emergencyContact);
            classNameText.setText("班级：" + health.className);
            headmasterText.setText("班主任：" + health.headmaster);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
