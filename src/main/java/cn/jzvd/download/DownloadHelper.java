/*
 * Keeps one process-wide registry of downloads keyed by URL. Each request method builds an OkHttp
 * request and wraps it in a NormalCallback, which writes the whole file, or a RenewalCallback,
 * which resumes from a byte offset. Each callback's constructor enqueues its call at once. The
 * other methods look the callback up by URL to swap its listener, read its target file, cancel it
 * or drop it. Every lookup casts to one of those two types, which are the only ones the request
 * methods store.
 */
package cn.jzvd.download;

import com.nj.baijiayun.basic.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class DownloadHelper {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DownloadHelper downloadHelper;
    private OkHttpClient httpClient;
    /**
     * Keyed by URL. Entries leave only through unregisterListener, so the size also counts
     * downloads that have finished or been cancelled.
     */
    private ConcurrentHashMap<String, Callback> mDownload;
    private static final String TAG = "DownloadHelper";

    private DownloadHelper() {
        httpClient = new OkHttpClient();
        mDownload = new ConcurrentHashMap<String, Callback>();
    }

    /**
     * Sends the JSON text as a UTF-8 JSON body; a null object becomes the text "null" through
     * String.valueOf.
     */
    private RequestBody changeJSON(JSONObject jsonObject) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
    }

    /**
     * The outer check skips the lock once the instance exists, and the inner check stops two
     * threads that both passed the first one from each building an instance.
     */
    public static DownloadHelper getInstance() {
        if (downloadHelper == null) {
            synchronized (DownloadHelper.class) {
                if (downloadHelper == null) {
                    downloadHelper = new DownloadHelper();
                }
            }
        }
        return downloadHelper;
    }

    /**
     * Cancels each call and clears it inside its callback. The entries stay in the map, so
     * getDownloadPath and registerListener still find them.
     */
    public void destroyAll() {
        for (Callback callback : mDownload.values()) {
            if (callback instanceof NormalCallback) {
                ((NormalCallback) callback).destroy();
            } else {
                ((RenewalCallback) callback).destroy();
            }
        }
    }

    public void getDownRequest(String url, File path, DownloadListener mDownloadListener) {
        // Rejects only when more than three entries are stored, so a fourth can still be added;
        // the other three request methods do not check the count.
        if(mDownload.size() > 3) {
            ToastUtils.showShortToast("超过同步下载数量,稍后再试！");
            return;
        }
        //创建一个请求
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        Request request = builder.build();
        //创建一个Call对象,参数就是Request请求对象
        Call call = httpClient.newCall(request);
        NormalCallback callback = new NormalCallback(call, path, mDownloadListener);
        // A URL already in the map has its callback replaced, but the earlier call was already
        // enqueued by its own constructor and keeps running.
        mDownload.put(url, callback);
    }

    /**
     * Returns the target file of the callback stored for this URL, or null when the URL was never
     * registered or has been unregistered.
     */
    public File getDownloadPath(String url) {
        Callback callback = mDownload.get(url);
        if(callback != null) {
            if(callback instanceof NormalCallback) {
                return ((NormalCallback) callback).mPath;
            } else {
                return ((RenewalCallback) callback).mPath;
            }
        }
        return null;
    }

    public void getRenewalDownRequest(String url, File path, DownloadListener mDownloadListener, long position) {
        //创建一个请求，添加自定义请求头
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        //设置开始下载的默认位置，给请求的Header添加断点
        builder.header("RANGE", "bytes=" + position + "-");
        Request request = builder.build();
        //创建一个Call对象,参数就是Request请求对象
        Call call = httpClient.newCall(request);
        // The position also becomes the callback's starting write offset and progress count.
        RenewalCallback callback = new RenewalCallback(call, path, mDownloadListener, position);
        mDownload.put(url, callback);
    }

    public void postDownRequest(String url, File path, JSONObject jsonObject, DownloadListener mDownloadListener) {
        //创建一个请求
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // Same flow as getDownRequest but with a POST body and no limit check.
        builder.post(changeJSON(jsonObject));
        Request request = builder.build();
        //创建一个Call对象,参数就是Request请求对象
        Call call = httpClient.newCall(request);
        NormalCallback callback = new NormalCallback(call, path, mDownloadListener);
        mDownload.put(url, callback);
    }

    public void postRenewalDownRequest(String url, File path, JSONObject jsonObject, DownloadListener mDownloadListener, long position) {
        //创建一个请求，添加自定义请求头
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        //设置开始下载的默认位置，给请求的Header添加断点
        builder.header("RANGE", "bytes=" + position + "-");
        //设置请求的Body内容
        builder.post(changeJSON(jsonObject));
        Request request = builder.build();
        //创建一个Call对象,参数就是Request请求对象
        Call call = httpClient.newCall(request);
        RenewalCallback callback = new RenewalCallback(call, path, mDownloadListener, position);
        mDownload.put(url, callback);
    }

    /**
     * Only switches where progress and failures are reported; a URL not in the map is ignored.
     */
    public void registerListener(String url, DownloadListener mDownloadListener) {
        Callback callback = mDownload.get(url);
        if(callback != null) {
            if(callback instanceof NormalCallback) {
                ((NormalCallback) callback).mDownloadListener = mDownloadListener;
            } else {
                ((RenewalCallback) callback).mDownloadListener = mDownloadListener;
            }
            mDownload.put(url, callback);
        }
    }

    /**
     * Cancels each call but keeps its reference, unlike destroyAll, so the calls can still be
     * cancelled again later.
     */
    public void stopAll() {
        for (Callback callback : mDownload.values()) {
            if (callback instanceof NormalCallback) {
                ((NormalCallback) callback).stop();
            } else {
                ((RenewalCallback) callback).stop();
            }
        }
    }

    /**
     * Only forgets the entry; the call is not cancelled and keeps writing to its file.
     */
    public void unregisterListener(String url) {
        mDownload.remove(url);
    }

}
