/*
 * Shows a paged list of activity notices for the current user's school in a pull-to-refresh list.
 * initData builds the request and an empty list, and initView wires the adapter and views.
 * loadData asks the presenter for the page held in req.pageIndex, and the presenter answers
 * through setNoticeList, which merges that page and switches between the list and the empty view.
 * Refresh resets the page to 1 and load-more increments it before asking, so req.pageIndex is the
 * shared state the callback reads to tell a fresh list from an appended page.
 */
package com.nj.baijiayun.module_main.checkin;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.MyNoticeAdapter;
import com.nj.baijiayun.module_main.bean.NoticeBean;
import com.nj.baijiayun.module_main.bean.NoticeListBean;
import com.nj.baijiayun.module_main.bean.res.NoticeListReq;
import com.nj.baijiayun.module_main.contract.NoticeListView;
import com.nj.baijiayun.module_main.presenter.NoticePresenter;
import com.nj.baijiayun.module_main.ui.MyNoticeActivity;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :活动通知页面
 */

public class ActivityFragment extends BaseFragment implements NoticeListView {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MyNoticeAdapter adapter;
    private LinearLayout emptyView;
    private NoticePresenter presenter;
    private NoticeListReq req;
    private List<NoticeBean> notices;
    private MyNoticeActivity activity;

    /**
     * Leaves activity null; initView then takes it from the host activity when that host is a
     * MyNoticeActivity, which covers Android recreating the fragment through this constructor.
     */
    public ActivityFragment() {
        presenter = new NoticePresenter(this);
    }

    public ActivityFragment(MyNoticeActivity activity) {
        this.activity = activity;
        presenter = new NoticePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.refresh_layout;
    }

    @Override
    protected void initData() {
        notices = new ArrayList<>();
        req = new NoticeListReq();
        req.getParam().schoolId =  UserManager.getInstance().getUserInfo().getSchoolId();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView(View rootView) {
        if (activity == null && getActivity() instanceof MyNoticeActivity) {
            activity = (MyNoticeActivity) getActivity();
        }
        adapter = new MyNoticeAdapter(activity, 0);

        refreshLayout = rootView.findViewById(R.id.refresh_layout);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        emptyView = rootView.findViewById(R.id.ll_emptyView);
    }

    @Override
    public void loadData() {
        presenter.loadActivityList(req);
    }

    @Override
    public void registerListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFirstPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If that page comes back empty,
                // setNoticeList steps it back, so the next load-more asks for the same index
                // again.
                req.pageIndex++;
                loadData();
            }
        });
    }


    /**
     * Does nothing until initData has created req; after that it restarts from page 1 and reloads.
     */
    public void reloadFirstPage() {
        if (req == null) {
            return;
        }
        req.pageIndex = 1;
        loadData();
    }

    @Override
    public void setNoticeList(NoticeListBean target) {
        // The refresh indicator is stopped only for first-page answers; the load-more indicator is
        // stopped further down for every answer.
        if (req.pageIndex == 1) {
            refreshLayout.finishRefresh();
        }

        // An empty or null result on page 1 clears the list. On a later page it only undoes the
        // increment: if page 3 comes back empty, pageIndex returns to 2 and the shown list stays
        // as it was.
        if (target == null || target.records == null || target.records.isEmpty()) {
            if (req.pageIndex == 1) {
                notices.clear();
            } else {
                req.pageIndex--;
            }
        } else {
            if (req.pageIndex == 1) {
                // The first page replaces the list with the server's records, and later pages are
                // appended to that same list.
                notices = target.records;
            } else {
                notices.addAll(target.records);
            }
        }
        refreshLayout.finishLoadMore();
        // Load-more is turned off while the list is empty, so an empty first page can only be left
        // by pulling to refresh.
        refreshLayout.setEnableLoadMore(!notices.isEmpty());
        adapter.setNotices(notices);
        emptyView.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(notices.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
