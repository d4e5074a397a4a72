package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nj.baijiayun.module_common.base.BaseAppFragmentActivity;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.checkin.ClassFragment;
import com.nj.baijiayun.module_main.checkin.ParentContactFragment;
import com.nj.baijiayun.module_main.checkin.PrincipalContactFragment;
import com.nj.baijiayun.module_public.helper.UserManager;

/**
 * 我的班级 (home grid, no extras): the user's class group chats, the parents of their classes by
 * class, and for principals and admins (UserManager.getUserRole() "01") the principal VIP chats,
 * one tab each. Each page loads whenever it is shown.
 */
public class MyClassTabActivity extends BaseAppFragmentActivity<BasePresenter2> {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myclass_tab;
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setPageTitle(R.color.white, "我的班级");
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewPager);
        addTab("班级群聊", new ClassFragment());
        addTab("家长联系", new ParentContactFragment());
        if ("01".equals(UserManager.getInstance().getUserRole())) {
            addTab("园长信箱", new PrincipalContactFragment());
        }
        viewPager.setAdapter(createPagerAdapter());
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected BaseFragment createRootFragment() {
        return null;
    }
}
