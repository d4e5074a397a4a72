package com.nj.baijiayun.module_public.helper.update;

/**
 * The newest release as versionControl/getLastVersion answers it.
 */
public class AppVersionBean {
    public int versionCode;
    public String versionName;
    public String content;
    public String downloadUrl;
}
