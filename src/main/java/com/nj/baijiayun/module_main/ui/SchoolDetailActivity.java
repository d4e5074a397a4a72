/*
 * Shows one school's detail page in a WebView and lets the user share it. initData builds the page
 * URL from the "schoolId" intent extra and loads it, and the share button reuses that same URL.
 * The WebView is paused, resumed and destroyed through WebviewHelper in step with the activity's
 * own lifecycle callbacks.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.baijiayun.mixiao.umeng.share.UMShareHelper;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.helper.WebviewHelper;
import com.nj.baijiayun.module_public.config.H5UrlConfig;
import com.nj.baijiayun.module_public.helper.UserManager;

public class SchoolDetailActivity extends BaseAppActivity {

    private WebView webView;
    private String schoolUrl;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The click listener reads schoolUrl only when the button is tapped, so it sees the URL
        // assigned further down in this method; it appends "&share=2" and uses the current user's
        // school name as the share text.
        setToolbarWithRightText(R.color.white, R.string.main_title_school_detail, 0, 0, R.drawable.public_ic_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMShareHelper.getInstance().openBottomDialog(getActivity(), schoolUrl + "&share=2", "学位预约",
                        UserManager.getInstance().getUserInfo().getSchoolName(), "");
            }
        });
        webView = findViewById(R.id.wv_info);
        WebviewHelper.initWebView(webView);
        // A missing extra yields 0, which is still put into the URL and loaded.
        int schoolId = getIntent().getIntExtra("schoolId", 0);
        // Example: schoolId 12 gives SCHOOL_DETAIL_URL + "12&recruit=1&urlCode=1"; the extra parts
        // begin with '&', so they are added as further query parameters after whatever the base
        // string ends with.
        schoolUrl = H5UrlConfig.SCHOOL_DETAIL_URL + schoolId + "&recruit=1&urlCode=1";
        webView.loadUrl(schoolUrl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_detail;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {

    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown on the WebView found in initData.
        WebviewHelper.destroyWebView(webView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        WebviewHelper.pauseWebView(webView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        WebviewHelper.resumeWebView(webView);
    }
}
