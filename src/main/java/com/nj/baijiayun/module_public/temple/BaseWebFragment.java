package com.nj.baijiayun.module_public.temple;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.config.H5UrlConfig;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A fragment showing one page of the H5 server in a (Tencent X5) WebView. Its arguments: "url" (a
 * path of the H5 server or a full URL), "title" and "lazyLoad" (load when first shown rather than
 * when built). A subclass may give the address itself (getUrl), add query parameters (addParams)
 * and follow the page's end of loading (onPageFinished).
 */
public abstract class BaseWebFragment extends BaseFragment<BasePresenter2> {

    protected String url;
    protected String title;
    private boolean lazyLoad;
    private boolean loaded;
    private WebView webView;
    private FrameLayout contentView;
    private View loadingView;

    @Override
    protected int getLayoutId() {
        return R.layout.public_fragment_web;
    }

    @Override
    public void initData(Bundle arguments) {
        onInitData(arguments);
    }

    /** Reads the arguments "url", "title" and "lazyLoad". */
    public void onInitData(Bundle arguments) {
        if (arguments != null) {
            url = arguments.getString("url");
            title = arguments.getString("title");
            lazyLoad = arguments.getBoolean("lazyLoad");
        }
    }

    @Override
    protected void initView(View view) {
        contentView = view.findViewById(R.id.web_content);
        loadingView = view.findViewById(R.id.web_loading);
        webView = new WebView(view.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                super.onPageFinished(view, finishedUrl);
                BaseWebFragment.this.onPageFinished(view, finishedUrl);
            }
        });
        contentView.addView(webView, 0,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        observeCommentStatus();
    }

    /** A page that follows the comment bus starts observing here, once its view is built. */
    public void observeCommentStatus() {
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

    /** The view holding the web view. */
    public View getContentView() {
        return contentView;
    }

    /** The full URL of the page; null while there is none. */
    public String getUrl() {
        return url == null ? null : H5UrlConfig.getH5Url(url);
    }

    /** The query parameters added to the address; none by default. */
    public Map<String, String> addParams(Map<String, String> map) {
        return map;
    }

    public void loadUrl() {
        String address = getUrl();
        if (webView == null || TextUtils.isEmpty(address)) return;
        Uri.Builder builder = Uri.parse(address).buildUpon();
        for (Map.Entry<String, String> param : addParams(new LinkedHashMap<>()).entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        loaded = true;
        showLoadView();
        webView.loadUrl(builder.build().toString());
    }

    public void reload() {
        loadUrl();
    }

    /** The page has loaded: the loading view goes. */
    public void onPageFinished(WebView view, String finishedUrl) {
        loadingView.setVisibility(View.GONE);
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
