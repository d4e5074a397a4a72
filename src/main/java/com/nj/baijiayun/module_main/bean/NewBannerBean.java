/*
 * A banner item with private fields and plain accessors that plugs into the banner widget through
 * BannerItem.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_public.widget.banner.BannerItem;

public class NewBannerBean implements BannerItem {

    private int appBannerId;
    private String bannerImg;
    private String status;
    private String linkContent;
    private int linkType;

    public int getAppBannerId() {
        return appBannerId;
    }
    /**
     * The banner widget reads its image through this override, which returns the same bannerImg
     * value as getBannerImg.
     */
    @Override
    public String getBannerCover() {
        return bannerImg;
    }
    public String getBannerImg() {
        return bannerImg;
    }
    public String getLinkContent() {
        return linkContent;
    }
    public int getLinkType() {
        return linkType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setters only assign fields and do no checks, so values such as a null image are passed
     * straight to the banner.
     */
    public void setAppBannerId(int appBannerId) {
        this.appBannerId = appBannerId;
    }
    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }
    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }
    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }
    public void setStatus(String status) {
        this.status = status;
    }
}
