package com.lanrerio.chatui.enity;

import java.util.List;

/**
 * One page of chat history from the chat server: the messages, oldest first, and the cursor
 * (minId) for the next older page.
 */
public class MessageList {
    public List<MessageInfo> list;
    public int minId;
}
