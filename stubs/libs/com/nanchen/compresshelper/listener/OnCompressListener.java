// Stand-in for the CompressHelper fork's OnCompressListener (com.nanchen.compresshelper
// .listener): one onProgress(source, result) per image, then onSuccess().
package com.nanchen.compresshelper.listener;

public interface OnCompressListener {
    void onProgress(String srcPath, String dstPath);

    void onSuccess();
}
