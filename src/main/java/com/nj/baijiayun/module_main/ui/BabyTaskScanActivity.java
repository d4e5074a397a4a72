/*
 * Shows one homework, identified by the "homeworkId" intent extra, as two ViewPager tabs: its
 * completion list and its theme details. Selecting a tab, swiping to a page and resuming the
 * screen all go through selectTab, which either asks the completion fragment to refresh itself or
 * reloads the homework through the presenter. The loaded homework comes back in setBabyHomework,
 * which narrows the user's classes to those the homework lists, shows or hides the right-hand text
 * view, and hands the homework to the theme fragment. Tapping that text opens the commit dialog
 * for this homework and those classes.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanrerio.chatui.util.MediaManager;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppFragmentActivity;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.BabyTaskBean;
import com.nj.baijiayun.module_main.bean.BabyTaskListBean;
import com.nj.baijiayun.module_main.bean.res.BabyTaskReq;
import com.nj.baijiayun.module_main.checkin.BabyTaskDetailFragment;
import com.nj.baijiayun.module_main.checkin.HomeworkCommitFragment;
import com.nj.baijiayun.module_main.dialog.ReadCommitHomeworkDialog;
import com.nj.baijiayun.module_main.contract.HomeworkView;
import com.nj.baijiayun.module_main.presenter.HomeworkPresenter;
import com.nj.baijiayun.module_public.bean.ClassBean;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.List;

public class BabyTaskScanActivity extends BaseAppFragmentActivity<BasePresenter2> implements HomeworkView {

  /**
   * Results of queryHomework come back to this activity through HomeworkView; only setBabyHomework
   * acts on them here.
   */
  private HomeworkPresenter presenter = new HomeworkPresenter(this);

  private TabLayout tabLayout;
  private ViewPager viewPager;
  private HomeworkCommitFragment completionFragment;
  private BabyTaskDetailFragment themeFragment;
  /**
   * Read from the intent in initParams; 0 when the extra is missing.
   */
  private int homeworkId;
  private BabyTaskReq request;
  /**
   * The user's classes that this homework lists; null until a homework with class IDs has loaded.
   */
  private List<ClassBean> classes;
  private ReadCommitHomeworkDialog commitDialog;

  @Override
  protected void initData(Bundle savedInstanceState) {
    commitDialog = new ReadCommitHomeworkDialog(this);
    // The click needs classes from a loaded homework; before that, or while classes is empty, a
    // tap does nothing.
    setToolbarWithRightText(R.color.white, R.string.main_title_task, R.string.main_title_task_commit_manu, R.color.light_blue, 0, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (classes != null && !classes.isEmpty()) {
              commitDialog.showForHomework(homeworkId, classes);
            }
          }
        }
    );
    tabLayout = findViewById(R.id.tab_layout);
    viewPager = findViewById(R.id.viewPager);
    themeFragment = new BabyTaskDetailFragment();
    completionFragment = new HomeworkCommitFragment();
    // The order of addTab fixes the tab positions, and selectTab relies on completion being
    // position 0.
    addTab("完成情况", completionFragment);
    addTab("任务主题", themeFragment);
    // The pager adapter is built from the tabs added just above, so tabs must be added before this
    // call.
    viewPager.setAdapter(createPagerAdapter());
    tabLayout.setupWithViewPager(viewPager);
    // Starting on position 0 means the first selectTab from onResume refreshes the completion list
    // rather than loading the homework.
    viewPager.setCurrentItem(0);
  }

  @Override
  protected void loadData(Bundle bundle) {
    // Uses the request built in initParams, which carries only the homework id.
    presenter.queryHomework(request);
  }

  @Override
  public void setBabyHomeworks(BabyTaskListBean babyTaskListBean) {

  }

  @Override
  public void setBabyHomework(BabyTaskBean babyTaskBean) {
    // When the homework lists no class IDs, classes keeps whatever value it already had instead of
    // being cleared.
    if(babyTaskBean != null && babyTaskBean.classIds != null && !babyTaskBean.classIds.isEmpty())
      classes = UserManager.filterClassesByIds(babyTaskBean.classIds);
    // Visibility follows the same test as the guard in the right text's click listener, so the
    // text shows only when a tap would open the dialog.
    findViewById(R.id.tv_right).setVisibility(classes != null && !classes.isEmpty() ? View.VISIBLE : View.GONE);
    themeFragment.setBabyHomework(babyTaskBean);
  }

  @Override
  public void setHomeworkCommits(BabyTaskListBean babyTaskListBean) {

  }

  // The first tab refreshes its own list; any other tab reloads the homework itself.
  private void selectTab(int pos) {
    if (pos != 0) {
      loadData(null);
    } else {
      completionFragment.refreshData();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_childtask_scan;
  }

  @Override
  protected BaseFragment createRootFragment() {
    return null;
  }

  @Override
  protected void initParams() {
    super.initParams();
    // Missing extra gives 0, which is then sent as the homework id.
    homeworkId = getIntent().getIntExtra("homeworkId", 0);
    request = new BabyTaskReq();
    request.homeworkId = homeworkId;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Media held through MediaManager is released only when this screen is destroyed, not when it
    // is paused.
    MediaManager.release();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Refreshes whichever tab is showing each time the screen returns to the foreground.
    selectTab(viewPager.getCurrentItem());
  }

  @Override
  protected void registerListener() {
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // With setupWithViewPager linking the two, one tab change can reach selectTab through both
        // this listener and onPageSelected.
        selectTab(tab.getPosition());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        selectTab(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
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

  @Override
  public void setFilterRet(ApiResult apiResult) {

  }

  @Override
  public void updownHomework(ApiResult apiResult) {

  }

  @Override
  public boolean needAutoInject() {
    return false;
  }
}
