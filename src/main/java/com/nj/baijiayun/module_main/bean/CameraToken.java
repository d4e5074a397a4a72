/*
 * Holds a camera access token with its expiry time as text.
 */
package com.nj.baijiayun.module_main.bean;

public class CameraToken {
    public String accessToken;
    public String expireTime;
}
