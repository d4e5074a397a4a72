/*
 * Shows a paged list of read records for one notice, optionally filtered by class. showRecord
 * resets a shared request to page 1 with the notice id and the first class from UserManager. Each
 * class tap, refresh or load-more edits that same request and asks the presenter again. Results
 * arrive in setReadCommitList, which either replaces or appends to records depending on the page.
 * It turns load-more on only while rows are shown.
 */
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
import com.nj.baijiayun.module_common.base.BaseAppActivity;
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

public class ReadManuDialog extends BaseDialog implements ReadCommitView {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView unreadRecycler;
    private ListView classListView;
    private ReadCommitClassAdapter classAdapter;
    private List<ReadCommitManu> records;
    /**
     * This single request is shared by showRecord, the class list and the refresh listener. Its
     * pageIndex is also what setReadCommitList checks to choose between replacing and appending.
     */
    private ReadCommitManuReq request;
    private TextView nameText;
    private TextView classNameText;
    private final ReadCommitPresenter presenter = new ReadCommitPresenter(this);
    private BaseAppActivity activity;
    private ReadCommitAdapter unreadAdapter;

    public ReadManuDialog(BaseAppActivity activity) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        records = new ArrayList<>();
        new ArrayList<>();
        request = new ReadCommitManuReq();
        // These two filter values are set once here; later code changes only the id, the class ids
        // and the page.
        request.getParam().isRead = "01";
        request.getParam().schoolId = UserManager.getInstance().getSchoolId();
        classAdapter = new ReadCommitClassAdapter(activity);
        new ReadCommitAdapter(activity, false);
        unreadAdapter = new ReadCommitAdapter(activity, false);
    }

    /**
     * isParent "00" shows the class chooser and its title, and any other value hides them, though
     * the first class still filters the request. nameText and classListView are assigned in
     * onCreate, so they must exist by the time this method touches them.
     */
    public void showRecord(int noticeId, String name, String isParent) {

        showDeployed(Gravity.CENTER, R.style.AnimTop, 0.8f, 0.6f);

        List<ClassBean> classList = UserManager.getInstance().getClassList();

        // The highlight is reset to row 0 so it matches the class id added just below.
        classAdapter.selectedPosition = 0;
        classAdapter.setClasses(classList);
        request.pageIndex = 1;
        request.getParam().id = noticeId;
        request.getParam().getClassIds().clear();
        // An empty class list leaves the class filter empty instead of failing on get(0).
        if (!classList.isEmpty()) request.getParam().getClassIds().add(classList.get(0).classId);
        presenter.loadNoticeReadManu(request);
        nameText.setText(name);
        if (!isParent.equals("00")) {
            classListView.setVisibility(View.GONE);
            classNameText.setVisibility(View.GONE);
        }else {
            classListView.setVisibility(View.VISIBLE);
            classNameText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void closeLoadV() {
        if (activity != null) {
            activity.closeLoadV();
        }
    }

    @Override
    public void setReadCommits(String isSubmit, List<ReadCommitManu> readCommits) {

    }

    @Override
    public void showToastMsg(int msg) {

    }

    @Override
    public void showToastMsg(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_readmanu);

        nameText = findViewById(R.id.tv_name);
        classNameText = findViewById(R.id.tv_class_name);

        classListView = findViewById(R.id.lv_classes);
        classListView.setAdapter(classAdapter);

        classListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // notifyDataSetInvalidated redraws the rows so the new highlight shows. The filter
                // then holds only the tapped class, and paging restarts at page 1.
                classAdapter.selectedPosition = position;
                classAdapter.notifyDataSetInvalidated();
                request.getParam().getClassIds().clear();
                ClassBean item = (ClassBean) classAdapter.getItem(position);
                request.getParam().getClassIds().add(item.classId);
                request.pageIndex = 1;
                presenter.loadNoticeReadManu(request);
            }
        });

        refreshLayout = findViewById(R.id.rl_unread);
        refreshLayout.setEnableRefresh(true);
        // Load-more starts off; setReadCommitList switches it on once a page brings rows.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);

        unreadRecycler = findViewById(R.id.rv_unread);
        unreadRecycler.setAdapter(unreadAdapter);
        unreadRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter is raised before the request; if that page comes back empty,
                // setReadCommitList steps it back.
                request.pageIndex++;
                presenter.loadNoticeReadManu(request);
            }

            // refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                request.pageIndex = 1;
                presenter.loadNoticeReadManu(request);
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeLoadV();
                dismiss();
            }
        });

    }

    @Override
    public void showLoadV() {
        if (activity != null) {
            activity.showLoadV();
        }
    }

    @Override
    public void setReadCommitList(ReadCommitManuList readCommitManuList) {
        // A missing records list counts as an empty page.
        List<ReadCommitManu> list = readCommitManuList.records;
        if (list == null) list = new ArrayList<>();
        // Page 1 replaces everything and ends the refresh spinner, while later pages append and
        // end the load-more spinner. For example, if loading page 3 returns nothing, pageIndex
        // drops back to 2, so the next pull asks for page 3 again.
        if (request.pageIndex == 1) {
            records = list;
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            // nothing more on this page, stay on the previous one
            if (list.isEmpty()) request.pageIndex--;
            records.addAll(list);
        }
        unreadAdapter.setCommits(records);
        // An empty first page turns load-more off; any shown rows keep it on.
        refreshLayout.setEnableLoadMore(!records.isEmpty());
    }
}
