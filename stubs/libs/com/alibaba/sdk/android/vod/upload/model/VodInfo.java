// Stand-in for the Alibaba VOD upload SDK's VodInfo: the media metadata given with a file (kept,
// not sent, by this stand-in).
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private String title, userData;
    private Boolean isProcess;
    private Integer cateId;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUserData() { return userData; }
    public void setUserData(String userData) { this.userData = userData; }
    public Boolean getIsProcess() { return isProcess; }
    public void setIsProcess(Boolean isProcess) { this.isProcess = isProcess; }
    public Integer getCateId() { return cateId; }
    public void setCateId(Integer cateId) { this.cateId = cateId; }
}
