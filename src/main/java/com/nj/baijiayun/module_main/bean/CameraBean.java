/*
 * Describes one monitoring camera: its device serial and channel, access token, protocol and
 * place, and its cover, preview, monitor and H5 page URLs.
 */
package com.nj.baijiayun.module_main.bean;

public class CameraBean {
    public String remark;
    public String accessToken;
    public String deviceSerial;
    public String monitorH5Url;
    public int channelNo;
    public String monitorName;
    public String protocol;
    public int monitorId;
    public String placeName;
    public String coverUrl;
    public String previewUrl;
    public String monitorUrl;
    public int placeId;

}
