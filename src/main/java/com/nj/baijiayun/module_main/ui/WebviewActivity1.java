/*
 * Hosts a WebView that loads the URL passed by one of the start methods, exposes a JavaScript
 * bridge named "native", and builds a ShareInfo from the same launch extras. initView reads url,
 * which initParams sets from the intent, so initParams must run first. A page file input goes
 * through onShowFileChooser, which stores the callback and calls checkPermissions. After
 * permission is granted, an image or video picker opens, and onActivityResult sends the picked
 * file to whichever stored callback is non-null, then clears it. Pause, resume and destroy are
 * passed on to the WebView, and the static weak reference lets helpers outside the instance reach
 * the live screen.
 */
package com.nj.baijiayun.module_main.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.basic.utils.StatusBarUtil;
import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.helper.WebviewHelper;
import com.nj.baijiayun.module_main.helper.VideoFileHelper;
import com.nj.baijiayun.module_public.helper.ImageChooser;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.module_public.helper.share_login.ShareInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * <p>网页容器，展示加载任何多功能的网页，可以让网页直接和APP原生交互</p>
 */
public class WebviewActivity1 extends BaseAppActivity<BasePresenter2> {
    private WebView webView;
    private String url;
    private String title;
    private String shareUrl;
    private LinearLayout emptyLayout;
    /**
     * Set true when a video enters full screen and set back to false 800 ms after it leaves.
     */
    private boolean fullScreen;
    private ImageView logoView;
    /**
     * Static so AppSettingsListener, the permission callback and NativeBridge can reach the live
     * screen; set in initParams and set to null by NativeBridge.finish.
     */
    static WeakReference<WebviewActivity1> activityRef;//使用弱引用避免内存泄漏
    /**
     * Built in initParams from the launch extras; the share URL falls back to url with "&share=2"
     * appended.
     */
    private ShareInfo shareInfo;
    /**
     * Single-Uri file callback, answered by handleChooseBelowResult; when set, onActivityResult
     * checks it before filePathCallback.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Uri-array callback stored by onShowFileChooser; it gets one answer (files or null) and is
     * then set to null.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Answers the Uri[] callback stored by onShowFileChooser. ImageChooser.REQUEST_CODE reads the
     * image list extra "result" and uses its first entry; code 14 resolves the picked video to a
     * file path. A cancelled or empty result sends null.
     */
    private void handleChooseAboveResult(int requestCode, int resultCode, Intent data) {
        Log.e("MX-Teacher", "chooseAbove 返回调用方法--chooseAbove：" + resultCode);
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (requestCode == ImageChooser.REQUEST_CODE) {
                ArrayList<String> images = data.getStringArrayListExtra("result");
                if (images != null && !images.isEmpty()) {
                    Log.e("MX-Teacher", "chooseAbove 系统返回URI：" + images.get(0));
                    Uri uri = Uri.fromFile(new File(images.get(0)));
                    filePathCallback.onReceiveValue(new Uri[]{uri});
                } else {
                    filePathCallback.onReceiveValue(null);
                }
            } else if (requestCode == 14) {
                Uri uri;
                String videoPath = VideoFileHelper.getVideoPath(activityRef.get(), data.getData());

                if (TextUtils.isEmpty(videoPath)) {
                    filePathCallback.onReceiveValue(null);
                } else {
                    uri = Uri.fromFile(new File(videoPath));
                    filePathCallback.onReceiveValue(new Uri[]{uri});
                }

            }
        } else {
            filePathCallback.onReceiveValue(null);
        }
        // Cleared on every path so onActivityResult stops routing later results here.
        filePathCallback = null;
    }

    /**
     * Same steps as handleChooseAboveResult but for the single-Uri fileCallback: the first image
     * or the resolved video path is sent as one Uri, and a cancelled or empty result sends null.
     */
    private void handleChooseBelowResult(int requestCode, int resultCode,
                                         Intent data) {
        Log.e("MX-Teacher", "chooseBelow 返回调用方法--chooseBelow：" + resultCode);
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (requestCode == ImageChooser.REQUEST_CODE) {
                ArrayList<String> images = data.getStringArrayListExtra("result");
                if (images != null && !images.isEmpty()) {
                    Log.e("MX-Teacher", "chooseBelow 系统返回URI：" + images.get(0));
                    Uri uri = Uri.fromFile(new File(images.get(0)));
                    fileCallback.onReceiveValue(uri);
                } else {
                    fileCallback.onReceiveValue(null);
                }
            } else if (requestCode == 14) {
                Uri uri;
                String videoPath = VideoFileHelper.getVideoPath(activityRef.get(), data.getData());

                if (TextUtils.isEmpty(videoPath)) {
                    fileCallback.onReceiveValue(null);
                } else {
                    uri = Uri.fromFile(new File(videoPath));
                    fileCallback.onReceiveValue(uri);
                }
            }

        } else {
            fileCallback.onReceiveValue(null);
        }
        fileCallback = null;
    }


    /**
     * Uses the title as the subtitle too and passes an empty logo, so initParams takes the school
     * cover image for sharing.
     */
    public static void start(Context from, String title, String url, String logUrl, boolean isShare) {
        Intent intent = new Intent(from, WebviewActivity1.class);
        intent.putExtra("title", title);
        intent.putExtra("subtitle", title);
        intent.putExtra("detail", logUrl);
        intent.putExtra("url", url);
        intent.putExtra("share", isShare);
        intent.putExtra("logo", "");
        // NEW_TASK lets a non-Activity Context start this screen; CLEAR_TOP removes activities
        // above an existing instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        from.startActivity(intent);
    }

    /**
     * Full form: a separate subtitle becomes the share title and tip, and logoUrl becomes the
     * share image.
     */
    public static void start(Context from, String title, String subtitle, String url, String logUrl, String logoUrl, boolean isShare) {
        Intent intent = new Intent(from, WebviewActivity1.class);
        intent.putExtra("title", title);
        intent.putExtra("subtitle", subtitle);
        intent.putExtra("detail", logUrl);
        intent.putExtra("url", url);
        intent.putExtra("logo", logoUrl);
        intent.putExtra("share", isShare);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        from.startActivity(intent);
    }

    /**
     * The shareUrl given here replaces url plus "&share=2" in initParams; no subtitle extra is
     * put, so initParams reads null for it.
     */
    public static void start(Context from, String title, String url, String logUrl, String shareUrl) {
        Intent intent = new Intent(from, WebviewActivity1.class);
        intent.putExtra("title", title);
        intent.putExtra("detail", logUrl);
        intent.putExtra("url", url);
        intent.putExtra("logo", "");
        intent.putExtra("share", TextUtils.isEmpty(shareUrl));
        intent.putExtra("shareUrl", shareUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        from.startActivity(intent);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        //部分华为、小米机型顶部额外留出40dp间距
        double version = 0;
        try {
            version = Double.parseDouble(DeviceInfo.getOsVersion().split("\\.")[0]);
        } catch (Exception e) {

        }
        // Huawei needs a model containing "AN00" and an OS version of exactly "10"; Xiaomi (any
        // letter case) needs a major version of 10 or more, so "11.0.2" gets the padding and "9"
        // does not.
        if ((DeviceInfo.getManufacturer().equals("HUAWEI")
                && DeviceInfo.getModel().contains("AN00")
                && DeviceInfo.getOsVersion().equals("10"))
                || (DeviceInfo.getManufacturer().equalsIgnoreCase("xiaomi") && version >= 10)
        ) {
            Log.d("MX-Teacher", "P40");
            findViewById(R.id.ll_webview).setPadding(0, ScreenUtil.dpToPx(40.0F), 0, 0);
        }

        emptyLayout = findViewById(R.id.ll_emptyView);
        webView = findViewById(R.id.webView);
        WebviewHelper.initWebView(webView);
        // Page scripts see this object as window.native, so a page can call native.finish().
        webView.addJavascriptInterface(new NativeBridge(), "native");
        webView.setWebChromeClient(new WebChromeClient() {

            //视频全屏播放
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                //设置横屏
                WebviewActivity1.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                //设置全屏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                fullScreen = true;
                super.onShowCustomView(view, callback);
            }

            //视频播放退出全屏
            @Override
            public void onHideCustomView() {
                WebviewActivity1.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                //退出全屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // The Handler posts to the current thread's looper; the flag stays true for 800 ms
                // after the view is hidden.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fullScreen = false;
                    }
                }, 800);
                super.onHideCustomView();

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //加载完毕隐藏加载视图，刚开始加载时显示
                if (newProgress == 100) {
                    closeLoadV();
                } else if (newProgress <= 2) {
                    showLoadV();
                }

            }

            //chooseAbove
            @Override
            public boolean onShowFileChooser(WebView
                                                     webView, ValueCallback<Uri[]> callback, FileChooserParams
                                                     fileChooserParams) {
                Log.e("MX-Teacher", "运行方法 onShowFileChooser");
                // Kept so a picker result or a permission denial can answer it; returning true
                // tells WebView the app will call it.
                filePathCallback = callback;

                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                String array = "*/*";
                if (acceptTypes.length > 0) {
                    array = StringUtils2.listToString(Arrays.asList(acceptTypes));
                }
                checkPermissions(array);
                return true;
            }

        });
        // With no url the WebView is hidden, the empty view is shown and nothing is loaded.
        webView.setVisibility(StringUtils2.isEmpty(url) ? View.GONE : View.VISIBLE);
        emptyLayout.setVisibility(StringUtils2.isEmpty(url) ? View.VISIBLE : View.GONE);
        if (logoView != null)
            logoView.setVisibility(StringUtils2.isEmpty(url) ? View.GONE : View.VISIBLE);

        if (!StringUtils2.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @SuppressLint("CheckResult")
    public void checkPermissions(String type) {
        // AUDIO_PERMISSIONS is requested when the type string mentions video, and
        // IMAGE_PERMISSIONS otherwise; granted is true only when every requested permission was
        // given.
        new com.tbruyelle.rxpermissions2.RxPermissions(this).request(type.contains("video") ? AUDIO_PERMISSIONS : IMAGE_PERMISSIONS)
                .subscribe(granted -> {
                    // The screen may be gone by the time the user answers; then no picker opens
                    // and no callback is answered.
                    if (activityRef.get() == null) {
                        return;
                    }
                    if (granted) {
                        Logger.log("permissions accept：" + granted);
                        if (type.contains("video")) {
                            // Request code 14 is what onActivityResult matches to treat the result
                            // as a video.
                            DeviceInfo.openVideoPicker(activityRef.get(), 14);
                        } else {
                            // This result comes back with ImageChooser.REQUEST_CODE and a "result"
                            // path list.
                            ImageChooser.open(activityRef.get(), 1, false);
                        }
                    } else {
                        // On denial both pending callbacks get null and are cleared before the
                        // settings prompt appears.
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(null);
                            filePathCallback = null;
                        }
                        if (fileCallback != null) {
                            fileCallback.onReceiveValue(null);
                            fileCallback = null;
                        }
                        // Confirming runs AppSettingsListener, which opens this app's system
                        // settings page.
                        new DynamicChoiceDialog(activityRef.get())
                                .showConfirm("未能获得全部授权，读取/拍摄/录音功能不能正常使用，是否打开应用设置以修改应用权限？", new AppSettingsListener(this), null);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_webview1;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected void initParams() {
        // Turns on hardware acceleration for the whole window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Published here so the bridge, the permission callback and AppSettingsListener can reach
        // this instance.
        activityRef = new WeakReference<>(this);

        shareInfo = new ShareInfo();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        shareUrl = getIntent().getStringExtra("shareUrl");
        String subtitle = getIntent().getStringExtra("subtitle");
        String intro = getIntent().getStringExtra("detail");
        String logo = getIntent().getStringExtra("logo");
        // A missing or empty logo extra falls back to the school cover image from UserManager.
        String imgUrl = TextUtils.isEmpty(logo) ? UserManager.getInstance().getSchoolCoverImg() : logo;
        getIntent().getBooleanExtra("share", false);
        shareInfo.setTitle(subtitle);
        shareInfo.setAbstract(intro);
        shareInfo.setShareTip(subtitle);
        shareInfo.setImage(imgUrl);
        // With no shareUrl the link is the page url plus "&share=2", so "page?id=3" becomes
        // "page?id=3&share=2".
        shareInfo.setUrl(TextUtils.isEmpty(shareUrl) ? url + "&share=2" : shareUrl);
        Log.d("MX-Teacher", "initParams: " + title + "---" + url);
    }

    /** Back steps through the page history before it closes the screen. */
    @Override
    public void onBackPressedSupport() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void registerListener() {

    }

    @Override
    public boolean needAutoInject() {
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MX-Teacher", "onActivityResult: " + requestCode + "---" + data);
        // fileCallback is checked first; with neither callback set, the result only shows an error
        // toast.
        if (fileCallback != null) {
            handleChooseBelowResult(requestCode, resultCode, data);
        } else if (filePathCallback != null) {
            handleChooseAboveResult(requestCode, resultCode, data);
        } else {
            ToastUtils.showShortToast("发生错误");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, passing the WebView to WebviewHelper for release.
        WebviewHelper.destroyWebView(webView);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            try {
                // Called by reflection; an error during lookup or invocation is printed and
                // ignored, so the activity's pause still completes.
                webView.getClass().getMethod("onPause").invoke(webView, (Object[]) null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            try {
                // Mirrors onPause by calling the WebView's onResume through reflection, and errors
                // are printed and ignored in the same way.
                webView.getClass().getMethod("onResume").invoke(webView, (Object[]) null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
    }

    public static class NativeBridge {
        @JavascriptInterface
        public void finish() {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().finish();
                // Clearing and nulling the reference makes a second finish() call from the page
                // return early.
                activityRef.clear();
                activityRef = null;
            }
        }
    }

}
