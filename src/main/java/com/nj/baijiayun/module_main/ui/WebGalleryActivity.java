/*
 * Hosts a web gallery page in a WebView and exposes a "native" JavaScript bridge. Through the
 * bridge the page can share, pick or crop images, open the publish screen, or close this screen.
 * An image request flows as follows: a bridge call, then checkPermissons, then either ImageChooser
 * or a Glide download followed by the cropper, then onActivityResult, then VideoUploadManager
 * uploads. The uploaded URLs come back through onUploadSuccess and are passed into the page's
 * vm.$appCall.returnImgUrl. The bridge reaches the activity through the static instance and shares
 * cropPath, pendingImagePath and chooseRequestCode with it. Video played full screen in the page
 * is shown in contentFrame in landscape.
 */
package com.nj.baijiayun.module_main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import com.baijiahulian.common.utils.StringUtils;
import com.baijiayun.mixiao.umeng.share.UMShareHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.basic.utils.StatusBarUtil;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_common.utils.SettingsNavigator;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.helper.SoftKeyboardListener;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;
import com.nj.baijiayun.module_main.helper.WebviewHelper;
import com.nj.baijiayun.module_public.helper.FileUtils;
import com.nj.baijiayun.module_public.helper.ImageChooser;
import com.nj.baijiayun.module_public.helper.share_login.ShareInfo;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class WebGalleryActivity extends BaseAppActivity<BasePresenter2> implements VideoUploadManager.UploadListener {

    private FrameLayout contentFrame;
    private WebView webView;
    private LinearLayout emptyLayout;
    private ShareInfo shareInfo;
    private String title, url;
    /**
     * Collects the uploaded URLs of one batch as "url," pieces; it is cleared before a new batch,
     * after an error, and after the batch is delivered.
     */
    private StringBuffer uploadedUrls;
    private int chooseRequestCode;
    /**
     * The latest created activity, set in initData. The bridge uses it to reach the screen, and
     * onDestroy clears it only while it still points here.
     */
    private static WebGalleryActivity instance;
    /**
     * Written by the bridge methods, which run on the WebView's JavaScript thread, and read on the
     * main thread; it holds the single chosen image kept as a fallback for the crop step.
     */
    private volatile String pendingImagePath;
    private String cropPath;
    private ImageView headerImageView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Log.d("MX-Teacher","device info："+ DeviceInfo.getManufacturer()+"---"+DeviceInfo.getModel()+"---"+ DeviceInfo.getOsVersion());
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Adds 40 dp of top padding for two manufacturer and OS combinations. For the second, only
        // the major version counts: an OS version of "10.0.1" splits to "10", which parses to 10.0
        // and passes the >= 10 test.
        if ((DeviceInfo.getManufacturer().equalsIgnoreCase("HUAWEI") && DeviceInfo.getModel().contains("AN00")&& DeviceInfo.getOsVersion().equals("10"))
                || (DeviceInfo.getManufacturer().equalsIgnoreCase("xiaomi") && Double.parseDouble(DeviceInfo.getOsVersion().split("\\.")[0]) >= 10)) {
            findViewById(R.id.ll_webview).setPadding(0, ScreenUtil.dpToPx(40), 0, 0);
        }
        contentFrame = findViewById(R.id.fl_content);
        emptyLayout = findViewById(R.id.ll_emptyView);
        webView = findViewById(R.id.webView);
        WebviewHelper.initWebView(webView);
        // WebAppInterface copies the static instance when it is constructed, so it reaches this
        // activity only if initData has already run.
        webView.addJavascriptInterface(new WebAppInterface(), "native");
        // An empty url hides the WebView (and the header image when it is set) and shows the empty
        // layout; nothing is loaded then.
        webView.setVisibility(StringUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        emptyLayout.setVisibility(StringUtils.isEmpty(url) ? View.VISIBLE : View.GONE);
        if (headerImageView != null) {
            headerImageView.setVisibility(StringUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        }
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        webView.setWebChromeClient(new FullscreenChromeClient());
        SoftKeyboardListener.attach(this).register();

    }


    /**
     * Non-null exactly while a page element is shown full screen; onShowCustomView,
     * onHideCustomView and back handling all branch on it.
     */
    private View customView;

    private class FullscreenChromeClient extends WebChromeClient {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            customView = view;
            contentFrame.addView(customView);
            customViewCallback = callback;
            webView.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // The WebView is made visible even when no custom view is up, before the early return.
            webView.setVisibility(View.VISIBLE);
            if (customView == null) {// 不是全屏播放状态
                return;
            }
            exitCustomView();
            super.onHideCustomView();
        }
    }

    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Needs customView and customViewCallback to be set. It removes the view, tells the page it is
     * hidden, clears customView so the next show is accepted, and returns to portrait.
     */
    private void exitCustomView() {
        webView.setVisibility(View.VISIBLE);
        customView.setVisibility(View.GONE);
        contentFrame.removeView(customView);
        customViewCallback.onCustomViewHidden();
        customView = null;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * The extra keys match the ones initData reads back.
     */
    public static void start(Context context, String title, String url, String detail, boolean needShare) {
        Intent intent = new Intent(context, WebGalleryActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("detail", detail);
        intent.putExtra("url", url);
        intent.putExtra("share", needShare);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_webview_share;
    }

    /**
     * Asks for MEDIA_PERMISSIONS. When they are granted and imageCrop has set cropPath, it
     * downloads that image and opens the cropper; otherwise it opens ImageChooser with the page's
     * request code. When they are denied, it offers to open the app settings.
     */
    public void checkPermissons() {
        final WebGalleryActivity instance = this;
        new RxPermissions(this)
                .request(MEDIA_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Logger.log("permissions accept：" + granted);
                            if (!TextUtils.isEmpty(cropPath)) {
                                instance.showLoadV();
                                // Glide resolves the crop URL to a local file, since the cropper
                                // needs a file path. Every terminal callback closes the loading
                                // view so it cannot stay on screen.
                                Glide.with(instance).asFile().load(cropPath).into(new CustomTarget<File>() {
                                    @Override
                                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                        Log.d("MX-Teacher", "onResourceReady: " + resource.getAbsolutePath());
                                        instance.closeLoadV();
                                        startCrop(resource.getAbsolutePath());
                                    }

                                    @Override
                                    public void onDestroy() {
                                        super.onDestroy();
                                        Log.d("MX-Teacher", "onDestroy: ");
                                        instance.closeLoadV();
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        Log.d("MX-Teacher", "onLoadCleared: ");
                                        instance.closeLoadV();
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        Log.d("MX-Teacher", "onLoadFailed: ");
                                        ToastUtils.showShortToast("加载图片失败！");
                                        instance.closeLoadV();
                                    }
                                });
                            } else
                                ImageChooser.open(instance, chooseRequestCode, false);
                        } else {
                            new DynamicChoiceDialog(WebGalleryActivity.this.getActivity()).showConfirm("未能获得全部授权，读取/拍摄照片功能不能正常使用，是否打开应用设置以修改应用权限？", new DynamicChoiceDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    SettingsNavigator.openAppSettings(WebGalleryActivity.this.getActivity());
                                }
                            }, null);
                        }

                    }
                });

    }

    @Override
    protected void initData() {
        // Must run before the bridge is constructed, because WebAppInterface captures this value.
        instance = this;
        shareInfo = new ShareInfo();
        uploadedUrls = new StringBuffer();
        title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("detail");
        // The share link is the formatted url plus "&share=2", so a formatted "…?id=5" is shared
        // as "…?id=5&share=2".
        url = WebviewHelper.formatUrl(getIntent().getStringExtra("url"));
        getIntent().getBooleanExtra("share", false);
        shareInfo.setTitle(title);
        shareInfo.setAbstract(detail);
        shareInfo.setShareTip(title);
        shareInfo.setUrl(url + "&share=2");
        Log.d("MX-Teacher", "initParams: " + title + "---" + url);
        // Fetches the upload configuration ahead of time so later uploads can start without
        // waiting for it.
        VideoUploadManager.getInstance().requestOssInfo();

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    public static class WebAppInterface {

        /**
         * Captured once; if a newer activity replaces the static instance, this bridge still
         * targets the one it was built with.
         */
        private final WebGalleryActivity instance = WebGalleryActivity.instance;

        @JavascriptInterface
        public void onShare(String shareUrl, String shareDes, String pathUrl, String thumbUrl) {
            Log.d("MX-Teacher", "shareUrl: " + shareUrl + "---" + pathUrl + "---" + thumbUrl);
            // Bridge calls arrive off the main thread, so the share dialog is posted to the
            // activity's handler. The dialog takes pathUrl before shareUrl.
            instance.baseHander.post(new Runnable() {
                @Override
                public void run() {
                    UMShareHelper.getInstance().openBottomDialog(instance, pathUrl, shareUrl, shareDes, thumbUrl);
                }
            });
        }

        /**
         * 调起图片选择器
         */
        @JavascriptInterface
        public void chooseImage(int requestCode) {

            Log.d("MX-Teacher", "chooseImage: " + requestCode);
            // Clearing cropPath makes checkPermissons open the chooser, and clearing
            // pendingImagePath drops any earlier single-image fallback.
            instance.chooseRequestCode = requestCode;
            instance.cropPath = "";
            instance.pendingImagePath = "";
            instance.checkPermissons();
        }

        /**
         * 退出当前界面
         */
        @JavascriptInterface
        public void finish() {
            instance.finish();
        }


        /**
         * 裁剪图片
         */
        @JavascriptInterface
        public void imageCrop(String url) {
            Log.d("MX-Teacher", "imageCrop: " + url);
            // A non-empty cropPath makes checkPermissons download this URL and crop it instead of
            // opening the chooser.
            instance.cropPath = url;
            instance.pendingImagePath = "";
            instance.checkPermissons();

        }

        /**
         * 跳转到发布页面
         */
        @JavascriptInterface
        public void addGrowthAlbumContent(String type, String year, String month, int studentId) {
            Log.d("MX-Teacher", "addGrowthAlbumContent: " + type + "---" + year + "---" + month + "---" + studentId);
            Intent intent = new Intent(instance, PublishWebDynamicActivity.class);
            // NEW_TASK is set because the intent is built and started from the bridge; the extras
            // carry the page's album context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("studentId", studentId);
            intent.putExtra("srcType", type);
            intent.putExtra("year", year);
            intent.putExtra("month", month);
            instance.startActivity(intent);
        }

    }

    @Override
    protected void registerListener() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MX-Teacher", "onActivityResult: " + requestCode + "---" + resultCode + "---" + data);
        // Result code 205 is checked before the request code, so any request returning it only
        // tells the page to call changeImage and clears cropPath on the main thread.
        if (resultCode == 205) {
            baseHander.post(new Runnable() {
                @Override
                public void run() {
                    Log.d("MX-Teacher", "changeImage: ");
                    webView.loadUrl("javascript:vm.$appCall.changeImage()");
                    //清空 路径
                    cropPath = "";
                }
            });
        } else if (requestCode == ImageChooser.REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            // A fresh choice starts a new batch, so URLs left from a previous batch are dropped.
            uploadedUrls.setLength(0);
            ArrayList<String> imageUrl = data.getStringArrayListExtra("result");
            if (imageUrl == null) {
                return;
            }
            // A single image goes to the cropper first, and its path is kept as the fallback.
            // Several images are uploaded as they are, with no cropping.
            if (imageUrl.size() == 1) {
                pendingImagePath = imageUrl.get(0);
                startCrop(pendingImagePath);
                return;
            } else {
                showLoadV();
                VideoUploadManager.getInstance().uploadFile(this, imageUrl);
            }
        } else if (requestCode == 203) {
            // Upload the cropped file when the crop succeeded, or when there is no pending path,
            // as in the imageCrop route. For example, if one image was chosen and the crop was
            // cancelled, resultCode is not RESULT_OK while pendingImagePath is set, so the
            // original image is uploaded.
            if (resultCode == Activity.RESULT_OK || TextUtils.isEmpty(pendingImagePath)) {
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (result == null || result.getUri() == null) {
                    return;
                }
                showLoadV();
                VideoUploadManager.getInstance().uploadFile(this, Collections.singletonList(result.getUri().getPath()));
            } else {
                showLoadV();
                VideoUploadManager.getInstance().uploadFile(this, Collections.singletonList(pendingImagePath));
            }
        }
    }


    /**
     * Opens the cropper on the file's Uri with free rectangle cropping, guidelines and rotation
     * on, and multi-touch off. Its result returns through onActivityResult.
     */
    private void startCrop(String url) {
        CropImage.ActivityBuilder build = CropImage.activity(FileUtils.getFileUri(this, url));
        build.setGuidelines(CropImageView.Guidelines.ON);
        build.setActivityTitle("图片编辑");
        build.setCropShape(CropImageView.CropShape.RECTANGLE);
        build.setCropMenuCropButtonTitle("裁剪");
        build.setRequestedSize(0, 0);
        build.setAllowRotation(true);
        build.setMultiTouchEnabled(false);
        build.start(this);
    }

    @Override
    public void onBackPressedSupport() {
        // Back first leaves full-screen video, then walks the page history, and only then falls
        // through to the default behaviour.
        if (customView != null) {
            exitCustomView();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressedSupport();
        }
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

    @Override
    protected void onDestroy() {
        // Cleared only when it still points here, so a newer activity's reference survives this
        // one being destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onProgress(String localPath, long current, long total) {


    }

    @Override
    public void onUploadError(String localPath, String reason) {
        // One failed file drops the whole batch's collected URLs and the loading view, and the
        // page receives nothing.
        closeLoadV();
        uploadedUrls.setLength(0);
        ToastUtils.showShortToast("上传" + FileUtils.getFileName(localPath) + "失败");
    }

    @Override
    public void onUploadSuccess(String localPath, String url) {
        // Each success appends "url,". Once the manager reports nothing left to upload, the
        // trailing comma is cut, so "a,b," becomes "a,b". That string is handed to returnImgUrl as
        // one single-quoted argument, and then the batch state is reset.
        uploadedUrls.append(url).append(",");
        if (VideoUploadManager.getInstance().isUploadEmpty()) {
            closeLoadV();
            baseHander.post(new Runnable() {
                @Override
                public void run() {
                    String urls = uploadedUrls.substring(0, uploadedUrls.length() - 1);
                    Log.d("MX-Teacher", "onUploadSuccess: " + urls);
                    webView.loadUrl("javascript:vm.$appCall.returnImgUrl('" + urls + "')");
                    uploadedUrls.setLength(0);
                    pendingImagePath = "";
                    cropPath = "";
                }
            });
        }
    }
}
