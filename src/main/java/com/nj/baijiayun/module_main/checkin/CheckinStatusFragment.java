/*
 * Shows the students of one check-in status as a pull-to-refresh list. The status is fixed by the
 * constructor into a CheckinReq. The host then calls updateQuery with a day and class ids, and
 * loadData asks CheckinPresenter2 for records only once both status and day are set. The presenter
 * answers through setCheckinRecords, which flattens every record's student list into the adapter
 * and switches between the list and the empty view. A refresh gesture or becoming visible repeats
 * the same request, and tapping a student's reason opens the leave screen for that student.
 */
package com.nj.baijiayun.module_main.checkin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.StudentCheckInAdapter;
import com.nj.baijiayun.module_main.bean.StaffBean;
import com.nj.baijiayun.module_main.bean.StatisticsCheckin;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.dialog.AbsentDialog;
import com.nj.baijiayun.module_main.contract.CheckinView;
import com.nj.baijiayun.module_main.contract.SimpleView;
import com.nj.baijiayun.module_main.presenter.ApiPresenterImpl;
import com.nj.baijiayun.module_main.presenter.CheckinPresenter2;
import com.nj.baijiayun.module_main.ui.TakeLeaveTabActivity;
import com.nj.baijiayun.module_public.bean.StudentBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CheckinStatusFragment extends BaseFragment implements CheckinView, SimpleView {
    private final CheckinPresenter2 presenter = new CheckinPresenter2(this);
    private SmartRefreshLayout refreshLayout;
    private LinearLayout emptyView;
    private RelativeLayout loadingView;
    private RecyclerView recyclerView;
    private StudentCheckInAdapter adapter;
    /**
     * Holds status, day and class ids for every request. Only the status constructor creates it,
     * so after the no-argument constructor it stays null and loadData and loadRecords send
     * nothing.
     */
    private CheckinReq req;
    private ApiPresenterImpl aPresenter = new ApiPresenterImpl(this);
    private String checkStatus = "";
    private AbsentDialog absentDialog;


    /**
     * Shows loading and hides the empty view before the request; setCheckinRecords hides loading
     * again when the reply arrives. View fields are null-checked so the call does no harm before
     * initView has assigned them.
     */
    private void loadRecords() {
        if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
        if (emptyView != null) emptyView.setVisibility(View.GONE);
        if (req != null) presenter.loadStudentCheckins(req);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView(View rootView) {
        absentDialog = new AbsentDialog(getActivity());
        // The adapter is created here, so registerListener, which attaches a listener to it, must
        // run after initView.
        adapter = new StudentCheckInAdapter(getContext(), checkStatus);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        // Load-more is off because each request replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        emptyView = rootView.findViewById(R.id.ll_emptyView);
        loadingView = rootView.findViewById(R.id.loading_view);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.refresh_layout;
    }

    @Override
    public void loadData() {
        // Needs both the status from the constructor and a day from updateQuery; right after
        // construction day is still null, so becoming visible loads nothing until the host
        // supplies a date.
        if (req != null && req.checkStatus != null && req.day != null) {
            loadRecords();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        loadData();
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void registerListener() {
        // The position indexes the list last given by setCheckinRecords. The leave screen gets
        // index 1, the student's id and a one-element class-id list holding only that student's
        // class.
        adapter.setListener(new StudentCheckInAdapter.ReasonClickListener() {
            @Override
            public void onReasonClick(int position) {
                StudentBean studentBean = adapter.getStudents().get(position);
                Intent intent = new Intent(getActivity(), TakeLeaveTabActivity.class);
                intent.putExtra("index", 1);
                intent.putExtra("studentId", studentBean.studentId);
                ArrayList<Integer> classIds = new ArrayList<>();
                classIds.add(studentBean.classId);
                intent.putIntegerArrayListExtra("classIds", classIds);
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRecords();
            }
        });

    }

    public CheckinStatusFragment() {
    }

    public CheckinStatusFragment(String checkStatus) {
        this.checkStatus = checkStatus;
        req = new CheckinReq();
        req.checkStatus = checkStatus;
        List<Integer> classIds = new ArrayList<>();
    }

    /**
     * Changes the request and reloads. classIds is kept by reference, so later in-place edits the
     * host makes to that list also reach this request.
     */
    public void updateQuery(String day, List<Integer> classIds) {
        req.day = day;
        req.classIds = classIds;
        loadData();
    }

    @Override
    public void setCheckinRecords(List<StudentCheckinRecord> checkinRecords) {
        // A null result counts as an empty list, so the empty view is shown instead of failing.
        List<StudentCheckinRecord> temp = checkinRecords == null ? new ArrayList<>() : checkinRecords;
        List<StudentBean> resultList = new ArrayList<>();
        // Records are grouped, and only their student lists are kept, joined in record order.
        for (StudentCheckinRecord studentCheckinRecord : temp) {
            resultList.addAll(studentCheckinRecord.studentList);
        }
        // Stops the refresh spinner whether the load came from a pull or from loadData.
        refreshLayout.finishRefresh();
        if (loadingView != null) loadingView.setVisibility(View.GONE);
        if (resultList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        adapter.setStudents(resultList);
    }

    /**
     * Statistics and staff lists are not shown here, so both callbacks are ignored.
     */
    @Override
    public void setStatistics(StatisticsCheckin statisticsCheckin) {

    }

    @Override
    public void setStaffList(List<StaffBean> staffBeans) {

    }
}
