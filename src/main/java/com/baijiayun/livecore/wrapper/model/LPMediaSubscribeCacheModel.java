package com.baijiayun.livecore.wrapper.model;

import com.baijiayun.livecore.context.LPConstants;

import f.a.a0.c_2;

/**
 * Plain holder with public fields only; every field starts null.
 */
public class LPMediaSubscribeCacheModel {
    /**
     * 媒体类型
     */
    public LPConstants.LPMediaType type;

    public c_2 subscriptionOfMediaSubscribe;

    public String session;

}
