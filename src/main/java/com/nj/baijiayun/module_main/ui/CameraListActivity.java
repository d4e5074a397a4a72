/*
 * Shows the cameras of the user's school in a two-column, pull-to-refresh grid, ten per page. One
 * JsonObject of query parameters is built in initParams and reused, with only its pageIndex
 * rewritten before each presenter call. Records come back through setCameraRecord, which clears on
 * page 1, appends otherwise, and steps the page back when a later page is empty.
 */
package com.nj.baijiayun.module_main.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.CameraListAdapter;
import com.nj.baijiayun.module_main.bean.CameraBean;
import com.nj.baijiayun.module_main.bean.CameraRecord;
import com.nj.baijiayun.module_main.bean.CameraToken;
import com.nj.baijiayun.module_main.contract.CameraRecordView;
import com.nj.baijiayun.module_main.presenter.CameraRecordPresenter;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CameraListActivity extends BaseAppActivity<BasePresenter2> implements CameraRecordView {
  private RefreshLayout refreshLayout;
  private RecyclerView recyclerView;
  private LinearLayout emptyView;
  private CameraListAdapter adapter;
  private CameraRecordPresenter presenter = new CameraRecordPresenter(this);

  /**
   * Request body holding pageIndex, pageSize and a nested param object with schoolId; it must be
   * built in initParams before loadData or a refresh uses it.
   */
  private JsonObject params;

  /**
   * Page last requested, starting at 1; refresh resets it, load more advances it, and an empty
   * later page undoes the advance.
   */
  private int pageIndex = 1;

  private List<CameraBean> cameras;
  @Override
  public boolean needAutoInject() {
    return false;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    setPageTitle(R.color.white, R.string.main_title_camera_list);
    refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
    emptyView = findViewById(R.id.ll_emptyView);
    recyclerView = findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        super.getItemOffsets(outRect, position, parent);
        outRect.right = ScreenUtil.dpToPx(15.0F);
        outRect.bottom = ScreenUtil.dpToPx(15.0F);
      }
    });
    adapter = new CameraListAdapter(this);
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void loadData(Bundle bundle) {
    loadCameras();
  }

  private void loadCameras(){
    // addProperty on an existing key replaces its value, so the shared params carry only the
    // current page number.
    params.addProperty("pageIndex", pageIndex);
    presenter.queryCameraRecord(params);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_cameralist;
  }

  @Override
  protected void initParams() {
    cameras = new ArrayList<>();
    params = new JsonObject();
    params.addProperty("pageIndex", pageIndex);
    // Page size stays fixed at 10 records for every request.
    params.addProperty("pageSize", 10);
    JsonObject param = new JsonObject();
    param.addProperty("schoolId", UserManager.getInstance().getSchoolId());
    params.add("param", param);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void registerListener() {
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadCameras();
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        loadCameras();
      }
    });
  }

  public void setAccessToken(CameraToken token) {
  }

  @Override
  public void setCameraRecord(CameraRecord cameraBean) {
    // A null response counts as empty.
    boolean isEmpty = cameraBean == null || cameraBean.getRecords().isEmpty();
    // Clearing happens before the empty check, so an empty first page leaves the list empty and
    // the empty view showing.
    if (pageIndex == 1) {
      cameras.clear();
      refreshLayout.finishRefresh();
    }
    if(isEmpty){
      if(pageIndex > 1){
        // Example: load more asks for page 2, gets nothing, and pageIndex returns to 1, so the
        // next load more asks for page 2 again.
        pageIndex --;
      }
    } else {
      cameras.addAll(cameraBean.getRecords());
    }
    refreshLayout.finishLoadMore();
    // Load more stays enabled only when the response reports more than one page in total; a null
    // response disables it.
    refreshLayout.setEnableLoadMore(cameraBean != null && cameraBean.pages > 1);
    emptyView.setVisibility(cameras.isEmpty() ? View.VISIBLE : View.GONE);
    recyclerView.setVisibility(cameras.isEmpty() ? View.GONE : View.VISIBLE);
    adapter.setCameras(cameras);
  }
}
