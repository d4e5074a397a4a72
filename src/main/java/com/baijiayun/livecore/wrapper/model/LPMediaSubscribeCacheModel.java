/*
 * Plain mutable holder that pairs a media type with an RxJava Disposable and a session string; it
 * has no behaviour of its own.
 */
package com.baijiayun.livecore.wrapper.model;

import com.baijiayun.livecore.context.LPConstants;

import io.reactivex.disposables.Disposable;

public class LPMediaSubscribeCacheModel {
    /**
     * 媒体类型
     */
    public LPConstants.LPMediaType type;

    public Disposable subscriptionOfMediaSubscribe;

    public String session;

}
