package com.lanrerio.chatui.listener;

import com.lanrerio.chatui.enity.MessageInfo;

/**
 * Actions chosen in a chat message's context menu.
 */
public interface IChatListener {
    /** Revoke (撤回) the message. */
    void onRevoke(MessageInfo info);
}
