package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nj.baijiayun.module_common.base.BaseAppFragmentActivity;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.checkin.ActivityFragment;
import com.nj.baijiayun.module_main.checkin.NoticeListFragment2;
import com.nj.baijiayun.module_main.checkin.NoticeListSecondFragment;
import com.nj.baijiayun.module_main.checkin.NoticeListThirdFragment;

/**
 * 活动通知: the school's activities, notices, questionnaires and votes, one paged list a tab.
 * Extra "selected" (int, default 0) picks the tab it opens on. The notice, questionnaire and vote
 * lists load only while visible, so the selected tab is reloaded each time it is shown.
 */
public class MyNoticeActivity extends BaseAppFragmentActivity<BasePresenter2> {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ActivityFragment activityFragment;
    private NoticeListFragment2 noticeFragment;
    private NoticeListSecondFragment questionFragment;
    private NoticeListThirdFragment voteFragment;
    private int selected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mynotice;
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void initParams() {
        selected = getIntent().getIntExtra("selected", 0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setPageTitle(R.color.white, "活动通知");
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewPager);
        activityFragment = new ActivityFragment(this);
        noticeFragment = new NoticeListFragment2(this);
        questionFragment = new NoticeListSecondFragment(this);
        voteFragment = new NoticeListThirdFragment(this);
        addTab("活动", activityFragment);
        addTab("通知", noticeFragment);
        addTab("问卷", questionFragment);
        addTab("投票", voteFragment);
        viewPager.setOffscreenPageLimit(getTabs().size());
        viewPager.setAdapter(createPagerAdapter());
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(selected);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The pages are attached on the pager's first layout; reload the selected one after it.
        viewPager.post(() -> refreshFragment(viewPager.getCurrentItem()));
    }

    @Override
    protected void registerListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshFragment(position);
            }
        });
    }

    /** Reloads the first page of the list at the tab index. */
    private void refreshFragment(int index) {
        switch (index) {
            case 0:
                activityFragment.reloadFirstPage();
                break;
            case 1:
                noticeFragment.reloadFirstPage();
                break;
            case 2:
                questionFragment.reloadFirstPage();
                break;
            default:
                voteFragment.reloadFirstPage();
                break;
        }
    }

    @Override
    protected BaseFragment createRootFragment() {
        return null;
    }
}
