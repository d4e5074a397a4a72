package com.nj.baijiayun.module_public.temple;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.config.H5UrlConfig;

/**
 * A fragment showing one page of the H5 server in a WebView. Its arguments: "url" (a path of the
 * H5 server or a full URL), "title" and "lazyLoad" (load when first shown rather than when built).
 */
public abstract class BaseWebFragment extends BaseFragment<BasePresenter2> {

    protected String url;
    protected String title;
    private boolean lazyLoad;
    private boolean loaded;
    private WebView webView;
    private View loadingView;

    @Override
    protected int getLayoutId() {
        return R.layout.public_fragment_web;
    }

    @Override
    public void initData(Bundle arguments) {
        if (arguments != null) {
            url = arguments.getString("url");
            title = arguments.getString("title");
            lazyLoad = arguments.getBoolean("lazyLoad");
        }
    }

    @Override
    protected void initView(View view) {
        loadingView = view.findViewById(R.id.web_loading);
        webView = new WebView(view.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                loadingView.setVisibility(View.GONE);
            }
        });
        ((FrameLayout) view.findViewById(R.id.web_content)).addView(webView, 0,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void loadData() {
        if (!lazyLoad) {
            loadUrl();
        }
    }

    @Override
    public void onVisible() {
        if (lazyLoad && !loaded) {
            loadUrl();
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /** The full URL of the page. */
    public String getUrl() {
        return H5UrlConfig.getH5Url(url);
    }

    public void loadUrl() {
        if (webView == null || url == null) return;
        loaded = true;
        showLoadView();
        webView.loadUrl(getUrl());
    }

    public void reload() {
        loadUrl();
    }

    public void showLoadView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        loaded = false;
        super.onDestroyView();
    }
}
