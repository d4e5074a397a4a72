/*
 * Shows one student's gallery. The student id and name come from the launching Intent's
 * "studentId" and "studentName" extras. initData builds the request, and loadData puts the screen
 * in a loading state and sends the query. setGallerys then hides the spinner and shows either the
 * empty view or the list. Nothing here reloads after the first load.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.BabyGalleryParentAdapter;
import com.nj.baijiayun.module_main.bean.BabyGalleryBean;
import com.nj.baijiayun.module_main.bean.res.BabyGalleryReq;
import com.nj.baijiayun.module_main.contract.GalleryView;
import com.nj.baijiayun.module_main.presenter.GalleryPresenter;

import java.util.List;

public class BabyGalleryActivity extends BaseAppActivity<GalleryPresenter> implements GalleryView {

    private BabyGalleryParentAdapter galleryAdapter;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private RelativeLayout loadingView;
    private BabyGalleryReq galleryReq;
    /**
     * Queries go through this presenter, which answers through setGallerys.
     */
    private GalleryPresenter presenter = new GalleryPresenter(this, 0);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_babygallery;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String studentName = getIntent().getStringExtra("studentName");
        setPageTitle(R.color.white, studentName + "宝贝的" + getString(R.string.main_title_gallery));
        emptyView = findViewById(R.id.ll_emptyView);
        loadingView = findViewById(R.id.loading_view);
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
        // The query is sent only once initData has built the request.
        if (galleryReq != null) {
            presenter.queryGallerys(galleryReq);
        }
    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void initData() {
        galleryReq = new BabyGalleryReq();
        // Falls back to 0 when the Intent has no studentId extra.
        galleryReq.studentId = getIntent().getIntExtra("studentId", 0);
    }

    public void setGallery(BabyGalleryBean gallery) {

    }

    @Override
    public void setGallerys(List<BabyGalleryBean> galleries) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        // Null and empty both count as empty. A non-null empty list is still handed to the
        // adapter, which replaces what it showed.
        boolean empty = galleries == null || galleries.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (galleries != null) {
            galleryAdapter.setMonths(galleries);
        }
    }

    @Override
    public void setClassGallerys(List<BabyGalleryBean> galleries) {

    }

    @Override
    public boolean needAutoInject() {
        return false;
    }
}
