/*
 * Drives a RefreshLayout and a RecyclerView from a ListDataRequest, which turns a page number into
 * a request and parses the list out of the reply. createAdapter and createRequest run in initView,
 * and loadData then loads page 1. currentPage advances only when a page has rows. Load-more is
 * switched off after any empty page and comes back only with a later page that has rows. Every
 * subscription is collected and cleared together with the view.
 */
package com.nj.baijiayun.module_public.temple;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.temple.ListDataRequest;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A paged list page: pull to refresh loads page 1 again, scrolling to the end loads the next page
 * until a page comes back empty. The subclass gives the adapter, the request of a page and what a
 * tap on a row does; its arguments reach initParams.
 */
public abstract class BaseAppListFragment extends BaseFragment {

    private RefreshLayout refreshLayout;
    private View emptyView;
    private BaseRecyclerAdapter adapter;
    private ListDataRequest request;
    /**
     * The last page that came back with rows; load more asks for the page after it.
     */
    private int currentPage = 1;
    /**
     * Collects every page request so onDestroyView can stop them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.public_fragment_list;
    }

    @Override
    public void initData(Bundle arguments) {
        // Null arguments are swapped for an empty Bundle before subclasses see them.
        initParams(arguments == null ? new Bundle() : arguments);
    }

    /** The fragment's arguments (never null). */
    public void initParams(Bundle savedInstanceState) {
    }

    public abstract BaseRecyclerAdapter createAdapter();

    protected abstract void onItemClick(BaseViewHolder helper, int position, View itemView, Object item);

    protected abstract ListDataRequest createRequest();

    @Override
    protected void initView(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        emptyView = view.findViewById(R.id.tv_empty);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter();
        // Row taps are forwarded to the subclass's onItemClick with the same four parameters.
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        // The request is built once and reused for every page.
        request = createRequest();
    }

    @Override
    public void registerListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Refresh always restarts at page 1; currentPage moves only once that page
                // succeeds.
                loadPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Example: after pages 1 and 2 have loaded, currentPage is 2 and this asks for
                // page 3.
                loadPage(currentPage + 1);
            }
        });
    }

    @Override
    public void loadData() {
        loadPage(1);
    }

    /**
     * Gives code outside the fragment the same reload from page 1 that loadData does.
     */
    public void refreshData() {
        loadPage(1);
    }

    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private void loadPage(int page) {
        request.request(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResult>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ApiResult value) {
                        List list = request.parseList(value);
                        // A null parsed list counts as empty, just like an empty one.
                        boolean empty = list == null || list.isEmpty();
                        if (page == 1) {
                            // Page 1 goes through addAll with true and sets the empty view; later
                            // pages use the plain addAll and never touch the empty view.
                            adapter.addAll(list, true);
                            refreshLayout.finishRefresh();
                            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                        } else {
                            adapter.addAll(list);
                            refreshLayout.finishLoadMore();
                        }
                        // An empty page leaves currentPage alone. For example, with currentPage 3,
                        // an empty page 4 keeps it at 3, so the next load more asks for page 4
                        // again.
                        if (!empty) {
                            currentPage = page;
                        }
                        // Load more stays off after an empty page, and only a later page with rows
                        // turns it back on.
                        refreshLayout.setEnableLoadMore(!empty);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Both finish calls run because the failed request could have been either
                        // a refresh or a load more; currentPage and the rows stay as they were.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending requests so no reply touches a destroyed layout, and it keeps the
        // container usable for the next view, unlike dispose.
        disposables.clear();
        super.onDestroyView();
    }
}
