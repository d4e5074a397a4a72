/*
 * Lists a class's notice history page by page, with pull-to-refresh and load-more. request carries
 * the classId and the current pageIndex, and every fetch goes through initData to the presenter,
 * which answers in queryHistory. queryHistory replaces or extends noticeList depending on the
 * page, then switches between the list and the empty view. Deleting asks for confirmation, sends
 * the afficheId to the presenter and, on success, reloads from page 1.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrerio.dialog.CustomChoiceDialog;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.NoticeHistoryAdapter;
import com.nj.baijiayun.module_main.bean.ChatNotice;
import com.nj.baijiayun.module_main.bean.ChatNotices;
import com.nj.baijiayun.module_main.bean.res.ChatNoticeReq;
import com.nj.baijiayun.module_main.contract.ChatNoticeView;
import com.nj.baijiayun.module_main.presenter.ChatNoticePresenter;
import com.nj.baijiayun.module_main.widget.decoration.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeHistotyActivity extends BaseAppActivity implements ChatNoticeView {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private NoticeHistoryAdapter adapter;
    private ChatNoticeReq request;
    private JsonObject params;
    private List<ChatNotice> noticeList;
    private LinearLayout emptyView;

    private CustomChoiceDialog delDialog;

    private final ChatNoticePresenter presenter = new ChatNoticePresenter(this, 3);

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.color.white, R.string.group_notcie_history);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Load-more fires on its own when the list is scrolled to the end. queryHistory switches
        // it off while the list is empty.
        refreshLayout.setEnableAutoLoadMore(true);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, 0));
        recyclerView.setAdapter(adapter);
        emptyView = findViewById(R.id.ll_emptyView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.queryNoticeHistories(request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_history;
    }

    /**
     * 删除
     */
    public void delNotice(int afficheId) {
        delDialog = new CustomChoiceDialog(this, 0);
        // Confirming writes the afficheId into the shared params, replacing any earlier value, and
        // asks the presenter to delete. The result arrives in delNotice(ApiResult).
        delDialog.showChoice("删除提醒", "确定要删除本公告吗？", "是", "否", new CustomChoiceDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                params.addProperty("afficheId", afficheId);
                presenter.deleteNotice(params);
            }
        }, new CustomChoiceDialog.OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }


    @Override
    protected void initParams() {
        noticeList = new ArrayList<>();
        request = new ChatNoticeReq();
        params = new JsonObject();
        // The classId defaults to 0 when the intent has no "classId" extra.
        request.getParam().classId = getIntent().getIntExtra("classId", 0);
        adapter = new NoticeHistoryAdapter(this);
    }

    @Override
    public void queryHistory(ChatNotices result) {
        // A null result, null records or an empty page all count as no data.
        boolean noData = result == null || result.records == null || result.records.isEmpty();
        if (request.pageIndex == 1) {
            refreshLayout.finishRefresh();
        }
        if (noData) {
            if (request.pageIndex == 1) {
                noticeList.clear();
            } else {
                // An empty later page undoes the increment made in onLoadMore. For example, if
                // page 3 comes back empty, pageIndex returns to 2 and the next load-more asks for
                // page 3 again.
                request.pageIndex -= 1;
            }
        } else {
            if (request.pageIndex == 1) {
                // Page 1 replaces the list with the returned records, and later pages are appended
                // to it.
                noticeList = result.records;
            } else {
                noticeList.addAll(result.records);
            }
        }
        refreshLayout.finishLoadMore();
        adapter.setNotices(noticeList);
        // Load-more is enabled only when there is something listed. An empty first page shows the
        // empty view instead of the list.
        refreshLayout.setEnableLoadMore(!noticeList.isEmpty());
        emptyView.setVisibility(noticeList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(noticeList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void registerListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh and load-more only adjust pageIndex before re-running initData, which
                // sends the same request object.
                request.pageIndex = 1;
                initData(null);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                request.pageIndex += 1;
                initData(null);
            }
        });
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    public void delNotice(ApiResult result) {
        ToastUtils.showShortToast(result.isSuccess() ? "删除成功！" : "删除失败！");
        if (result.isSuccess()) {
            // The dialog is dismissed only on success, and the list is reloaded from page 1 so the
            // deleted notice drops out.
            delDialog.dismiss();
            request.pageIndex = 1;
            initData(null);
        }
    }


}
