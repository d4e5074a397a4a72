package com.nj.baijiayun.module_main.bean;

/**
 * Unread counts per conversation direction. Each is 0 when absent from the response.
 */
public class ChatUnread {
    public int classNotRead;     // 家帐号 --> 班级 --> 未读
    public int familyNotRead;     // 班级 --> 家帐号 --> 未读
    public int gardenerNotRead;   // 育儿师 --> 家帐号 --> 未读

}
