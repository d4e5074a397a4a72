package com.baijiayun.mixiao.umeng.listener;

/**
 * Implemented by the Application: told when push registration has a device token to report.
 */
public interface IUMMessageListener {

    void updateToken();
}
