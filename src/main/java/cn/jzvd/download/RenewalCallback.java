/*
 * Resumes a download into a file from a byte offset, using a random-access file so that bytes
 * before the offset are kept. If the server ignores the range, it rewrites the file from the
 * start. The constructor enqueues the call, and onResponse sizes the file, seeks to the offset and
 * streams the body. Progress is reported as offset plus bytes read.
 */
package cn.jzvd.download;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class RenewalCallback implements Callback {

    private Call mCall;
    File mPath;

    /**
     * Starts at the resume position and ends at the file pointer where writing stopped.
     */
    private long mAlreadyDownLength = 0;
    /**
     * Stays 0 until the response gives a known length.
     */
    private long mTotalLength = 0;
    private static final String TAG = "MX-";
    DownloadListener mDownloadListener;

    public RenewalCallback(Call call, File path, DownloadListener downloadListener, long position) {
        mCall = call;
        // The response starts at position, so writing resumes there.
        mAlreadyDownLength = position;
        mPath = path;
        mDownloadListener = downloadListener;
        call.enqueue(this);
    }

    /**
     * Deletes the file and resets the counters, so a later resume would start from 0; a null path
     * or a missing file only logs.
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
        //拿到字节流
        ResponseBody body = response.body();
        Log.d(TAG, "onResponse: " + body);
        // A failed status tells the listener directly and skips this class's onFailure, so nothing
        // is logged here.
        if (!response.isSuccessful()) {
            response.close();
            if(mDownloadListener != null) {
                mDownloadListener.onFailure(call, new IOException("HTTP " + response.code()));
            }
            return;
        }
        // Only 206 means the range was honoured. Any other success code carries the whole body, so
        // both counters restart from 0.
        if (response.code() != 206) {
            // Full content, written from the start.
            mAlreadyDownLength = 0;
            mTotalLength = 0;
        }
        InputStream in = body.byteStream();
        RandomAccessFile out = null;
        try {
            // Mode "rw" creates the file if it is missing and keeps existing bytes.
            out = new RandomAccessFile(mPath, "rw");

            // 将新文件声明为响应正文的大小 (the bytes before the resume position plus the rest)
            long contentLength = body.contentLength();
            // Example: position 1000 with a 206 response of length 4000 gives a total of 5000,
            // sizes the file to 5000 bytes and then seeks to 1000. An unknown length (-1) leaves
            // the total at 0 and the size unchanged.
            if(mTotalLength == 0 && contentLength >= 0) {
                mTotalLength = mAlreadyDownLength + contentLength;
                out.setLength(mTotalLength);
            }
            // Seeks to the resume position (or to where this callback stopped writing); a download from
            // 0 writes from the start.
            if (mAlreadyDownLength != 0) {
                out.seek(mAlreadyDownLength);
            }
        } catch (IOException e) {
            // If setup fails, both streams are closed before the error is rethrown.
            if (out != null) {
                out.close();
            }
            in.close();
            throw e;
        }

        int len;
        byte[] buffer = new byte[2048];

        try {
            // Writes each chunk of up to 2048 bytes at the current pointer and reports
            // offset-based progress, for example 1000 plus 2048 gives 3048.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                mAlreadyDownLength += len;
                if(mDownloadListener != null) {
                    mDownloadListener.onResponse(call, response, mTotalLength, mAlreadyDownLength);
                }
            }
        } catch (Exception e) {
            // Stream errors go to the listener and are not rethrown.
            if(mDownloadListener != null) {
                mDownloadListener.onFailure(call, e);
            }
        } finally {
            // Records where writing actually stopped, even after an error.
            mAlreadyDownLength = out.getFilePointer();
            out.close();
            in.close();
            Log.e(TAG, "流关闭 下载的位置=" + mAlreadyDownLength);
        }
    }

    /**
     * Cancels the call but keeps the reference; progress up to the cancel point stays in
     * mAlreadyDownLength.
     */
    public void stop() {
        if(mCall != null) {
            mCall.cancel();
        }
    }

}
