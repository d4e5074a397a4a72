/*
 * One page of chat messages as MessageInfo records, with the page count and total.
 */
package com.nj.baijiayun.module_main.bean;

import com.lanrerio.chatui.enity.MessageInfo;

import java.util.List;

public class ChatListBean {
    public List<MessageInfo> records;
    public Integer pages;
    public Integer total;

}
