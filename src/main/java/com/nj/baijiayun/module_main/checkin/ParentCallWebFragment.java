/*
 * Shows a web page for the parent-call module whose URL comes from the server. loadData shows the
 * loading view and asks the presenter, and queryParentCall stores the result and loads its
 * wealthHostUrl. Page script can call native code through the "native" JavaScript object. Each
 * bridge call moves to the UI thread and only acts while the web view's current page matches the
 * host URL's scheme, host and port.
 */
package com.nj.baijiayun.module_main.checkin;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_main.bean.ParentCall;
import com.nj.baijiayun.module_main.contract.ParentCallQueryView;
import com.nj.baijiayun.module_main.presenter.ParentCallPresenter;
import com.nj.baijiayun.module_public.temple.BaseWebFragment;

/**
 * desc   : 家长呼应模块
 */
public class ParentCallWebFragment extends BaseWebFragment implements ParentCallQueryView {
    private ParentCallPresenter presenter;
    private ParentCall parentCall;

    public ParentCallWebFragment() {
        presenter = new ParentCallPresenter(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        showLoadView();
        presenter.getParentCall();
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);

        // Exposed to page script as window.native, so a page can call native.makePhoneCall(...) or
        // native.openCourseware(...).
        getWebView().addJavascriptInterface(new NativeBridge(getActivity(), this), "native");
    }

    @Override
    public void queryParentCall(ParentCall target) {
        parentCall = target;
        // A null result loads nothing and keeps the previous url and parentCall unset for
        // isFromHostPage.
        if (parentCall != null) {
            url = parentCall.wealthHostUrl;
            loadUrl();
        }
    }

    @Override
    public void showToastMsg(String msg) {
        super.showToastMsg(msg);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private boolean isFromHostPage() {
        if (parentCall == null || parentCall.wealthHostUrl == null || getWebView() == null) {
            return false;
        }
        String current = getWebView().getUrl();
        if (current == null) {
            return false;
        }
        Uri host = Uri.parse(parentCall.wealthHostUrl);
        Uri page = Uri.parse(current);
        return host.getHost() != null
                && host.getHost().equalsIgnoreCase(page.getHost())
                && host.getScheme() != null
                && host.getScheme().equalsIgnoreCase(page.getScheme())
                && host.getPort() == page.getPort();
    }

    public static class NativeBridge {
        private Activity activity;
        private ParentCallWebFragment fragment;

        public NativeBridge(Activity activity, ParentCallWebFragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        @JavascriptInterface
        public void makePhoneCall(String phoneNumber) {
            // JavaScript interface methods run on a WebView background thread, so both the page
            // check, which reads the web view's URL, and the call happen on the UI thread.
            activity.runOnUiThread(() -> {
                if (!fragment.isFromHostPage()) {
                    return;
                }
                DeviceInfo.callPhone(activity, phoneNumber);
            });
        }

        @JavascriptInterface
        public void openCourseware(String coursewareId, String url) {
            activity.runOnUiThread(() -> {
                if (!fragment.isFromHostPage()) {
                    return;
                }
                // Navigates this same web view by replacing the fragment's url and calling loadUrl
                // again.
                fragment.url = url;
                fragment.loadUrl();
            });
        }
    }
}
