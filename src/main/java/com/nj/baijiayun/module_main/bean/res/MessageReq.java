/*
 * Request body for a message action by id, message type, device type and app type.
 */
package com.nj.baijiayun.module_main.bean.res;

public class MessageReq {
    /**
     * messageId : 1
     * messageType : 00
     * DeviceType : android
     */

    public int messageId;
    public String messageType;
    public String DeviceType;
    public String appType;

    /**
     * The no-argument constructor leaves appType null.
     */
    public MessageReq(){

    }

    public MessageReq(String appType) {
        this.appType = appType;
    }
}
