// Stand-in for the Alibaba VOD upload SDK's UploadFileInfo: one queued file and its state.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    public static final int INIT = 0, UPLOADING = 1, SUCCESS = 2, FAILURE = 3;
    private String filePath;
    private VodInfo vodInfo;
    private volatile int status = INIT;

    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public VodInfo getVodInfo() { return vodInfo; }
    public void setVodInfo(VodInfo vodInfo) { this.vodInfo = vodInfo; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
