/*
 * Connects the bind-phone form's two buttons to the injected presenter. The presenter is attached
 * to the host activity when the view is built and detached when the view goes.
 */
package com.nj.baijiayun.module_public.fragment;

import android.view.View;

import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.m.presenter.BindPhonePresenterImpl;
import com.nj.baijiayun.module_public.ui.BindPhoneActivity;

import javax.inject.Inject;

/**
 * The form of BindPhoneActivity. BindPhoneSubcomponent injects its presenter, built from the host
 * activity's extras; the host is the presenter's view.
 */
public class BindPhoneFragment extends BaseFragment<BasePresenter2> {

    @Inject
    public BindPhonePresenterImpl bindPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.public_fragment_bind_phone;
    }

    @Override
    protected void initView(View v) {
        // This cast means the fragment works only inside BindPhoneActivity; any other host throws
        // ClassCastException here.
        bindPresenter.attachView((BindPhoneActivity) getActivity());
    }

    @Override
    public void registerListener() {
        rootView.findViewById(R.id.tv_get_code).setOnClickListener(v -> {
            ((BindPhoneActivity) getActivity()).startCountDown();
            bindPresenter.sendCode();
        });
        rootView.findViewById(R.id.btn_submit).setOnClickListener(v -> bindPresenter.submit());
    }

    @Override
    public void onDestroyView() {
        // Pairs with the attach in initView, so each view creation attaches the presenter once and
        // detaches it once.
        bindPresenter.detachView();
        super.onDestroyView();
    }
}
