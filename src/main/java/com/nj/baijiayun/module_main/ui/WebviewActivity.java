/*
 * Hosts a WebView that shows a page URL passed in the launch intent, with an optional share
 * button, HTML5 full-screen video and web file uploads. The static start methods pack the title,
 * URL, summary, logo and share settings into extras. initParams reads these into fields and builds
 * the ShareInfo, and initView then relies on shareEnabled, title and url to set up the toolbar and
 * load the page. A file request from the page stores the WebView callback, asks for permissions
 * and opens an image or video picker; onActivityResult hands the chosen file back through that
 * stored callback and clears it. A static weak reference to the current instance lets the
 * JavaScript bridge and the permission callback reach the activity.
 */
package com.nj.baijiayun.module_main.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.baijiahulian.common.utils.StringUtils;
import com.baijiayun.mixiao.umeng.share.UMShareHelper;
import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_common.utils.SettingsNavigator;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.helper.WebviewHelper;
import com.nj.baijiayun.module_main.helper.VideoFileHelper;
import com.nj.baijiayun.module_public.helper.ImageChooser;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.module_public.helper.share_login.ShareInfo;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebviewActivity extends BaseAppActivity<BasePresenter2> {

    @Override
    public boolean needAutoInject() {
        return false;
    }

    /**
     * Registered on the page as the script object "native", so page code can call native.finish()
     * to close this screen. It is static and holds no instance, so it finds the activity through
     * activityRef.
     */
    public static class NativeBridge {
        @JavascriptInterface
        public void finish() {
            WebviewActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
                // After finishing, the reference is cleared and dropped.
                activityRef.clear();
                activityRef = null;
            }
        }
    }

    /**
     * Black container attached to the window's decor view. It holds the video view that the
     * WebView hands over when a page enters full screen.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        /**
         * Consuming every touch that reaches the holder stops taps from falling through to the
         * page and toolbar beneath the video.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    /**
     * Set in initParams. It is weak, so this static field does not keep a finished activity in
     * memory.
     */
    private static WeakReference<WebviewActivity> activityRef;
    private LinearLayout emptyView;
    private String url;
    private String title;
    private String shareUrl;
    private WebView webView;
    private ShareInfo shareInfo;
    private ImageView shareIcon;
    private boolean shareEnabled;
    private String lineSeparator = System.getProperty("line.separator");
    /**
     * Script run in the page when full screen starts. It returns the intrinsic width and height of
     * the first video element, or an empty object if there is none, in which case the getInt calls
     * in onShowCustomView throw JSONException.
     */
    private String videoRectScript = "function getVideoRect() {"
            .concat(lineSeparator)
            .concat("let tags = document.getElementsByTagName('video');")
            .concat(lineSeparator)
            .concat("if (tags.length > 0) {")
            .concat(lineSeparator)
            .concat("let video = tags[0];")
            .concat(lineSeparator)
            .concat("return {")
            .concat(lineSeparator)
            .concat("'width': video.videoWidth,")
            .concat(lineSeparator)
            .concat("'height': video.videoHeight")
            .concat(lineSeparator)
            .concat("};")
            .concat(lineSeparator)
            .concat("}")
            .concat(lineSeparator)
            .concat("return {};")
            .concat(lineSeparator)
            .concat("}")
            .concat(lineSeparator)
            .concat("getVideoRect();");
    /**
     * Full-screen state: customView is non-null exactly while a video is shown full screen, and
     * customViewCallback tells the WebView when it ends.
     */
    private FrameLayout fullscreenHolder;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * -1 is MATCH_PARENT, so both the holder and the video view fill the whole window.
     */
    protected static final FrameLayout.LayoutParams fullscreenParams = new FrameLayout.LayoutParams(-1, -1);
    /**
     * Set true on entering full screen, then back to false 800 ms after leaving it.
     */
    private boolean fullscreenSwitching;
    // 上传文件 相关变量
    private ValueCallback<Uri[]> fileCallbacks;
    private ValueCallback<Uri> singleFileCallback;


    /**
     * Intent variant with a separate subtitle and logo. NEW_TASK lets callers without an activity
     * context start it, and CLEAR_TOP reuses an instance already in the task by closing the
     * screens above it.
     */
    public static void start(Context context, String title, String subTitle, String url, String abs, String logo, boolean share) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("subtitle", subTitle);
        intent.putExtra("detail", abs);
        intent.putExtra("url", url);
        intent.putExtra("logo", logo);
        intent.putExtra("share", share);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * No subtitle extra is set here, so initParams reads null for the share title and tip. An
     * empty logo makes it fall back to the school cover image.
     */
    public static void start(Context context, String title, String url, String abs, String shareUrl) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("detail", abs);
        intent.putExtra("url", url);
        intent.putExtra("logo", "");
        // 根据是否有新的分享连接显示分享按钮
        intent.putExtra("share", !TextUtils.isEmpty(shareUrl));
        intent.putExtra("shareUrl", shareUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The title doubles as the share subtitle, and the empty logo triggers the cover-image
     * fallback in initParams.
     */
    public static void start(Context context, String title, String url, String abs, boolean share) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("subtitle", title);
        intent.putExtra("detail", abs);
        intent.putExtra("url", url);
        intent.putExtra("share", share);
        intent.putExtra("logo", "");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstance) {
        // The share icon sits at R.id.iv_right and only exists in the toolbar variant, so
        // shareIcon stays null when sharing is off.
        if (shareEnabled) {
            setToolbarWithRightIcon(R.color.white, title, 0, R.drawable.public_ic_share);
            shareIcon = (ImageView) findViewById(R.id.iv_right);
        } else {
            setPageTitle(R.color.white, title);
        }
        emptyView = findViewById(R.id.ll_emptyView);
        webView = findViewById(R.id.webView);
        WebviewHelper.initWebView(webView);
        webView.addJavascriptInterface(new NativeBridge(), "native");
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                Log.e("MX-Teacher", "运行方法 onShowFileChooser");

                fileCallbacks = filePathCallback;

                String[] acceptTypes = fileChooserParams.getAcceptTypes();

                String mimeType = "*/*";

                if (acceptTypes.length > 0) {
                    mimeType = StringUtils2.listToString(Arrays.asList(acceptTypes));
                }

                checkPermissions(mimeType);

                return true;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one full-screen view is allowed; a second request is dismissed at once.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                // Adding the holder to the decor view puts the video above the whole layout,
                // toolbar included.
                FrameLayout decor = (FrameLayout) getWindow().getDecorView();
                fullscreenHolder = new FullscreenHolder(WebviewActivity.this);
                fullscreenHolder.addView(view, fullscreenParams);
                decor.addView(fullscreenHolder, fullscreenParams);
                customView = view;

                // 根据视频的宽高比设置初始的旋转方向
                webView.evaluateJavascript(videoRectScript, result -> {
                    int initialOrientation;
                    try {
                        JSONObject videoRect = new JSONObject(result);
                        int width = videoRect.getInt("width");
                        int height = videoRect.getInt("height");
                        if (width > height) {
                            initialOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                        } else {
                            initialOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                        }
                    } catch (JSONException e) {
                        // 页面中没有可读取尺寸的视频时保持当前方向
                        e.printStackTrace();
                        return;
                    }
                    setRequestedOrientation(initialOrientation);
                });
                // Hides the status bar while the video is full screen; onHideCustomView clears it
                // again.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                customViewCallback = callback;
                fullscreenSwitching = true;
            }

            @Override
            public void onHideCustomView() {
                if (customView == null) {
                    return;
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                FrameLayout decor = (FrameLayout) getWindow().getDecorView();
                decor.removeView(fullscreenHolder);
                fullscreenHolder = null;
                customView = null;
                customViewCallback.onCustomViewHidden();
                webView.setVisibility(View.VISIBLE);
                // The Handler is created on the UI thread here, so the flag is reset on that
                // thread 800 ms later.
                new Handler().postDelayed(() -> {
                    fullscreenSwitching = false;
                }, 800);
                super.onHideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the loading view closes; at 0–2 it opens; values from 3 to 99 leave it as
                // it is.
                if (newProgress == 100) {
                    closeLoadV();
                } else if (newProgress <= 2) showLoadV();
            }
        });
        // With an empty URL, only the empty view shows, the share icon is hidden and nothing is
        // loaded.
        webView.setVisibility(StringUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(StringUtils.isEmpty(url) ? View.VISIBLE : View.GONE);
        if (shareIcon != null)
            shareIcon.setVisibility(StringUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!StringUtils.isEmpty(url))
            webView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_webview;
    }

    @Override
    protected void initData(Bundle savedInstance) {

    }

    @SuppressLint("CheckResult")
    public void checkPermissions(String type) {
        final String[] permissions = type.contains("video") ? AUDIO_PERMISSIONS : IMAGE_PERMISSIONS;

        RxPermissions rxPermissions = new RxPermissions(WebviewActivity.this);
        rxPermissions
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // The screen may have gone while the permission dialog was open; in that
                        // case nothing is opened.
                        if (activityRef.get() == null) return;
                        if (granted) {
                            Logger.log("permissions accept：" + granted);
                            if (type.contains("video")) {
                                DeviceInfo.openVideoPicker(activityRef.get(), 14);
                            } else {
                                ImageChooser.open(activityRef.get(), 1, false);
                            }
                        } else {
                            // When access is refused, the pending chooser is answered with null so
                            // the WebView's file request completes, and the user is offered the
                            // app settings.
                            if (fileCallbacks != null) {
                                fileCallbacks.onReceiveValue(null);
                                fileCallbacks = null;
                            }
                            new DynamicChoiceDialog(activityRef.get())
                                    .showConfirm("未能获得全部授权，读取/拍摄/录音功能不能正常使用，是否打开应用设置以修改应用权限？",
                                            new DynamicChoiceDialog.OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    SettingsNavigator.openAppSettings(activityRef.get());
                                                }
                                            }, null);
                        }
                    }
                });
    }

    @Override
    protected void initParams() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        activityRef = new WeakReference<>(this);
        shareInfo = new ShareInfo();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        shareUrl = getIntent().getStringExtra("shareUrl");
        String subtitle = getIntent().getStringExtra("subtitle");
        String detail = getIntent().getStringExtra("detail");
        String logo = getIntent().getStringExtra("logo");
        // An empty or missing logo falls back to the school's cover image.
        logo = TextUtils.isEmpty(logo) ? UserManager.getInstance().getSchoolCoverImg() : logo;
        shareEnabled = getIntent().getBooleanExtra("share", false);
        shareInfo.setTitle(subtitle);
        shareInfo.setAbstract(detail);
        shareInfo.setShareTip(subtitle);
        shareInfo.setImage(logo);
        // An explicit shareUrl wins; with no page URL the share URL is shareUrl even if empty.
        // Otherwise share=2 is appended with the right separator, so "page" becomes "page?share=2"
        // and "page?id=3" becomes "page?id=3&share=2".
        shareInfo.setUrl(!TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(url) ? shareUrl
                : url + (url.contains("?") ? "&" : "?") + "share=2");

        Log.d("MX-Teacher", "initParams: " + title + "---" + url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        Log.d("MX-Teacher", "onActivityResult: " + requestCode + "---" + data);

        if (singleFileCallback != null) {

            handleBelowChooserResult(requestCode, resultCode, data);

        } else if (fileCallbacks != null) {

            handleAboveChooserResult(requestCode, resultCode, data);

        } else {

            ToastUtils.showShortToast("发生错误");
        }
    }

    /**
     * 处理 Uri[] 类型的文件选择回调
     */
    private void handleAboveChooserResult(int requestCode, int resultCode, Intent data) {
        Log.e("MX-Teacher", "chooseAbove 返回调用方法--chooseAbove：" + resultCode);


        if (RESULT_OK == resultCode && null != data) {

            if (requestCode == ImageChooser.REQUEST_CODE) {

                List<String> paths = data.getStringArrayListExtra("result");

                if (paths != null && !paths.isEmpty()) {

                    Log.e("MX-Teacher", "chooseAbove 系统返回URI：" + paths.get(0));

                    Uri uri = Uri.fromFile(new File(paths.get(0)));
                    fileCallbacks.onReceiveValue(new Uri[]{uri});

                } else {

                    fileCallbacks.onReceiveValue(null);
                }


            } else if (requestCode == 14) {
                // 选择视频
                Uri originalUri = data.getData();
                String videoPath = VideoFileHelper.getVideoPath(activityRef.get(), originalUri);

                if (TextUtils.isEmpty(videoPath)) {
                    fileCallbacks.onReceiveValue(null);
                } else {
                    Uri uri = Uri.fromFile(new File(videoPath));
                    fileCallbacks.onReceiveValue(new Uri[]{uri});
                }
            }
        } else {
            fileCallbacks.onReceiveValue(null);
        }

        // Cleared after every result so the next onShowFileChooser starts with a fresh callback.
        fileCallbacks = null;

    }

    /**
     * 处理单个 Uri 类型的文件选择回调
     */
    private void handleBelowChooserResult(int requestCode, int resultCode, Intent data) {
        Log.e("MX-Teacher", "chooseBelow 返回调用方法--chooseBelow：" + resultCode);

        if (RESULT_OK == resultCode && null != data) {
            if (requestCode == ImageChooser.REQUEST_CODE) {

                List<String> paths = data.getStringArrayListExtra("result");

                if (paths != null && !paths.isEmpty()) {

                    Log.e("MX-Teacher", "chooseBelow 系统返回URI：" + paths.get(0));

                    Uri uri = Uri.fromFile(new File(paths.get(0)));
                    singleFileCallback.onReceiveValue(uri);

                } else {

                    singleFileCallback.onReceiveValue(null);
                }

            } else if (requestCode == 14) {
                // 选择视频
                Uri originalUri = data.getData();
                String videoPath = VideoFileHelper.getVideoPath(activityRef.get(), originalUri);

                if (TextUtils.isEmpty(videoPath)) {
                    singleFileCallback.onReceiveValue(null);
                } else {
                    Uri uri = Uri.fromFile(new File(videoPath));
                    singleFileCallback.onReceiveValue(uri);
                }

            }
        } else {
            singleFileCallback.onReceiveValue(null);
        }

        singleFileCallback = null;


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the WebView after the base class has run its own cleanup.
        WebviewHelper.destroyWebView(webView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            try {
                // Calls WebView.onPause by reflection; any failure is only logged, so pausing
                // never stops the activity.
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
                // Mirrors onPause, resuming the WebView when the screen returns.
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

    /**
     * Back first leaves a full-screen video, then steps back through the page history, and only
     * then closes the screen.
     */
    @Override
    public void onBackPressedSupport() {
        if (customView != null) {
            // Runs the same teardown as when the page itself leaves full screen.
            webView.getWebChromeClient().onHideCustomView();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void registerListener() {
        // Opens the share sheet with the URL, title, summary and image built in initParams.
        findViewById(R.id.iv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMShareHelper.getInstance().openBottomDialog(WebviewActivity.this,
                        shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getAbstract(), shareInfo.getImage());
            }
        });
    }
}
