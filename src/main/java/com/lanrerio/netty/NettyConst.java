/*
 * Holds the chat protocol's command bytes, the connection state codes and the mutable server
 * address that NettyClient reads. Each reply command is the negation of its request, e.g.
 * CMD_CLASS_CHAT 3 and CMD_CLASS_CHAT_R -3. The state codes are ordered so that one comparison
 * with STATUS_CONNECT_WAITTING splits idle states from busy ones.
 */
package com.lanrerio.netty;

import java.util.concurrent.atomic.AtomicBoolean;

public class NettyConst {


    public static final byte CMD_HEART_BEAT = 1;  //心跳包

    public static final byte CMD_BIND_CHAT = 2;    //绑定聊天
    public static final byte CMD_BIND_CHAT_R = -2;    //绑定聊天回复
    public static final byte CMD_TEACH_CHAT = 4;    //教师聊天
    public static final byte CMD_TEACH_CHAT_R = -4;    //教师聊天回复

    public static final byte CMD_CLASS_CHAT = 3;    //班级聊天
    public static final byte CMD_CLASS_CHAT_R = -3;    //班级聊天回复

    public static final byte CMD_PRINC_CHAT = 5;
    public static final byte CMD_PRINC_CHAT_R = -5;

    public static final byte CMD_READED_CLASS = 8;    //读取班级消息
    public static final byte CMD_READED_CLASS_R = -8;    //读取班级消息回复

    public static final byte CMD_UNREAD_MSG = 7;    //未读消息
    public static final byte CMD_UNREAD_MSG_R = -7;    //未读消息回复

    public static final byte CMD_READED_TEACH = 9;    //读取教师消息
    public static final byte CMD_READED_TEACH_R = -9;    //读取教师消息回复

    public static final byte CMD_TEACH_CHATS = 11;    //教师聊天列表
    public static final byte CMD_TEACH_CHATS_R = -11;    //教师聊天列表回复

    public static final byte CMD_CLASS_CHATS = 10;    //班级聊天列表
    public static final byte CMD_CLASS_CHATS_R = -10;    //班级聊天列表回复

    public static final byte CMD_PRINC_CHATS = 12;
    public static final byte CMD_PRINC_CHATS_R = -12;

    public static final byte CMD_CHAT_SILENT = 13;    //禁言
    public static final byte CMD_CHAT_SILENT_R = -13;    //禁言回复

    /**
     * 连接服务器超时时间
     */
    public static final int CONNECT_TIMEOUT_MILLIS = 5 * 1000;
    /**
     * Not final: setHost replaces host and port together, and NettyClient reads them again at
     * every connect attempt.
     */
    public static String HOST = "im.example";

    public static int PORT = 1024;
    /**
     * 连接状态
     */
    public final static int STATUS_CONNECT_CLOSED = 1000;
    public final static int STATUS_CONNECT_ERROR = -1001;
    public final static int STATUS_CONNECT_WAITTING = 1001;
    public final static int STATUS_CONNECT_SUCCESS = 1002;

    /**
     * NettyClient clears this whenever a connect fails or the link closes.
     */
    public static AtomicBoolean is_bind_chat = new AtomicBoolean(); //已绑定群聊

    public static String getHOST() {
        return HOST;
    }

    public static int getPORT() {
        return PORT;
    }

    public static void setHost(String host, int port) {
        HOST = host;
        PORT = port;
    }

    public static final int MAGIC_NUMBER = 8899;

}
