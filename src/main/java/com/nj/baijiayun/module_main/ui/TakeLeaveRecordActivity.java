/*
 * Shows a paged list of leave records, filtered by school and, for students, by student id, class
 * ids and an optional name search. initParams builds queryReq from the intent. initData sends it
 * to the presenter: class leaves for students, and leaves through queryLeaves for teachers.
 * setTakeLeaves merges each returned page into leaveRecords. Refresh, search and every resume
 * after the first reset pageIndex to 1, while load-more advances it.
 */
package com.nj.baijiayun.module_main.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.TakeLeaveAdapter2;
import com.nj.baijiayun.module_main.bean.LeaveListBean;
import com.nj.baijiayun.module_main.bean.res.CalendarReq;
import com.nj.baijiayun.module_main.contract.LeaveQueryView;
import com.nj.baijiayun.module_main.helper.KeyboardHelper;
import com.nj.baijiayun.module_main.presenter.TakeLeavePresenter;
import com.nj.baijiayun.module_main.widget.decoration.SpaceItemDecoration;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假记录
 */
public class TakeLeaveRecordActivity extends BaseAppActivity<TakeLeavePresenter> implements LeaveQueryView {

    /**
     * Answers through setTakeLeaves.
     */
    private TakeLeavePresenter presenter = new TakeLeavePresenter(this, 0);
    private TakeLeaveAdapter2 leaveAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds the rows of all loaded pages and is handed whole to the adapter each time.
     */
    private List<LeaveListBean.LeaveBean> leaveRecords;
    private RecyclerView recyclerView;
    private CalendarReq queryReq;
    private String studentName;
    private boolean isTeacher;
    private EditText searchInput;
    private LinearLayout emptyView;
    /**
     * Stays false until the first onResume, so the initial load from initData is not repeated.
     */
    private boolean resumedOnce;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.color.white, R.string.main_title_takeleave_record);
        leaveAdapter = new TakeLeaveAdapter2(this, isTeacher);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setBackgroundColor(Color.parseColor("#F4F6F8"));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, 0));
        recyclerView.setAdapter(leaveAdapter);
        searchInput = findViewById(R.id.et_keyword);
        // A "studentName" extra pre-fills the search box and the name filter of the first query.
        if (!TextUtils.isEmpty(studentName)) {
            searchInput.setText(studentName);
            queryReq.getParam().studentName = studentName;
        }
        emptyView = findViewById(R.id.ll_emptyView);
        // Only students get the search bar.
        findViewById(R.id.ll_search).setVisibility(isTeacher ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both calls read the same queryReq, so its pageIndex and filters decide which page is
        // loaded.
        if (!isTeacher) {
            presenter.queryClassLeaves(queryReq);
        } else {
            presenter.queryLeaves(queryReq, isTeacher);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_takeleave_record;
    }

    @Override
    protected void initParams() {
        leaveRecords = new ArrayList<>();
        queryReq = new CalendarReq();
        studentName = getIntent().getStringExtra("studentName");
        isTeacher = getIntent().getBooleanExtra("teacher", false);
        // The school id from the signed-in user filters every query.
        queryReq.getParam().schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
        if (!isTeacher) {
            queryReq.getParam().studentId = getIntent().getIntExtra("studentId", 0);
            // A missing class list becomes an empty list rather than null.
            ArrayList<Integer> classIds = getIntent().getIntegerArrayListExtra("classIds");
            queryReq.getParam().classIds = classIds == null ? new ArrayList<>() : classIds;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on each resume after the first, so changes made on other screens show up.
        if (queryReq != null && resumedOnce) {
            queryReq.pageIndex = 1;
            initData(null);
        }
        resumedOnce = true;
    }

    @Override
    public void registerListener() {
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 点击搜索时，收起键盘
                    KeyboardHelper.hideKeyboard(getActivity());
                    queryReq.pageIndex = 1;
                    // A null text becomes an empty name filter.
                    queryReq.getParam().studentName = searchInput.getText() != null ? searchInput.getText().toString() : "";
                    initData(null);

                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryReq.pageIndex = 1;
                initData(null);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the query; setTakeLeaves steps it back if that page comes back
                // empty.
                queryReq.pageIndex++;
                initData(null);
            }
        });
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    public void setTakeLeaves(LeaveListBean record) {
        // finishRefresh here and finishLoadMore below run for every answer, so both indicators
        // stop whatever the result.
        refreshLayout.finishRefresh();
        if (record != null && record.records != null && !record.records.isEmpty()) {
            // Page 1 replaces the list and later pages append to it; for example, pageIndex 3 with
            // 10 rows adds them after the rows of pages 1 and 2.
            if (queryReq.pageIndex == 1) {
                leaveRecords = record.records;
            } else {
                leaveRecords.addAll(record.records);
            }
        } else {
            // An empty page 1 empties the list. An empty later page undoes the increment from
            // onLoadMore, so the next load-more asks for the same page again.
            if (queryReq.pageIndex == 1) {
                leaveRecords.clear();
            } else {
                queryReq.pageIndex--;
            }
        }
        refreshLayout.finishLoadMore();
        leaveAdapter.setData(leaveRecords);
        // Exactly one of emptyView and recyclerView is visible.
        emptyView.setVisibility(leaveRecords.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(leaveRecords.isEmpty() ? View.GONE : View.VISIBLE);
    }

}
