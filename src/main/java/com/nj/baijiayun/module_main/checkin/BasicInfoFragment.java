/*
 * Displays a student's basic record and guardian list, and lets the user add a guardian. The
 * student id is read from the host activity's intent extra "studentId" (0 when absent). It is put
 * into the JSON params that loadData sends to the presenter, and results arrive in setHealthBase.
 * Data is fetched again each time the fragment becomes visible, and again after AddGuarderActivity
 * returns RESULT_OK.
 */
package com.nj.baijiayun.module_main.checkin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.BabyGuarderAdapter;
import com.nj.baijiayun.module_main.bean.HealthBaseBean;
import com.nj.baijiayun.module_main.contract.HealthBaseView;
import com.nj.baijiayun.module_main.presenter.HealthGuardianPresenter;
import com.nj.baijiayun.module_main.ui.AddGuarderActivity;
import com.nj.baijiayun.module_main.widget.decoration.SpaceItemDecoration;

public class BasicInfoFragment extends BaseFragment implements HealthBaseView {
    private TextView nameText;
    private TextView sexText;
    private TextView idCardText;
    private TextView bornDateText;
    private TextView addressText;
    private TextView detailAddressText;
    private TextView idCardImgText;
    private TextView bornImgText;
    private RecyclerView recyclerView;
    private JsonObject params;
    private HealthGuardianPresenter presenter;
    private int studentId;
    private BabyGuarderAdapter adapter;

    public BasicInfoFragment() {
        presenter = new HealthGuardianPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_baseinfo;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView(View rootView) {
        // The same id is passed on to AddGuarderActivity when a guardian is added.
        studentId = getActivity().getIntent().getIntExtra("studentId", 0);
        params = new JsonObject();
        params.addProperty("studentId", studentId);
        recyclerView = rootView.findViewById(R.id.rv_guarder);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity(), 0));
        adapter = new BabyGuarderAdapter(getContext());
        recyclerView.setAdapter(adapter);

        nameText = rootView.findViewById(R.id.tv_name);
        sexText = rootView.findViewById(R.id.tv_sex);
        idCardText = rootView.findViewById(R.id.tv_idcard);
        bornDateText = rootView.findViewById(R.id.tv_born_date);
        addressText = rootView.findViewById(R.id.tv_address);
        detailAddressText = rootView.findViewById(R.id.tv_detail_addr);
        bornImgText = rootView.findViewById(R.id.tv_born_img);
        idCardImgText = rootView.findViewById(R.id.tv_idcard_img);

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Fetches on every show; loadData itself does nothing until isPrepared() reports true.
        loadData();
    }

    @Override
    public void loadData() {
        // No request is made while isPrepared() is false.
        if (isPrepared()) {
            presenter.queryStudentInfo(params);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void registerListener() {
        rootView.findViewById(R.id.tv_add_guarder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the adapter already holds six guardians, a toast saying the limit is
                // exceeded is shown and the add screen is not opened.
                if (adapter.getItemCount() == 6) {
                    ToastUtils.showShortToast("超过添加限制！");
                    return;
                }
                Intent intent = new Intent(getContext(), AddGuarderActivity.class);
                intent.putExtra("studentId", studentId);
                // Only resultCode is checked in onActivityResult; request code 1000 is not
                // compared there.
                startActivityForResult(intent, 1000);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK triggers a reload, while a cancelled add screen leaves the shown data as
        // it is.
        if (resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void setHealthBase(HealthBaseBean health) {
        // Every text field is blanked first, so a null response shows empty fields rather than the
        // previous student's values.
        nameText.setText("");
        sexText.setText("");
        idCardText.setText("");
        bornDateText.setText("");
        addressText.setText("");
        detailAddressText.setText("");
        bornImgText.setText("");
        idCardImgText.setText("");
        if (health != null) {
            nameText.setText(health.studentName);
            // A sex code of "00" shows 男 (male) and any other value shows 女 (female). For both
            // certificate statuses, "00" shows the submitted text and anything else shows not
            // submitted.
            sexText.setText(health.sex.equals("00") ? "男" : "女");
            idCardText.setText(health.studentIdNo);
            bornDateText.setText(health.bornDate);
            addressText.setText(health.census);
            detailAddressText.setText(health.censusAddress);
            bornImgText.setText(health.babyHouseholdCertificatStatus.equals("00") ? "已提交（请在后台查看）" : "未提交");
            idCardImgText.setText(health.birthCertificatStatus.equals("00") ? "已提交（请在后台查看）" : "未提交");
            // The guardian list is only replaced when the response is non-null, so a null response
            // leaves the earlier guardians in the adapter.
            adapter.setGuarders(health.guardianInfoList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
