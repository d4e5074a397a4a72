/*
 * Callback told whether a message send succeeded.
 */
package com.lanrerio.netty.listener;

public interface MessageStateListener {
    void isSendSuccss(boolean isSuccss);
}
