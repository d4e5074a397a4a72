/*
 * Callbacks deliver received Packets with their command, and status changes by position and code.
 */
package com.lanrerio.netty.listener;

import com.lanrerio.netty.bean.Packet;

/**
 * Activiy与Netty之间的监听器,通过实现该接口,把数据从netty中传递到activity
 *
 */
public interface NettyClientListener<T> {
    void onMessage(Packet msg, int command);

    void onStatusChanged(int pos, int status);
}
