/*
 * Shows one summary row per message type, loaded through MessageListPresenter, which answers this
 * activity as its MessageView by calling setMessageList. The request is sent unchanged on every
 * onResume and on every pull to refresh, so each return to the screen reloads the list.
 * setMessageDetailList belongs to the shared view contract, and this screen never asks for
 * details.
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
import com.nj.baijiayun.module_main.adapter.MyMessageAdapter;
import com.nj.baijiayun.module_main.bean.MessageListBean;
import com.nj.baijiayun.module_main.bean.res.MessageListReq;
import com.nj.baijiayun.module_main.contract.MessageView;
import com.nj.baijiayun.module_main.presenter.MessageListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息: one row per message type with its latest message and unread count. A row marks its
 * type read and opens that type's messages; coming back reloads the counts.
 */
public class MyMessageActivity extends BaseAppActivity<BasePresenter2> implements MessageView {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private MyMessageAdapter adapter;
    private MessageListPresenter messagePresenter;
    /**
     * Built once in initParams and never changed here, so every load sends the same parameters.
     */
    private MessageListReq request;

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
        // The presenter is given this activity as its view, and onDestroy detaches it again.
        messagePresenter = new MessageListPresenter(this);
        request = new MessageListReq();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.color.white, "我的消息");
        refreshLayout = findViewById(R.id.refresh_layout);
        // Nothing on this screen pages the list, so the load-more footer is turned off and only
        // pull to refresh remains.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.ll_emptyView);
        adapter = new MyMessageAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void registerListener() {
        refreshLayout.setOnRefreshListener(layout -> messagePresenter.loadMessageList(request));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // No loadData override exists, so the first load also starts here, and coming back from a
        // type's messages refreshes the counts.
        messagePresenter.loadMessageList(request);
    }

    @Override
    public void setMessageList(List<MessageListBean> data) {
        // The spinner is stopped first, so it also stops for a null or empty response.
        refreshLayout.finishRefresh();
        // Only types that have a message make a row.
        List<MessageListBean> rows = new ArrayList<>();
        if (data != null) {
            for (MessageListBean item : data) {
                // Example: three types where one has a null message give two rows.
                if (item.message != null) rows.add(item);
            }
        }
        adapter.setMessages(rows);
        // A null response and an all-empty one both end here with no rows, so the empty view shows
        // and the list hides.
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setMessageDetailList(MessageListBean data) {
    }

    @Override
    protected void onDestroy() {
        messagePresenter.detachView();
        super.onDestroy();
    }
}
