package com.nj.baijiayun.module_public.helper.share_login;

/**
 * What a share sheet sends: the link, its title and abstract, the tip shown with it and the
 * picture.
 */
public class ShareInfo {
    private String title;
    private String abstractText;
    private String shareTip;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAbstract() {
        return abstractText;
    }

    public void setAbstract(String abstractText) {
        this.abstractText = abstractText;
    }

    public void setShareTip(String shareTip) {
        this.shareTip = shareTip;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
