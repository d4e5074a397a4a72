/*
 * Lists the students of the given classes for check-in and submits the ones the user selects.
 * initParams builds the load request and the adapter, and loadData sends that request.
 * setStudentCheckins flattens the returned records into one student list. The select-all box and
 * each row change refresh the "selected" count from the adapter. Submit sends the adapter's
 * checked students in a separate request, and doStuCheckin handles the result.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.HandleCheckinAdapter;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.contract.StudentCheckinView;
import com.nj.baijiayun.module_main.presenter.CheckinPresenter;
import com.nj.baijiayun.module_main.presenter.CoursePresenter;
import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.ArrayList;
import java.util.List;

public class StudentCheckinActivity extends BaseAppActivity<CoursePresenter> implements StudentCheckinView {

    /**
     * Holds each row's check state; the activity reads the selection only through
     * getCheckedStudents.
     */
    private HandleCheckinAdapter adapter;
    /**
     * The base class is typed with CoursePresenter, but every call here goes to this
     * CheckinPresenter.
     */
    private CheckinPresenter presenter = new CheckinPresenter(this);
    /**
     * checkinReq is used only for loading and submitReq only for submitting; submitReq carries
     * only studentIds, which are set at submit time.
     */
    private CheckinReq checkinReq, submitReq;

    //region views
    private CheckBox allCheckBox;
    private TextView checkNumText;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    //endregion

    @Override
    protected void initData(Bundle savedInstanceState) {
        setPageTitle(R.color.white, R.string.main_title_handle_checkin);
        allCheckBox = findViewById(R.id.cb_allin);
        checkNumText = findViewById(R.id.tv_checknum);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        emptyView = findViewById(R.id.ll_emptyView);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        presenter.loadCheckins(checkinReq);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_handle_checkin;
    }

    @Override
    protected void registerListener() {
        allCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the box's state to every row, then recounts from the adapter.
                adapter.setAllChecked(allCheckBox.isChecked());
                checkNumText.setText(String.format("已选%s人", adapter.getCheckedStudents().size()));
            }
        });
        adapter.setOnCheckinListener(new HandleCheckinAdapter.OnCheckinChangedListener() {
            @Override
            public void onCheckChanged(boolean checked) {
                checkNumText.setText(String.format("已选%s人", adapter.getCheckedStudents().size()));
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is read when submit is tapped; if nothing is selected, a toast is
                // shown and no request is sent.
                submitReq.studentIds = adapter.getCheckedStudents();
                if (submitReq.studentIds.isEmpty()) {
                    ToastUtils.showShortToast("请选择要签到的学生!");
                } else {
                    presenter.doCheckin(submitReq);
                }
            }
        });
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void initParams() {
        adapter = new HandleCheckinAdapter(this);
        checkinReq = new CheckinReq();
        submitReq = new CheckinReq();
        // Null if the extra is absent.
        checkinReq.classIds = getIntent().getIntegerArrayListExtra("classIds");
        checkinReq.day = DateUtils.getCurrentDate();
        // A fixed status filter sent with the load request.
        checkinReq.checkStatus = "00";
    }

    @Override
    public void setStudentCheckins(List<StudentCheckinRecord> checkinRecords) {
        // A null response is treated as no records, which shows the empty view.
        if (checkinRecords == null) checkinRecords = new ArrayList<>();
        List<StudentBean> students = new ArrayList<>();
        for (StudentCheckinRecord record : checkinRecords) {
            // Students from every record are joined in order, so a student listed in two records
            // appears twice.
            students.addAll(record.studentList);
        }
        if (students.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The adapter gets the list even when it is empty, which replaces any earlier rows.
        adapter.setStudents(students);
    }

    @Override
    public void doStuCheckin(ApiResult result) {
        // Success closes the screen; failure keeps it open with the current selection.
        if (result.isSuccess()) {
            ToastUtils.showShortToast("登记成功！");
            finish();
        } else {
            ToastUtils.showShortToast("登记失败！");
        }
    }
}
