package com.nj.baijiayun.module_main.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so any field added here must be serializable too.
 */
public class ParentCall implements Serializable {
    /*"wealthHostUrl": "https://xxx", 图片参数接口*/
    /*"photoUploadUrl": "https://xxx" 上传头像公共方法*/
    public String wealthHostUrl;
    public String photoUploadUrl;
}
