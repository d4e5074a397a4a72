/*
 * Turns a picked video Uri into a checked file path and wraps it in homework or album beans. It
 * also supplies one shared HTTP caching proxy for video playback, and stops the current Jzvd
 * player when the view group holding it leaves the window. getVideoPath does the core work: the
 * Uri wrappers return null exactly when it does, and by then it has already shown the reason as a
 * toast. The proxy lives in a static field and is built on the first request.
 */
package com.nj.baijiayun.module_main.helper;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.danikula.videocache.HttpProxyCacheServer;
import com.nj.baijiayun.basic.utils.MediaTypeUtils;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.basic.utils.UriUtils;
import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.utils.FileHelper;
import com.nj.baijiayun.module_main.bean.AlbumImgBean;
import com.nj.baijiayun.module_main.bean.BabyHomework;
import com.nj.baijiayun.module_public.BaseApp;

public class VideoFileHelper {
    private static HttpProxyCacheServer httpProxyServer;

    public static BabyHomework getHomeworkFromUri(BaseAppActivity activity, Uri uri) {
        String path = getVideoPath(activity, uri);
        if (path == null) return null;
        return new BabyHomework(path, "01");
    }

    public static AlbumImgBean getAlbumImgFromUri(BaseAppActivity activity, Uri uri) {
        String path = getVideoPath(activity, uri);
        if (path == null) return null;
        return new AlbumImgBean(path, "01");
    }

    /**
     * Unlike the Uri variants, this skips every check that getVideoPath performs.
     */
    public static AlbumImgBean getAlbumImgFromPath(BaseAppActivity activity, String path) {
        if (path == null) return null;
        return new AlbumImgBean(path, "01");
    }

    /**
     * The server is built on the first call and the same instance is returned on every later call.
     */
    public static HttpProxyCacheServer getProxyCacheServer() {
        HttpProxyCacheServer cacheServer = httpProxyServer;
        if (cacheServer == null) {
            cacheServer = createProxyCacheServer();
            httpProxyServer = cacheServer;
        }
        return cacheServer;
    }

    private static HttpProxyCacheServer createProxyCacheServer() {
        // Caps the disk cache at 1024*1024*1024 bytes, that is 1 GiB.
        return new HttpProxyCacheServer.Builder(BaseApp.getInstance())
                .maxCacheSize(1024 * 1024 * 1024)
                .build();
    }

    public static void bindVideoDetachListener(ViewGroup viewGroup, final int videoViewId) {
        if (viewGroup != null) {
            // Only detachment matters; the attach callback does nothing.
            viewGroup.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    Log.d("MX-Teacher", "onViewDetachedFromWindow: " + v);
                    JzvdStd jzvdStd = v.findViewById(videoViewId);
                    // Playback is released only when the video view inside this group is the one
                    // playing: its data source must contain the URL of the global current player.
                    // Detaching a group that holds a different video leaves playback running.
                    if (jzvdStd != null && Jzvd.CURRENT_JZVD != null && jzvdStd.jzDataSource != null && jzvdStd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                        Jzvd jzvd = Jzvd.CURRENT_JZVD;
                        // 全屏播放时不释放
                        if (jzvd != null && jzvd.screen != 1) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            });
        }
    }

    /**
     * Resolves a content Uri to a file path, or shows a toast and returns null when the path
     * cannot be read, is not a video, or is too large. The loading view is shown here and closed
     * on every later return path, so a non-null activity is required.
     */
    public static String getVideoPath(BaseAppActivity activity, Uri uri) {
        if (activity == null || uri == null) {
            ToastUtils.showShortToast("获取视频失败！uri null.");
            return null;
        }
        activity.showLoadV();

        int columnIndex = -1;
        String path = null;
        Cursor cursor = null;
        // Asks the provider for the MediaStore "_data" column, which holds a file path on
        // providers that expose it.
        String[] projection = {"_data"};
        cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            columnIndex = cursor.getColumnIndex(projection[0]);
        }
        // columnIndex stays -1 when the query gives no cursor, no rows or no "_data" column;
        // UriUtils is then used instead.
        if (columnIndex >= 0) {
            path = cursor.getString(columnIndex);
        } else {
            path = UriUtils.getPath(activity, uri);
        }
        // The cursor is closed before validation, so the early returns below do not leave it open.
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        if (TextUtils.isEmpty(path)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShortToast("获取视频失败！");
                }
            });
            activity.closeLoadV();
            return null;
        }
        Logger.log("columnIndex:" + columnIndex + ", 视频地址：" + path);
        if (!MediaTypeUtils.isVideo(path)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShortToast("请选择有效的视频文件！");
                }
            });
            activity.closeLoadV();
            return null;
        }
        // The file is rejected when FileHelper.getFileSize(path, 3) exceeds 400; the toast reports
        // this limit to the user as 400M.
        if (FileHelper.getFileSize(path, 3) > 400) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShortToast("文件超过400M,请重新选择！");
                }
            });
            activity.closeLoadV();
            return null;
        }
        if (cursor != null) {
            cursor.close();
        }
        activity.closeLoadV();
        return path;
    }

    /**
     * 获取当前手机是否是oppo,或者realme
     */
    public static boolean isOppoOrRealme() {
        // Only devices above API level 30 can match. The brand is lowercased so the substring test
        // ignores case, and an empty brand gives false.
        if (Build.VERSION.SDK_INT > 30) {
            String brand = Build.BRAND;
            ToastUtils.showShortToast("brand:" + brand);
            if (!TextUtils.isEmpty(brand)) {
                brand = brand.toLowerCase();
                if (brand.contains("oppo") || brand.contains("realme")) {
                    return true;
                }
            }
        }
        return false;
    }
}
