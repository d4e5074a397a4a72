/*
 * Shows a class's students with their chat-silence state and sends requests to silence or
 * unsilence one student at a time. initParams reads classId from the intent, initData builds the
 * list, and loadData asks ForbiddenPresenter for the students, which come back through
 * setForbiddenManu. onCheckedChanged stores the requested status in forbidState and calls the
 * presenter. The presenter's answer arrives in doForbidden, which reloads the list whether the
 * request worked or not. classId and forbidState are the state these steps share.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerio.netty.bean.SilentBean;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.ForbiddenStuAdapter;
import com.nj.baijiayun.module_main.contract.ForbiddenView;
import com.nj.baijiayun.module_main.presenter.ForbiddenPresenter;
import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * des:禁言状态界面
 */
public class ChatForbiddenStuActivity extends BaseAppActivity<BasePresenter2> implements ForbiddenView {

    private int classId;
    private ForbiddenPresenter presenter;
    private LinearLayout emptyView;
    private ForbiddenStuAdapter forbiddenStuAdapter;
    private RecyclerView recyclerView;
    private String forbidState;

    public ChatForbiddenStuActivity() {
        // The presenter is built in the constructor, before any lifecycle callback, so it already
        // exists when loadData runs; this activity is passed to it as the view that receives
        // results.
        presenter = new ForbiddenPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setPageTitle(R.color.white,"学生列表");
        emptyView = findViewById(R.id.ll_emptyView);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        forbiddenStuAdapter = new ForbiddenStuAdapter(this);
        recyclerView.setAdapter(forbiddenStuAdapter);

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        presenter.loadForbiddenManu(classId);
    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forbidden_stulist;
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    public void doForbidden(final ApiResult result) {
        // Success needs a successful result and a non-null payload that is Boolean true. For
        // example, a successful result whose data is false takes the failure branch.
        boolean isSuccess = result.isSuccess() && result.getData() != null && ((Boolean) result.getData());
        if (isSuccess) {
            presenter.loadForbiddenManu(classId);
        } else {
            // forbidState holds the status from the most recent onCheckedChanged call, and "00"
            // there meant an enable request, so the message names the action that failed.
            ToastUtils.showShortToast(forbidState.equals("00") ? "开启禁言失败！" : "关闭禁言失败！");
            // The reload also turns back the switch the user toggled.
            presenter.loadForbiddenManu(classId);
        }
    }

    @Override
    protected void initParams() {
        // A missing extra gives classId 0, and that value is then sent with every load and silence
        // request.
        classId = getIntent().getIntExtra("classId", 0);
    }

    @Override
    public void isForbidden(SilentBean bean) {

    }

    public void onCheckedChanged(int userId, String status) {
        this.forbidState = status;
        // The presenter calls take a list of user ids, so the single user is wrapped in a
        // one-element list.
        List<Integer> userIds = new ArrayList<>();
        userIds.add(userId);
        if (status.equals("00")) {
            //开启禁言
            presenter.addForbidden(classId, "01", userIds);
        } else {
            //关闭禁言
            presenter.cancelForbidden(classId, "01", userIds);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setForbiddenManu(List<StudentBean> students) {
        // An empty result shows the placeholder and hides the list, and the adapter is still given
        // the empty list.
        boolean empty = students.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        forbiddenStuAdapter.setStudents(students);
    }
}
