package com.nj.baijiayun.module_common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.mvp.BasePresenter;
import com.nj.baijiayun.module_common.mvp.BaseView;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * The base of the app's fragments. The view is built as basic.ui.BaseFragment builds it, with
 * initData(Bundle) (given the arguments) first: initData(Bundle), initData(), initView,
 * registerListener, loadData. onVisible runs each time the fragment becomes visible.
 */
public abstract class BaseFragment<T extends BasePresenter> extends com.nj.baijiayun.basic.ui.BaseFragment implements BaseView {

    T presenter;
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    private boolean prepared;

    @Override
    public void onAttach(Context context) {
        if (needAutoInject()) {
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
    }

    public boolean needAutoInject() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            initData(getArguments());
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        prepared = true;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        prepared = false;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onVisible();
    }

    /** Every screen loads when its view is built; the hook stays for the ones that say so. */
    protected boolean isLazyLoad() {
        return false;
    }

    public void initData(Bundle arguments) {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void registerListener() {
    }

    @Override
    public void loadData() {
    }

    /** A host asks the fragment to load its data again. */
    public void refreshData() {
        loadData();
    }

    public void onVisible() {
    }

    protected boolean useEventBus() {
        return false;
    }

    public boolean isTitleBarVisible() {
        return true;
    }

    public boolean enableLoadView() {
        return true;
    }

    /** The view is built and not yet destroyed. */
    public boolean isPrepared() {
        return prepared;
    }

    /** Puts a child page into the container of this fragment's view. */
    public void addFragment(int containerId, Fragment fragment) {
        getChildFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void showToastMsg(int resId) {
        ToastUtils.showShortResIdToast(resId);
    }

    @Override
    public void showToastMsg(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void showLoadV() {
        showLoadV("");
    }

    public void showLoadV(String tip) {
        if (getActivity() instanceof BaseAppActivity) {
            ((BaseAppActivity) getActivity()).showLoadV(tip);
        }
    }

    @Override
    public void closeLoadV() {
        if (getActivity() instanceof BaseAppActivity) {
            ((BaseAppActivity) getActivity()).closeLoadV();
        }
    }
}
