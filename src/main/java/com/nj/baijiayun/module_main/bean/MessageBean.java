/*
 * One message with its type, read state and link, plus helpers that parse its JSON parameter
 * string and choose a title from its type code.
 */
package com.nj.baijiayun.module_main.bean;

import android.text.TextUtils;

import com.nj.baijiayun.module_common.utils.GsonUtils;

public class MessageBean {
    public Integer messageId;// 消息id
    public String isReading;
    public String photo;
    public String messageUrl;// 消息链接Url
    public String messageType;    //  消息类型00,01...
    public String messageParams;
    public int unreadNum;
    public String messageContent;   //    消息内容
    public String notifyTime;

    /**
     * Parses messageParams with the shared Gson from GsonUtils into a MessageParam; returns null
     * both for an empty or null string and for any parse exception, so callers cannot tell those
     * cases apart and must null-check.
     */
    public MessageParam getMessageParam() {
        if (TextUtils.isEmpty(messageParams)) {
            return null;
        }
        try {
            return GsonUtils.getGson().fromJson(messageParams, MessageParam.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * "09", "16" and "17" share one label. "12" has no case here and falls to the default, unlike
     * MessageListBean.getMessageTitle. messageType must be non-null for the switch.
     */
    public String getMessageTitle() {
        switch (messageType) {
            case "00":
                return "宝贝动态";
            case "01":
                return "校园通知";
            case "02":
                return "每周课表";
            case "03":
                return "请假通知";
            case "04":
                return "校园食谱";
            case "05":
                return "系统通知";
            case "06":
                return "活动通知";
            case "07":
                return "亲子任务";
            case "08":
                return "班级课表";
            case "09":
            case "16":
            case "17":
                return "家长留言";
            case "10":
                return "校园招生";
            default:
                return "其他任务";
        }
    }
}
