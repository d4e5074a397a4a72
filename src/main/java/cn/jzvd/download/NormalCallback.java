/*
 * Streams one HTTP response into a file from its first byte and reports the cumulative byte count
 * after each chunk. The constructor enqueues the call, so OkHttp then invokes onResponse or
 * onFailure on its own dispatcher thread.
 */
package cn.jzvd.download;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class NormalCallback implements Callback {

    private Call mCall;
    File mPath;

    /**
     * Running byte count; onResponse never resets it, only deleteFile does.
     */
    private long mAlreadyDownLength = 0;
    /**
     * Taken from the body's content length, which OkHttp gives as -1 when the length is unknown.
     */
    private long mTotalLength = 0;
    private static final String TAG = "MX-";
    DownloadListener mDownloadListener;

    public NormalCallback(Call call, File path, DownloadListener downloadListener) {
        mCall = call;
        mPath = path;
        mDownloadListener = downloadListener;
        call.enqueue(this);
    }

    /**
     * Deletes the target file and resets both counters; a null path or a missing file only logs.
     */
    public void deleteFile() {
        if(mPath == null) {
            Log.e(TAG, "deleteFile error : 没有路径");
            return;
        }
        if(!mPath.exists()) {
            Log.e(TAG, "deleteFile error: 文件不存在");
            return;
        }
        mPath.delete();
        mAlreadyDownLength = 0;
        mTotalLength = 0;
    }

    /**
     * Clearing the call makes any later stop or destroy do nothing.
     */
    public void destroy() {
        if(mCall != null) {
            mCall.cancel();
            mCall = null;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if(mDownloadListener != null) {
            mDownloadListener.onFailure(call, e);
        }
        Log.d(TAG, "onFailure: 异常报错=" + e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A non-2xx status closes the response and goes through this class's onFailure, so the
        // listener gets an IOException such as "HTTP 404".
        if (!response.isSuccessful()) {
            int code = response.code();
            response.close();
            onFailure(call, new IOException("HTTP " + code));
            return;
        }
        //拿到字节流
        ResponseBody body = response.body();
        Log.d(TAG, "onResponse: " + body);
        mTotalLength = body.contentLength();
        InputStream in = body.byteStream();

        FileOutputStream out;
        try {
            // FileOutputStream truncates an existing file. If opening fails, the input is closed
            // and the error is rethrown.
            out = new FileOutputStream(mPath);
        } catch (IOException e) {
            in.close();
            throw e;
        }
        try {
            int len; // 记录每次读取的字节
            byte[] bytes = new byte[2048];
            // Progress is reported after every chunk of up to 2048 bytes, with totals that may be
            // -1.
            while ((len = in.read(bytes)) != -1) {
                mAlreadyDownLength += len;
                out.write(bytes, 0, len);
                if(mDownloadListener != null) {
                    mDownloadListener.onResponse(call, response, mTotalLength, mAlreadyDownLength);
                }
            }
        } catch (Exception e) {
            // Read or write errors, such as those caused by cancelling mid-transfer, go to the
            // listener and are not rethrown; the finally block closes both streams either way.
            if(mDownloadListener != null) {
                mDownloadListener.onFailure(call, e);
            }
        } finally {
            out.close();
            in.close();
            Log.e(TAG, "流关闭");
        }
    }

    /**
     * Cancels the call but keeps the reference, so destroy can still cancel and clear it.
     */
    public void stop() {
        if(mCall != null) {
            mCall.cancel();
        }
    }

}
