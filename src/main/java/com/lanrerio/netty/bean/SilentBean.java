/*
 * Plain field holder for a chat-silencing message: a class, student ids, status, message and
 * operation.
 */
package com.lanrerio.netty.bean;

import java.util.List;

/**
 * 聊天禁言消息体
 */
public class SilentBean {
    public String chatSilentMsg;
    public String chatSilentStatus;
    public Integer classId;
    public String objectType;
    public String operationType;
    public List<Integer> studentIds;

}
