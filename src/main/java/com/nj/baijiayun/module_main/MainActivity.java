/*
 * Hosts the main screen with five tabs, where the position of the checked button in a RadioGroup
 * picks which of five fragments replaces the R.id.fragment container. initParams builds the
 * fragments and starts location, initData relies on them to open tab 0, and loadData schedules a
 * delayed app update check. registerListener wires the tab group and two event bus subscriptions,
 * which onDestroy removes again. Each resume starts the post-login SDKs when a user is logged in,
 * and leaving the app needs two back presses within two seconds.
 */
package com.nj.baijiayun.module_main;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import common.location.map.LocationHelper;

import com.nj.baijiayun.basic.bus.EventBus;
import com.nj.baijiayun.basic.utils.StatusBarUtil2;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_common.base.BaseAppFragmentActivity;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_common.event.LoginExpiredEvent;
import com.nj.baijiayun.module_main.checkin.BabyFragment;
import com.nj.baijiayun.module_main.checkin.HomeFragment;
import com.nj.baijiayun.module_main.checkin.SelectCourseFragment;
import com.nj.baijiayun.module_main.checkin.TeacherMineFragment;
import com.nj.baijiayun.module_main.checkin.web.WebFragment;
import com.nj.baijiayun.module_main.helper.MainTabRouter;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.config.H5UrlConfig;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.module_public.helper.update.UpdateHelper;

public class MainActivity extends BaseAppFragmentActivity<BasePresenter2> implements RadioGroup.OnCheckedChangeListener {

    private HomeFragment homeFragment;
    private BabyFragment babyFragment;
    private SelectCourseFragment communityFragment;
    private WebFragment resourceFragment;
    private TeacherMineFragment mineFragment;

    private RelativeLayout patchLayout;
    private ProgressBar patchProgressBar;
    private TextView patchProgressText;
    private long lastBackPressTime;

    /**
     * UpdateHelper is first given the version endpoint, built from the H5 base URL, and the check
     * itself is posted 500 ms later through a Handler on the calling thread's looper.
     */
    private void checkAppUpdate() {
        UpdateHelper.init(H5UrlConfig.getBaseUrl() + "mix-biz-common/app/versionControl/getLastVersion", this);
        new Handler().postDelayed(() -> UpdateHelper.checkUpdate(), 500);
    }


    /**
     * Indexes 0 to 4 each map to one tab fragment, and any other index commits an empty
     * transaction that changes nothing. Home and mine are rebuilt when their isDestroyed flag is
     * set, while tabs 1 to 3 always reuse the instances made in initParams. replace removes
     * whatever fragment the container held before.
     */
    private synchronized void showFragment(int index) {
        hideToolBar();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (index == 0) {
            // a destroyed fragment instance cannot be reused, so create a new one
            if (homeFragment.isDestroyed)
                homeFragment = new HomeFragment();
            // Only the home fragment is marked visible to the user before it is attached.
            homeFragment.setUserVisibleHint(true);
            fragmentTransaction.replace(R.id.fragment, homeFragment);
        } else if (index == 1) {
            fragmentTransaction.replace(R.id.fragment, babyFragment);
        } else if (index == 2) {
            fragmentTransaction.replace(R.id.fragment, communityFragment);
        } else if (index == 3) {
            fragmentTransaction.replace(R.id.fragment, resourceFragment);
        } else if (index == 4) {
            if (mineFragment.isDestroyed)
                mineFragment = new TeacherMineFragment();
            fragmentTransaction.replace(R.id.fragment, mineFragment);
        }

        // commit only schedules the transaction, so the new fragment appears on a later
        // main-thread pass, not by the time this method returns.
        fragmentTransaction.commit();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        patchLayout = (RelativeLayout) findViewById(R.id.rl_patch);
        patchProgressBar = (ProgressBar) findViewById(R.id.pb_patch);
        patchProgressText = (TextView) findViewById(R.id.tv_progress);
        // Opens tab 0 directly, so homeFragment must already be set by initParams, or
        // showFragment throws a NullPointerException.
        showFragment(0);
    }

    @Override
    public void initAppStatusBar() {
        setTranslucentBar();
        StatusBarUtil2.setStatusBarDarkMode(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        checkAppUpdate();
    }

    @Override
    protected BaseFragment createRootFragment() {
        // No root fragment is supplied, because the tab content is placed into R.id.fragment by
        // showFragment.
        return null;
    }

    @Override
    protected void initParams() {
        homeFragment = new HomeFragment();
        babyFragment = new BabyFragment();
        communityFragment = new SelectCourseFragment();
        // The resource tab is a web page opened on the "News?type=1" path and titled with the
        // tab_resource string.
        resourceFragment = MainTabRouter.newWebFragment("News?type=1", getString(R.string.tab_resource));
        mineFragment = new TeacherMineFragment();
        // The location singleton is initialized with this activity at the same time the tabs are
        // built.
        LocationHelper.getInstance().init(this);
    }


    @Override
    public void onBackPressedSupport() {
        // lastBackPressTime starts at 0, so the first press always shows the toast. For example, a
        // press at 10000 ms shows the toast, a second press at 11500 ms (1500 ≤ 2000) exits
        // through super, and a press at 12500 ms instead (2500 > 2000) shows the toast again and
        // restarts the window.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            ToastUtils.showShortResIdToast(R.string.main_exit_confirm);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int i) {
        // The tab index is the checked button's child position, not its view id. So the child
        // order in rg_main must match tab indexes 0 to 4, and every child must be a RadioButton or
        // the cast throws. When no button is checked, nothing is shown.
        for (int j = 0; j < group.getChildCount(); j++)
            if (((RadioButton) group.getChildAt(j)).isChecked()) {
                showFragment(j);
                break;
            }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_main;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes both subscriptions made in registerListener.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so initSdkAfterLogin is called again each
        // time the screen returns while a user is logged in.
        boolean r = UserManager.getInstance().isLoggedIn();
        Logger.log("MainActivity onResume call,  isLogin: " + r);
        if (r) {
            BaseApp.getInstance().initSdkAfterLogin();
        }
    }

    @Override
    protected void registerListener() {
        ((RadioGroup) findViewById(R.id.rg_main)).setOnCheckedChangeListener(this);

        // An expiry event is ignored when no user is logged in, so logout is only requested for a
        // live session.
        EventBus.getDefault().register(this, LoginExpiredEvent.class, event -> {
            if (!UserManager.getInstance().isLoggedIn()) return;
            UserManager.getInstance().logout();
        });
        // received here without any handling
        EventBus.getDefault().register(this, com.nj.baijiayun.module_public.event.AppEvent.class, event -> {
        });

    }
}
