/*
 * Hosts the leave-request screen as a tab pager with a batch page and a normal page, or only the
 * normal page when the intent carries a non-zero studentId. initView builds the tabs and selects
 * the start page from the intent, and loadData loads the batch page once. After that, every tab
 * tap or page swipe goes through refreshCurrentTab, which maps the position to a page and asks
 * that page to reload. The record button opens the leave history and passes on the classIds list
 * this screen received.
 */
package com.nj.baijiayun.module_main.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nj.baijiayun.basic.utils.StatusBarUtil;
import com.nj.baijiayun.module_common.base.BaseAppFragmentActivity;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.checkin.TakeLeaveBatchActivity;
import com.nj.baijiayun.module_main.checkin.TakeLeaveFragment;

public class TakeLeaveTabActivity extends BaseAppFragmentActivity<BasePresenter2> {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TakeLeaveFragment normalFragment;
    private TakeLeaveBatchActivity batchFragment;

    @Override
    protected BaseFragment createRootFragment() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.color_f2f2f2));
        // A missing studentId reads as 0, which is the case that shows both tabs.
        int studentId = getIntent().getIntExtra("studentId", 0);
        // The index counts the two-tab layout (1 = the normal page); with a studentId only the
        // normal page exists, at 0.
        int index = studentId == 0 ? getIntent().getIntExtra("index", 0) : 0;
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewPager);
        normalFragment = new TakeLeaveFragment();
        batchFragment = new TakeLeaveBatchActivity();
        if (studentId == 0) {
            addTab("批量请假", batchFragment);
        }
        addTab("普通请假", normalFragment);
        viewPager.setAdapter(createPagerAdapter());
        tabLayout.setupWithViewPager(viewPager);
        // Both the tab strip and the pager are moved to index, so the highlighted tab matches the
        // page that is shown.
        tabLayout.selectTab(tabLayout.getTabAt(index));
        viewPager.setCurrentItem(index);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The batch page is loaded here even when a studentId kept its tab from being added.
        batchFragment.loadData();
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_takeleave_tab;
    }

    @Override
    protected void registerListener() {
        findViewById(R.id.tv_record).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TakeLeaveRecordActivity.class);
            // The classIds extra is forwarded unchanged, so it is null in the record screen when
            // this screen got none.
            intent.putExtra("classIds", getIntent().getIntegerArrayListExtra("classIds"));
            startActivity(intent);
        });
        findViewById(R.id.iv_close).setOnClickListener(view -> finish());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps and pager swipes both end in refreshCurrentTab, so either way the newly
                // shown page reloads its data.
                refreshCurrentTab(tab.getPosition());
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
                refreshCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // With only one tab the normal leave page is shown; otherwise tab 0 is the batch page
    private void refreshCurrentTab(int pos) {
        if (getTabs().size() == 1) {
            normalFragment.loadData();
            return;
        }
        if (pos == 0) {
            batchFragment.loadData();
        } else {
            normalFragment.loadData();
        }
    }
}
