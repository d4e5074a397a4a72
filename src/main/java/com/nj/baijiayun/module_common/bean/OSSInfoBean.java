/*
 * Five public string fields with no setters or checks, which a reader fills directly.
 */
package com.nj.baijiayun.module_common.bean;

/**
 * The upload credentials of mix-biz-base/app/oss/base/getConfig.
 */
public class OSSInfoBean {

    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String backName;
    public String endPoint;
}
