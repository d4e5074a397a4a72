/*
 * Lists the staff members who have one check-in status on one day, for a status code given to the
 * constructor. The status is also stored in the arguments Bundle, so that an instance re-created
 * through the no-argument constructor can rebuild its CheckinReq in parseArguments. Nothing is
 * fetched until setDay supplies the day; loadData then shows the loading view and asks
 * CheckinPresenter2 for the list, which comes back through setStaffList.
 */
package com.nj.baijiayun.module_main.checkin;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.StaffCheckInAdapter;
import com.nj.baijiayun.module_main.bean.StaffBean;
import com.nj.baijiayun.module_main.bean.StatisticsCheckin;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.contract.CheckinView;
import com.nj.baijiayun.module_main.presenter.CheckinPresenter2;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckinListFragment extends BaseFragment implements CheckinView {
    private final CheckinPresenter2 presenter = new CheckinPresenter2(this);
    private RecyclerView recyclerView;
    private RelativeLayout loadingView;
    private LinearLayout emptyView;
    private StaffCheckInAdapter staffAdapter;
    /**
     * Starts empty; the status constructor or parseArguments fills it, and initView passes it to
     * the adapter.
     */
    private String status = "";

    private SmartRefreshLayout refreshLayout;

    private CheckinReq checkinReq;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        loadData();
    }
    @Override
    public void registerListener() {

    }

    /**
     * The system re-creates the fragment through this constructor; parseArguments then restores
     * the status and the request.
     */
    public CheckinListFragment() {
    }

    @Override
    public void parseArguments(Bundle arguments) {
        // A request is rebuilt only when none exists, so an instance made with the status
        // constructor keeps its request and any day already set.
        if (checkinReq == null) {
            status = arguments.getString("status");
            checkinReq = new CheckinReq();
            checkinReq.checkStatus = status;
            // The school id is read from UserManager's current user when the request is built.
            checkinReq.schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
        }
    }

    @Override
    public void loadData() {
        // The null checks let loadData run before initView, as happens when TeacherCheckinFragment
        // calls setDay while the child's view does not exist yet.
        if (loadingView != null)
            loadingView.setVisibility(View.VISIBLE);
        if (emptyView != null)
            emptyView.setVisibility(View.GONE);
        // The day stays null until setDay, so a visibility callback before then shows the loading
        // view but sends no request.
        if (checkinReq != null && checkinReq.checkStatus != null && checkinReq.day != null)
            presenter.loadStaffCheckins(checkinReq);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.refresh_layout;
    }

    @Override
    public void setStaffList(List<StaffBean> staff) {
        // A null list is handled the same way as an empty one.
        if (staff == null) {
            staff = new ArrayList<>();
        }
        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
        // For an empty result the adapter is not updated, so any earlier rows stay in it but are
        // hidden behind the empty view.
        if (staff.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            staffAdapter.setStaffs(staff);
        }
    }

    @Override
    public void setCheckinRecords(List<StudentCheckinRecord> records) {

    }

    @Override
    public void setStatistics(StatisticsCheckin statisticsCheckin) {

    }

    /**
     * Requires checkinReq to exist; it stores the day and reloads immediately, and it is the only
     * way the day gets set.
     */
    public void setDay(String day) {
        checkinReq.day = day;
        loadData();
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void initView(View view) {
        staffAdapter = new StaffCheckInAdapter(getContext(), status);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Only pull-to-refresh stays enabled, since the list is loaded in one piece.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(staffAdapter);
        emptyView = view.findViewById(R.id.ll_emptyView);
        loadingView = view.findViewById(R.id.loading_view);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Puts the status in the arguments for re-creation, and builds the request right away so that
     * setDay can be called before any lifecycle callback.
     */
    public CheckinListFragment(String status) {
        this.status = status;
        Bundle arguments = new Bundle();
        arguments.putString("status", status);
        setArguments(arguments);
        checkinReq = new CheckinReq();
        checkinReq.checkStatus = status;
        checkinReq.schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
    }
}
