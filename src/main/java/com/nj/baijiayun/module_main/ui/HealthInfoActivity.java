/*
 * Shows a student's health record in two tabs, health information and basic information, each a
 * fragment created in initData and given to the pager through addTab. Whenever a tab is selected
 * or the page changes, refreshFragment calls loadData on the matching fragment. onResume hides the
 * soft keyboard each time the screen returns to the foreground. The close icon finishes the
 * activity.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nj.baijiayun.module_common.base.BaseAppFragmentActivity;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.checkin.BasicInfoFragment;
import com.nj.baijiayun.module_main.checkin.HealthInfoFragment;
import com.nj.baijiayun.module_main.helper.KeyboardHelper;

public class HealthInfoActivity extends BaseAppFragmentActivity<BasePresenter2> {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private HealthInfoFragment healthFragment;
    private BasicInfoFragment basicFragment;

    /**
     * Index 0 reloads the health fragment, and every other index reloads the basic-info fragment.
     */
    private void refreshFragment(int index) {
        switch (index) {
            case 0:
                healthFragment.loadData();
                break;
            default:
                basicFragment.loadData();
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String studentName = getIntent().getStringExtra("studentName");
        // For example, the student name "Li" gives the title "Li健康档案".
        setPageTitle(R.color.white, studentName + "健康档案");
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewPager);
        healthFragment = new HealthInfoFragment();
        basicFragment = new BasicInfoFragment();
        addTab("健康信息", healthFragment);
        addTab("基本信息", basicFragment);
        viewPager.setAdapter(createPagerAdapter());
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both this tab listener and the page listener below call refreshFragment, so one tab tap
        // can reload the same fragment twice.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                refreshFragment(tab.getPosition());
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
                refreshFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_tab;
    }

    @Override
    protected void initParams() {
        super.initParams();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any keyboard left open, for example after returning from an input screen.
        KeyboardHelper.hideKeyboard(getActivity());
        loadData(null);
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * There is no single root fragment; the two pages come from addTab in initData.
     */
    @Override
    protected BaseFragment createRootFragment() {
        return null;
    }
}
