/*
 * Shows the messages of one type a page at a time through MessageListPresenter, which answers with
 * setMessageDetailList. The request's messageType is fixed from the intent in initParams, and
 * afterwards only pageIndex changes. Refresh sets pageIndex to 1 and load more steps it up.
 * setMessageDetailList reads pageIndex back to decide whether a page replaces the list, extends
 * it, or was past the end.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.MessageListAdapter;
import com.nj.baijiayun.module_main.bean.MessageBean;
import com.nj.baijiayun.module_main.bean.MessageListBean;
import com.nj.baijiayun.module_main.bean.res.MessageListReq;
import com.nj.baijiayun.module_main.contract.MessageView;
import com.nj.baijiayun.module_main.presenter.MessageListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one type (extra "messageType"), newest first and paged. A row's 查看 opens the
 * screen its type names (MessageListAdapter).
 */
public class MyMessageDetailActivity extends BaseAppActivity<BasePresenter2> implements MessageView {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private MessageListAdapter adapter;
    private MessageListPresenter messagePresenter;
    private MessageListReq request;
    private String messageType;
    /**
     * Holds the rows of every page loaded so far, and the whole list is handed to the adapter
     * after each response.
     */
    private List<MessageBean> messages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.refresh_layout;
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void initParams() {
        // This is null when the extra is absent, and it is stored on the request as it is.
        messageType = getIntent().getStringExtra("messageType");
        messagePresenter = new MessageListPresenter(this);
        request = new MessageListReq();
        request.getParam().messageType = messageType;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        MessageListBean typeBean = new MessageListBean();
        // The bean exists only to look up the page title for this type, and a null type becomes ""
        // before getMessageTitle reads it.
        typeBean.messageType = messageType == null ? "" : messageType;
        setPageTitle(R.color.white, typeBean.getMessageTitle());
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.ll_emptyView);
        adapter = new MessageListAdapter(this, messageType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The first load sends the request as initParams built it, with no pageIndex set here.
        messagePresenter.loadMessageDetail(request);
    }

    @Override
    protected void registerListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Refresh rewinds to page 1, so the response replaces the whole list instead of
                // appending to it.
                request.pageIndex = 1;
                messagePresenter.loadMessageDetail(request);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The index moves before the call; if that page comes back empty,
                // setMessageDetailList steps it back.
                request.pageIndex++;
                messagePresenter.loadMessageDetail(request);
            }
        });
    }

    @Override
    public void setMessageList(List<MessageListBean> data) {
    }

    @Override
    public void setMessageDetailList(MessageListBean data) {
        // The same callback answers both gestures, so both indicators are finished.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null response or null records count as an empty page.
        List<MessageBean> page = data == null || data.records == null ? new ArrayList<>() : data.records;
        if (request.pageIndex == 1) {
            // The copy keeps later addAll calls from changing the response's own records list.
            messages = new ArrayList<>(page);
        } else if (page.isEmpty()) {
            // nothing more: stay on the last page that had messages
            request.pageIndex--;
        } else {
            // Example: with pages of 10 rows, loading page 2 makes 20 rows.
            messages.addAll(page);
        }
        // Example: if data.pages is 3, load more stays on at pages 1 and 2 and turns off at 3, and
        // a null response turns it off.
        refreshLayout.setEnableLoadMore(data != null && request.pageIndex < data.pages);
        adapter.setMessages(messages);
        // Only an empty accumulated list shows the empty view, so an empty later page keeps the
        // rows already shown.
        emptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(messages.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        messagePresenter.detachView();
        super.onDestroy();
    }
}
