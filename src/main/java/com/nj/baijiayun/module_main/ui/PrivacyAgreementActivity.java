/*
 * Shows the user agreement or the privacy policy in a WebView, depending on the "activity_flag"
 * extra. The page loads from the "url" extra once loadData has read both extras.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;

/**
 * 用户协议 / 隐私政策
 */
public class PrivacyAgreementActivity extends BaseAppActivity<BasePresenter2> {

    /**
     * Stays 1 until readExtras replaces it with the intent's value, which also defaults to 1.
     */
    private int activityFlag = 1;
    private WebView webView;
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    protected void registerListener() {

    }

    private void loadAgreement() {
        // Only flag 1 gives the agreement title; any other value, such as 2, gives the privacy
        // policy title.
        if (activityFlag == 1) {
            setPageTitle("用户协议");
        } else {
            setPageTitle("隐私政策");
        }
        webView.loadUrl(url);
    }

    private void readExtras() {
        activityFlag = getIntent().getIntExtra("activity_flag", 1);
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        webView = findViewById(R.id.webview_privacy_agreement);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // readExtras must run first, because loadAgreement reads the flag and url it sets.
        readExtras();
        loadAgreement();
    }
}
