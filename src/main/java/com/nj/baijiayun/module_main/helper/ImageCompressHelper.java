/*
 * Image helpers that strip a processing query from image URLs, read image dimensions, collect
 * source URLs from album beans and compress local images before use. compressImages runs
 * compressImage for each path in turn on a new background thread. Each onProgress callback
 * therefore fires off the main thread, and only the final onSuccess is posted to the activity's UI
 * thread once all paths are done.
 */
package com.nj.baijiayun.module_main.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.utils.FileHelper;
import com.nj.baijiayun.module_main.bean.AlbumImgBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressHelper {

    /**
     * Drops everything from the first ?x-oss-process marker onward; URLs without it come back
     * unchanged.
     */
    public static String stripOssParams(String url){
        int ossParams = url.indexOf("?x-oss-process");
        return ossParams != -1 ? url.substring(0, ossParams) : url;
    }

    /**
     * Only files whose reported size exceeds 3 are compressed, with a 1.5f factor. If no
     * compressed file exists afterwards, the listener gets the source path as both arguments and
     * that path is returned; otherwise the compressed file's absolute path is reported and
     * returned.
     */
    public static String compressImage(Context context, String srcImgPath, com.nanchen.compresshelper.listener.OnCompressListener listener){
        double actualMB = FileHelper.getFileSize(srcImgPath, 3);
        File dstFile = null;
        if(actualMB > 3){
            dstFile = com.nanchen.compresshelper.CompressHelper.compressToFile(context, srcImgPath, 1.5f);
        }
        if (dstFile != null && dstFile.exists()) {
            Log.d("MX-Teacher","doCompress："+actualMB + "---" + srcImgPath + "---" +dstFile.getAbsolutePath());
            if (listener != null) {
                listener.onProgress(srcImgPath, dstFile.getAbsolutePath());
            }
            return dstFile.getAbsolutePath();
        }else{
            if (listener != null) {
                listener.onProgress(srcImgPath, srcImgPath);
            }
            return srcImgPath;
        }
    }

    public static void compressImages(BaseAppActivity activity, ArrayList<String> paths, com.nanchen.compresshelper.listener.OnCompressListener callback){
        new Thread(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                Log.d("MX-Teacher","开始压缩："+currentTimeMillis);
                for (String srcImgPath : paths) {
                    compressImage(activity, srcImgPath, callback);
                }
                Log.d("MX-Teacher","结束压缩："+(System.currentTimeMillis() - currentTimeMillis));
                if(callback != null){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Decodes the whole bitmap just to read its size; a file that cannot be decoded gives {0, 0}.
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            return new int[]{bitmap.getWidth(), bitmap.getHeight()};
        }
        return new int[]{0, 0};
    }

    public static ArrayList<String> extractSrcUrls(List<AlbumImgBean> list) {
        ArrayList<String> urls = new ArrayList<>();
        for(AlbumImgBean bean : list) {
            urls.add(bean.srcUrl);
        }
        return urls;
    }
}
