// Stand-in for the Alibaba VOD upload SDK's VODUploadClientImpl, not served here. start() uploads
// the added files one after another on a background thread: each file's bytes go by HTTP POST
// (raw body) to http://<host>/upload?name=<file name>, where <host> is the storage location
// without its first dot-separated part (the app sets "<backName>.<endPoint>", so "stub.127.0.0.1:8080"
// posts to http://127.0.0.1:8080/upload). The answer {"code":200,"data":"<url>"} gives the URL
// reported as both image URL and video id; any other answer or an I/O error reports
// onUploadFailed and stops the batch. Credentials, region and part size are taken and ignored.
// Callbacks run on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the real client, this one never calls onUploadTokenExpired, onUploadRetry or
 * onUploadRetryResume, so the app's handlers for an expired token or a retry never run here.
 */
public class VODUploadClientImpl implements VODUploadClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new CopyOnWriteArrayList<>();
    private VODUploadCallback callback = new VODUploadCallback() {};
    private String storageLocation = "";
    private Thread worker;

    public VODUploadClientImpl(Context context) {
    }

    /**
     * The real client turns its log reporting on or off with this; here the flag is ignored.
     */
    public void setReportEnabled(boolean enabled) {}
    @Override public void setRegion(String region) {}
    /**
     * The real client records progress so that an interrupted upload can resume later; here it is
     * ignored, and each upload starts again from the first byte.
     */
    @Override public void setRecordUploadProgressEnabled(boolean enabled) {}
    @Override public void setPartSize(long partSize) {}
    /**
     * The real client resumes an upload stopped by an expired token with these new credentials;
     * here nothing stops for a token, so this does nothing.
     */
    @Override public void resumeWithToken(String ak, String sk, String token, String expire) {}

    @Override
    public void init(String ak, String sk, String token, String expire, VODUploadCallback callback) {
        if (callback != null) this.callback = callback;
    }

    @Override
    public void setStorageLocation(String storageLocation) {
        this.storageLocation = storageLocation == null ? "" : storageLocation;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        UploadFileInfo info = new UploadFileInfo();
        info.setFilePath(filePath);
        info.setVodInfo(vodInfo);
        files.add(info);
    }

    @Override
    public List<UploadFileInfo> listFiles() {
        return new ArrayList<>(files);
    }

    @Override
    public void clearFiles() {
        files.clear();
    }

    @Override
    public synchronized void start() {
        if (worker != null && worker.isAlive()) return; // the running pass picks up added files
        worker = new Thread(this::uploadAll, "VODUploadClient");
        worker.start();
    }

    private String uploadBase() {
        String host = storageLocation.replaceFirst("^https?://", "");
        int dot = host.indexOf('.');
        if (dot >= 0) host = host.substring(dot + 1);
        return "http://" + (host.endsWith("/") ? host : host + "/");
    }

    private void uploadAll() {
        for (UploadFileInfo info; (info = nextWaiting()) != null; ) {
            final UploadFileInfo current = info;
            current.setStatus(UploadFileInfo.UPLOADING);
            main.post(() -> callback.onUploadStarted(current));
            try {
                String url = upload(current);
                current.setStatus(UploadFileInfo.SUCCESS);
                VodUploadResult result = new VodUploadResult(url, url);
                main.post(() -> callback.onUploadSucceed(current, result));
            } catch (Exception e) {
                current.setStatus(UploadFileInfo.FAILURE);
                String message = String.valueOf(e.getMessage());
                main.post(() -> callback.onUploadFailed(current, "UploadError", message));
                return;
            }
        }
    }

    private UploadFileInfo nextWaiting() {
        for (UploadFileInfo f : files) if (f.getStatus() == UploadFileInfo.INIT) return f;
        return null;
    }

    private String upload(UploadFileInfo info) throws Exception {
        File file = new File(info.getFilePath());
        long total = file.length();
        HttpURLConnection c = (HttpURLConnection) new URL(uploadBase() + "upload?name="
                + URLEncoder.encode(file.getName(), "UTF-8")).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/octet-stream");
        c.setFixedLengthStreamingMode(total);
        try (InputStream in = new FileInputStream(file); OutputStream out = c.getOutputStream()) {
            byte[] buf = new byte[64 * 1024];
            long sent = 0;
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                sent += n;
                final long done = sent;
                main.post(() -> callback.onUploadProgress(info, done, total));
            }
        }
        int status = c.getResponseCode();
        InputStream body = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        if (body != null) {
            try (InputStream in = body) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) text.write(buf, 0, n);
            }
        }
        c.disconnect();
        JSONObject answer = new JSONObject(text.toString("UTF-8"));
        if (answer.optInt("code") != 200 || answer.optString("data", "").isEmpty()) {
            throw new Exception("HTTP " + status + ": " + answer.optString("msg", text.toString("UTF-8")));
        }
        return answer.getString("data");
    }
}
