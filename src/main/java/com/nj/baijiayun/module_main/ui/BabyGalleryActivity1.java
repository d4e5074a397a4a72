/*
 * Shows a gallery with pull-to-refresh, using a request built with no fields set. loadData shows a
 * spinner, hides the empty view and list, and sends the query. setGallerys ends the refresh, hides
 * the spinner and shows either the empty view or the list. Pull-to-refresh and every onResume run
 * loadData again, so the screen returns to its loading state each time.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.BabyGalleryParentAdapter;
import com.nj.baijiayun.module_main.bean.BabyGalleryBean;
import com.nj.baijiayun.module_main.bean.res.BabyGalleryReq;
import com.nj.baijiayun.module_main.contract.GalleryView;
import com.nj.baijiayun.module_main.presenter.GalleryPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BabyGalleryActivity1 extends BaseAppActivity<GalleryPresenter> implements GalleryView {

    private BabyGalleryParentAdapter galleryAdapter;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private RelativeLayout loadingView;
    private SmartRefreshLayout refreshLayout;
    private BabyGalleryReq galleryReq;
    /**
     * Every query goes through this presenter, which answers through setGallerys.
     */
    private GalleryPresenter presenter = new GalleryPresenter(this, 0);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_babygallery;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.color.white, R.string.main_title_gallery);
        emptyView = findViewById(R.id.ll_emptyView);
        loadingView = findViewById(R.id.loading_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(false);
        // Load-more is off; only pull-down refresh triggers a reload.
        refreshLayout.setEnableOverScrollDrag(true);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        galleryAdapter = new BabyGalleryParentAdapter(this);
        recyclerView.setAdapter(galleryAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Loading state: the spinner is shown, and the empty view and list stay hidden until
        // setGallerys picks one.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        if (galleryReq != null) {
            presenter.queryGallerys(galleryReq);
        }
    }

    @Override
    protected void registerListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Goes through loadData, so the spinner appears again while the refresh indicator
                // runs.
                loadData(null);
            }
        });
    }

    @Override
    protected void initData() {
        // No student id or other field is set on this request.
        galleryReq = new BabyGalleryReq();
    }

    public void setGallery(BabyGalleryBean gallery) {

    }

    @Override
    public void setGallerys(List<BabyGalleryBean> galleries) {
        // Called first so the refresh indicator stops on every result, empty or not.
        refreshLayout.finishRefresh();
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        // Null and empty both show the empty view; a non-null list, even an empty one, is given to
        // the adapter.
        boolean empty = galleries == null || galleries.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (galleries != null) {
            galleryAdapter.setMonths(galleries);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the activity comes back to the foreground.
        loadData(null);
    }

    @Override
    public void setClassGallerys(List<BabyGalleryBean> galleries) {

    }

    @Override
    public boolean needAutoInject() {
        return false;
    }
}
