/*
 * Keeps the check URL and a weak reference to the asking activity in static fields. init must
 * therefore run before checkUpdate, and a collected or never-set activity makes checkUpdate do
 * nothing. The request runs on the io scheduler and is handled on the main thread. There, a newer
 * release opens a dialog whose accept button opens the download link.
 */
package com.nj.baijiayun.module_public.helper.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.nj.baijiayun.lib_http.client.HttpClient;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_public.config.H5UrlConfig;

import java.lang.ref.WeakReference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The update check: init names the version URL and the screen that asks, checkUpdate asks the
 * server for the newest release and offers it when its versionCode is above the installed one.
 */
public class UpdateHelper {
    private static String checkUrl;
    /**
     * Starts as an empty reference so checkUpdate can call get() before init without a null check.
     * It is weak so the helper does not keep a closed activity alive.
     */
    private static WeakReference<Activity> activityRef = new WeakReference<>(null);

    public static void init(String url, Activity activity) {
        checkUrl = url;
        activityRef = new WeakReference<>(activity);
    }

    public static void checkUpdate() {
        Activity activity = activityRef.get();
        if (activity == null || checkUrl == null) return;
        // checkUrl is passed as a Retrofit @Url, so a full URL is used as is and a relative one
        // resolves against the base URL.
        HttpClient.getInstance().getRetrofit(H5UrlConfig.getBaseUrl(), "").createService(UpdateService.class)
                .getLastVersion(checkUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResult<AppVersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ApiResult<AppVersionBean> result) {
                        AppVersionBean version = result.getData();
                        // The activity captured at call time is checked for finishing before the
                        // dialog, because the reply can arrive after that screen has closed.
                        if (version != null && version.versionCode > installedVersionCode(activity) && !activity.isFinishing()) {
                            offer(activity, version);
                        }
                    }

                    // A failed check is silent, with no dialog and no retry.
                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }

    @SuppressWarnings("deprecation")
    private static int installedVersionCode(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package counts as version 0, so any release with versionCode above 0 is
            // offered.
            return 0;
        }
    }

    private static void offer(Activity activity, AppVersionBean version) {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version.versionName)
                .setMessage(TextUtils.isEmpty(version.content) ? "" : version.content)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    // With an empty download link, the accept button only closes the dialog.
                    if (!TextUtils.isEmpty(version.downloadUrl)) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl)));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
