package com.nj.baijiayun.module_main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerio.dialog.BaseDialog;
import com.nj.baijiayun.module_common.base.BaseAppFragmentActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.ReadCommitAdapter;
import com.nj.baijiayun.module_main.adapter.ReadCommitClassAdapter;
import com.nj.baijiayun.module_main.bean.ReadCommitManu;
import com.nj.baijiayun.module_main.bean.ReadCommitManuList;
import com.nj.baijiayun.module_main.bean.res.ReadCommitManuReq;
import com.nj.baijiayun.module_main.contract.ReadCommitView;
import com.nj.baijiayun.module_main.mvp.presenter.ReadCommitPresenter;
import com.nj.baijiayun.module_public.bean.ClassBean;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists who has and has not read a post, one class at a time, as two lists that page separately.
 * Each list has its own request, with its own page index and isRead flag.
 */
public class ReadCommitDialog extends BaseDialog implements ReadCommitView {


    private final ReadCommitPresenter presenter = new ReadCommitPresenter(this);
    private BaseAppFragmentActivity activity;
    private TextView titleText;
    private ListView classList;
    private List<ReadCommitManu> unreadRecords;
    private List<ReadCommitManu> readRecords;
    private ReadCommitManuReq unreadReq;
    private ReadCommitManuReq readReq;
    private ReadCommitClassAdapter classAdapter;
    private ReadCommitAdapter readAdapter;
    private ReadCommitAdapter unreadAdapter;
    private SmartRefreshLayout unreadRefresh;
    private SmartRefreshLayout readRefresh;
    private RecyclerView unreadList;
    private RecyclerView readList;

    public ReadCommitDialog(BaseAppFragmentActivity activity) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        unreadRecords = new ArrayList<>();
        readRecords = new ArrayList<>();
        unreadReq = new ReadCommitManuReq();
        readReq = new ReadCommitManuReq();
        // Each result names its isRead value. setReadCommitList sends "00" to the read list and
        // any other value to the unread list, so these flags decide where each page lands.
        readReq.getParam().isRead = "00";
        readReq.getParam().schoolId = UserManager.getInstance().getSchoolId();
        unreadReq.getParam().isRead = "01";
        unreadReq.getParam().schoolId = UserManager.getInstance().getSchoolId();
        classAdapter = new ReadCommitClassAdapter(activity);
        readAdapter = new ReadCommitAdapter(activity, false);
        unreadAdapter = new ReadCommitAdapter(activity, false);
    }

    /**
     * Must run after onCreate, which sets titleText. Both lists restart at page 1 for the first
     * class. With no classes, both requests go out with an empty class list.
     */
    public void showReadCommit(int commitId, String title, List<ClassBean> classes) {
        showDeployed(Gravity.CENTER, R.style.AnimTop, 0.8f, 0.6f);
        // Reset so a reused dialog highlights the first class again.
        classAdapter.selectedPosition = 0;
        classAdapter.setClasses(classes);
        readReq.pageIndex = unreadReq.pageIndex = 1;
        readReq.getParam().id = unreadReq.getParam().id = commitId;
        readReq.getParam().getClassIds().clear();
        unreadReq.getParam().getClassIds().clear();
        if (!classes.isEmpty()) {
            readReq.getParam().getClassIds().add(classes.get(0).classId);
            unreadReq.getParam().getClassIds().add(classes.get(0).classId);
        }

        // Both loads run together, and results are routed by their isRead field, not by the order
        // they arrive in.
        presenter.loadDynamicReadManu(readReq);
        presenter.loadDynamicReadManu(unreadReq);
        titleText.setText(title);
    }

    @Override
    public void showLoadV() {
        if (activity != null) {
            activity.showLoadV();
        }
    }

    @Override
    public void closeLoadV() {
        if (activity != null) {
            activity.closeLoadV();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_readmanu);
        titleText = findViewById(R.id.tv_name);
        classList = findViewById(R.id.lv_classes);
        classList.setAdapter(classAdapter);
        classList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching class filters both lists by that one class and restarts both at page
                // 1.
                classAdapter.selectedPosition = position;
                classAdapter.notifyDataSetInvalidated();
                ClassBean classBean = (ClassBean) classAdapter.getItem(position);
                readReq.getParam().getClassIds().clear();
                unreadReq.getParam().getClassIds().clear();
                readReq.getParam().getClassIds().add(classBean.classId);
                unreadReq.getParam().getClassIds().add(classBean.classId);
                readReq.pageIndex = unreadReq.pageIndex = 1;
                presenter.loadDynamicReadManu(readReq);
                presenter.loadDynamicReadManu(unreadReq);
            }
        });
        unreadRefresh = findViewById(R.id.rl_unread);
        unreadRefresh.setEnableRefresh(true);
        unreadRefresh.setEnableLoadMore(false);
        unreadRefresh.setEnableAutoLoadMore(true);
        unreadRefresh.setEnableOverScrollDrag(true);
        unreadList = findViewById(R.id.rv_unread);
        unreadList.setAdapter(unreadAdapter);
        unreadList.setLayoutManager(new LinearLayoutManager(getContext()));
        unreadRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before loading. setReadCommitList lowers it again if the page comes back
                // empty, so the next load asks for the same page.
                unreadReq.pageIndex++;
                presenter.loadDynamicReadManu(unreadReq);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                unreadReq.pageIndex = 1;
                presenter.loadDynamicReadManu(unreadReq);
            }
        });
        readRefresh = findViewById(R.id.rl_readed);
        readRefresh.setEnableRefresh(true);
        readRefresh.setEnableLoadMore(false);
        readRefresh.setEnableAutoLoadMore(true);
        readRefresh.setEnableOverScrollDrag(true);
        readList = findViewById(R.id.rv_readed);
        readList.setAdapter(readAdapter);
        readList.setLayoutManager(new LinearLayoutManager(getContext()));
        readRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before loading. An empty page lowers it again in setReadCommitList.
                readReq.pageIndex++;
                presenter.loadDynamicReadManu(readReq);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                readReq.pageIndex = 1;
                presenter.loadDynamicReadManu(readReq);
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the activity's loader in case a load is still pending when the dialog
                // closes.
                closeLoadV();
                dismiss();
            }
        });
    }

    @Override
    public void setReadCommits(String commitId, List<ReadCommitManu> dynamicReadCommitUsers) {

    }

    /**
     * Handles results for both lists. Page 1 replaces the list, and later pages append to it. Null
     * records count as an empty page.
     */
    @Override
    public void setReadCommitList(ReadCommitManuList pageData) {
        List<ReadCommitManu> page = pageData.records;
        if (page == null) page = new ArrayList<>();
        if (pageData.isRead.equals("00")) {
            if (readReq.pageIndex == 1) {
                // The page list itself becomes the backing list, and later pages are appended to
                // it.
                readRecords = page;
                readRefresh.finishRefresh();
            } else {
                readRefresh.finishLoadMore();
                // After an empty follow-up page, pageIndex goes back to the last page that held
                // data.
                if (page.isEmpty()) readReq.pageIndex--;
                readRecords.addAll(page);
            }
            readAdapter.setCommits(readRecords);
            readRefresh.setEnableLoadMore(!readRecords.isEmpty());
        } else {
            if (unreadReq.pageIndex == 1) {
                // The page list itself becomes the backing list, and later pages are appended to
                // it.
                unreadRecords = page;
                unreadRefresh.finishRefresh();
            } else {
                unreadRefresh.finishLoadMore();
                // After an empty follow-up page, pageIndex goes back to the last page that held
                // data.
                if (page.isEmpty()) unreadReq.pageIndex--;
                unreadRecords.addAll(page);
            }
            unreadAdapter.setCommits(unreadRecords);
            unreadRefresh.setEnableLoadMore(!unreadRecords.isEmpty());
        }
    }

    @Override
    public void showToastMsg(int resId) {

    }

    @Override
    public void showToastMsg(String msg) {

    }
}
