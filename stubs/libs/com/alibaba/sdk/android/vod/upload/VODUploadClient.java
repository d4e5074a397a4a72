// Stand-in for the Alibaba VOD upload SDK's VODUploadClient interface (the members the app calls).
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.List;

public interface VODUploadClient {
    void init(String accessKeyId, String accessKeySecret, String securityToken, String expireTime, VODUploadCallback callback);
    void setRegion(String region);
    void setRecordUploadProgressEnabled(boolean enabled);
    void setPartSize(long partSize);
    void setStorageLocation(String storageLocation);
    void addFile(String filePath, VodInfo vodInfo);
    List<UploadFileInfo> listFiles();
    void clearFiles();
    void start();
    void resumeWithToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime);
}
