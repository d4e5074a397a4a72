/*
 * A SmartRefreshLayout that keeps references to a recycler view, an empty view and a loading view
 * for the code that fills it. Once its XML children are inflated, onFinishInflate looks up the
 * empty view and the recycler view by id. A setEmptyView call made after inflation replaces the
 * looked-up empty view. An earlier call is overwritten by that lookup.
 */
package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MyRefreshLayout extends SmartRefreshLayout implements OnRefreshLoadMoreListener {
    /**
     * Null until onFinishInflate finds a descendant with this id, and stays null if none exists.
     */
    private RecyclerView recyclerView;
    private ViewGroup emptyView;
    private ViewGroup loadingView;

    public MyRefreshLayout(Context context) {
        // Delegates to the attribute constructor with no attributes.
        this(context, null);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {

    }

    public void setEmptyView(ViewGroup view) {
        // Replaces whatever onFinishInflate found, so a view passed here wins only if set after
        // inflation.
        emptyView = view;
    }

    public void setLoadingView(ViewGroup loadingView) {
        this.loadingView = loadingView;
    }

    public void setRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {

    }

    /**
     * Looks up the empty view and the recycler view by id among this layout's descendants
     * once its children have been inflated; findViewById gives null when no view has that id.
     */
    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super so the children inflated from XML are already attached and searchable.
        emptyView = findViewById(R.id.ll_emptyView);
        recyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

}
