/*
 * Lists homework tasks for the user's classes in a pull-to-refresh list, paging through the
 * presenter with one shared BabyTaskListReq. Every query path (resume, keyboard search, search
 * icon, class filter confirm, refresh, load more, and a successful up/down action) changes that
 * request's page index, title, flag or class list and then sends it. Results come back through
 * setBabyHomeworks, where page 1 replaces the shown list, later pages append, and an empty later
 * page rolls the index back. initParams must run before initData, because initData attaches the
 * adapter and the listeners read the request.
 */
package com.nj.baijiayun.module_main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerio.bean.FlowViewBean;
import com.lanrerio.dialog.BabyTaskFilterDialog;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.BabyTaskAdapter;
import com.nj.baijiayun.module_main.bean.BabyTaskBean;
import com.nj.baijiayun.module_main.bean.BabyTaskListBean;
import com.nj.baijiayun.module_main.bean.res.BabyTaskListReq;
import com.nj.baijiayun.module_main.helper.KeyboardHelper;
import com.nj.baijiayun.module_main.contract.HomeworkView;
import com.nj.baijiayun.module_main.presenter.HomeworkPresenter;
import com.nj.baijiayun.module_main.widget.decoration.SpaceItemDecoration;
import com.nj.baijiayun.module_public.bean.ClassBean;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BabyTaskActivity extends BaseAppActivity<BasePresenter2> implements HomeworkView {

  /**
   * Built with this activity as its view, so query and up/down results arrive through the
   * HomeworkView callbacks below.
   */
  private final HomeworkPresenter presenter = new HomeworkPresenter(this);
  /**
   * Backing list handed to the adapter; once a first page arrives it is the response's own records
   * list, and later pages are appended to it.
   */
  private List<BabyTaskBean> tasks;
  private BabyTaskAdapter adapter;
  private RefreshLayout refreshLayout;
  private LinearLayout emptyView;
  private RecyclerView recyclerView;
  private EditText keywordEdit;
  private BabyTaskFilterDialog filterDialog;

  /**
   * Class entries offered by the filter dialog, one per class of the current user, built once in
   * initParams from each class's id and name.
   */
  private List<FlowViewBean> flowViewBeans;


  /**
   * Single request reused by every query; its pageIndex is the page last asked for, and
   * setBabyHomeworks reads it to choose between replacing and appending.
   */
  private BabyTaskListReq request;


  @Override
  public boolean needAutoInject() {
    return false;
  }

  @Override
  protected void loadData(Bundle bundle) {
    // Sends the shared request from page 1, so the list is replaced rather than appended to.
    request.pageIndex = 1;
    presenter.queryHomeworkList(request);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_childtask;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    setPageTitle(R.color.white, R.string.main_title_task);
    filterDialog = new BabyTaskFilterDialog(this);
    refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
    recyclerView = findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new SpaceItemDecoration(this, 1));
    // The adapter is created in initParams, so that must already have run or a null adapter is
    // attached here.
    recyclerView.setAdapter(adapter);
    emptyView = findViewById(R.id.ll_emptyView);

    keywordEdit = findViewById(R.id.et_keyword);

    // The publish entry is shown only when both UserManager checks pass; otherwise it is GONE and
    // takes no space.
    View publishView = findViewById(R.id.ll_publish);
    publishView.setVisibility(
        UserManager.getInstance().hasSchoolAccess() && UserManager.getInstance().hasClasses() ? View.VISIBLE
            : View.GONE
    );
  }

  @Override
  protected void initParams() {
    flowViewBeans = new ArrayList<>();
    tasks = new ArrayList<>();
    request = new BabyTaskListReq();
    // The default request covers all of the user's classes and their school; confirming the filter
    // dialog later replaces classList.
    request.getParam().classList = UserManager.getInstance().getUserInfo()
        .getClassIds();
    request.getParam().schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
    adapter = new BabyTaskAdapter(this);
    // getClassList is iterated directly, so user info with a non-null class list must be loaded
    // before this screen starts.
    for (ClassBean classBean : UserManager.getInstance().getUserInfo().getClassList()) {
      flowViewBeans.add(new FlowViewBean(classBean.classId, classBean.className, false));
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads from page 1 every time the screen comes back, so returning from the publish screen
    // shows a fresh first page.
    loadData(null);
  }

  @Override
  protected void registerListener() {
    keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action submits; other editor actions return false so their
        // default handling still runs.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
          KeyboardHelper.hideKeyboard(BabyTaskActivity.this);
          Editable searchTextEditable = keywordEdit.getText();
          request.getParam().title = searchTextEditable != null ? searchTextEditable.toString() : "";
          request.pageIndex = 1;
          presenter.queryHomeworkList(request);
          return true;
        }
        return false;
      }
    });
    keywordEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Keeps the request's title in step with the field without sending a query, so a later
        // refresh, load more or filter confirm also searches with whatever was typed, even if it
        // was never submitted.
        request.getParam().title = s != null ? s.toString() : "";
      }
    });
    findViewById(R.id.iv_filter).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The dialog is seeded with the current class selection; on confirm, isSubed picks one of
        // two flag codes, the chosen classes replace classList, and loadData restarts from page 1.
        filterDialog.showFilter(flowViewBeans, request.getParam().classList, true,
            new BabyTaskFilterDialog.ClassFilterListener() {
              @Override
              public void onFilterConfirmed(boolean isSubed, List<Integer> classIds) {
                request.getParam().flag = isSubed ? "01" : "00";
                request.getParam().classList = classIds;
                loadData(null);
              }
            });
      }
    });
    findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Editable searchTextEditable = keywordEdit.getText();
        request.pageIndex = 1;
        request.getParam().title = searchTextEditable == null ? "" : searchTextEditable.toString();
        loadData(null);
      }
    });
    findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(getActivity(), BabyTaskEditActivity.class));
      }
    });
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        request.pageIndex = 1;
        presenter.queryHomeworkList(request);
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before sending; if that page comes back empty, setBabyHomeworks steps it back.
        request.pageIndex++;
        presenter.queryHomeworkList(request);
      }
    });
  }

  @Override
  public void setHomeworkCommits(BabyTaskListBean babyTaskListBean) {

  }

  @Override
  public void setBabyHomeworks(BabyTaskListBean listBean) {
    // Called for every response, including ones answering a load more.
    refreshLayout.finishRefresh();
    if (listBean != null && listBean.records != null && !listBean.records.isEmpty()) {
      if (request.pageIndex == 1) {
        // A non-empty first page replaces the list outright instead of merging with what was
        // shown.
        tasks = listBean.records;
      } else {
        tasks.addAll(listBean.records);
      }
    } else {
      if (request.pageIndex == 1) {
        // An empty first page clears the list so the empty view shows below.
        tasks.clear();
      } else {
        // Undoes the increment from onLoadMore: asking for page 4 and getting nothing leaves
        // pageIndex at 3, so the next load more asks for page 4 again.
        request.pageIndex = request.pageIndex - 1;
      }
    }
    refreshLayout.finishLoadMore();
    adapter.setTasks(tasks);
    // Empty view and list are never visible together; both follow the merged list.
    emptyView.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
    recyclerView.setVisibility(tasks.isEmpty() ? View.GONE : View.VISIBLE);
  }

  @Override
  public void setFilterRet(ApiResult apiResult) {

  }

  @Override
  public void setBabyHomework(BabyTaskBean babyTaskBean) {

  }

  @Override
  public void updownHomework(ApiResult apiResult) {
    // Success reloads from page 1 so the changed task shows its new state; failure shows a failure
    // toast and leaves the list as it is.
    if (apiResult.isSuccess()) {
      loadData(null);
    } else {
      ToastUtils.showShortToast("操作失败！");
    }
  }

  @Override
  public void commitHomework(ApiResult apiResult) {

  }

  @Override
  public void updateHomework(ApiResult apiResult) {

  }

  @Override
  public void addHomeworkComment(ApiResult apiResult) {

  }

  @Override
  public void updateHomeworkComment(ApiResult apiResult) {

  }

  /**
   * Passes the task id and the isPutaway value unchanged to the presenter; the outcome arrives
   * later in updownHomework.
   */
  public void do_up_down(int homeworkId, String isPutaway) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("homeworkId", homeworkId);
    params.put("isPutaway", isPutaway);
    presenter.updownHomework(params);
  }
}
