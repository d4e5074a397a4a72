// Stand-in for the Alibaba VOD upload SDK's VodUploadResult: what an upload gave back.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    private final String imageUrl, videoid;

    public VodUploadResult(String imageUrl, String videoid) {
        this.imageUrl = imageUrl;
        this.videoid = videoid;
    }

    public String getImageUrl() { return imageUrl; }
    public String getVideoid() { return videoid; }
}
