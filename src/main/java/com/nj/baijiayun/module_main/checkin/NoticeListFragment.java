/*
 * Shows a paged list of unread group notices of one type, for the current user's school and the
 * classId from the host intent. The type travels in the arguments bundle and is read back in
 * initView, and loadData picks the presenter call from it. Paging works like ActivityFragment:
 * refresh sets page 1, load-more increments the page, and setGroupNotices replaces the list on
 * page 1, appends on later pages and steps back after an empty later page. getSelectedNotice
 * passes the adapter's current selection on to the host.
 */
package com.nj.baijiayun.module_main.checkin;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.GroupChatNoticeAdapter;
import com.nj.baijiayun.module_main.bean.GroupChatNotice;
import com.nj.baijiayun.module_main.bean.GroupNoticeListBean;
import com.nj.baijiayun.module_main.bean.res.NoticeListReq;
import com.nj.baijiayun.module_main.contract.GroupNoticeView;
import com.nj.baijiayun.module_main.presenter.GroupNoticePresenter;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 按类型分页加载的群通知列表
 */

public class NoticeListFragment extends BaseFragment implements GroupNoticeView {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private GroupChatNoticeAdapter adapter;
    private LinearLayout emptyView;
    private GroupNoticePresenter presenter;
    private NoticeListReq req;
    private List<GroupChatNotice> notices;
    private BaseAppActivity activity;
    private String type;


    public NoticeListFragment() {
        presenter = new GroupNoticePresenter(this, 0);
    }

    public NoticeListFragment(BaseAppActivity activity, String type) {
        this.activity = activity;
        this.type = type;
        // The type is also stored in the arguments because initView reads it from there and
        // overwrites the field.
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        setArguments(arguments);
        presenter = new GroupNoticePresenter(this, 0);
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
        // classId falls back to 0 when the host intent has no such extra.
        req.getParam().classId = getActivity().getIntent().getIntExtra("classId",0);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView(View rootView) {
        if (activity == null && getActivity() instanceof BaseAppActivity) {
            activity = (BaseAppActivity) getActivity();
        }
        // The bundle value wins over anything the constructor set, and it is also what the adapter
        // receives.
        type = getArguments().getString("type");
        adapter = new GroupChatNoticeAdapter(activity, type);

        refreshLayout = rootView.findViewById(R.id.refresh_layout);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        emptyView = rootView.findViewById(R.id.ll_emptyView);
    }

    @Override
    public void loadData() {
        // Each type label selects its own unread list: "活动" activities, "通知" notices, "问卷"
        // questionnaires, "投票" votes. Any other value falls through to the homework list.
        switch (type) {
            case "活动":
                presenter.getUnreadActivityList(req);
                break;
            case "通知":
                presenter.getUnreadNoticeList(req);
                break;
            case "问卷":
                presenter.getUnreadQuestionList(req);
                break;
            case "投票":
                presenter.getUnreadVoteList(req);
                break;
            default:
                presenter.getUnreadHomeworkList(req);
                break;
        }
    }

    @Override
    public void registerListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request and is stepped back in setGroupNotices if
                // it turns out empty.
                req.pageIndex++;
                loadData();
            }
        });
    }

    /**
     * Does nothing until initData has created req; after that it reloads from page 1.
     */
    public void refreshList() {
        if (req == null) {
            return;
        }
        req.pageIndex = 1;
        loadData();
    }

    /**
     * The selection is kept by the adapter; the fragment stores none of its own.
     */
    public GroupChatNotice getSelectedNotice() {
        return adapter.getSelectedNotice();
    }

    @Override
    public void setGroupNotices(GroupNoticeListBean target) {
        // The refresh indicator is stopped only when page 1 answers; load-more is finished for
        // every answer.
        if (req.pageIndex == 1) {
            refreshLayout.finishRefresh();
        }
        // An empty or null page 1 clears the list. An empty later page undoes the increment: an
        // empty page 2 sets pageIndex back to 1, so the next load-more asks for page 2 again.
        // Load-more stays enabled here even when the list is empty.
        if (target == null || target.records == null || target.records.isEmpty()) {
            if (req.pageIndex == 1) {
                notices.clear();
            } else {
                req.pageIndex--;
            }
        } else {
            if (req.pageIndex == 1) {
                // The first page replaces the list with the server's records, and later pages are
                // appended to it.
                notices = target.records;
            } else {
                notices.addAll(target.records);
            }
        }
        refreshLayout.finishLoadMore();
        adapter.setNotices(notices);
        emptyView.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(notices.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
