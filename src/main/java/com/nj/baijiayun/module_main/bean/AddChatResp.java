/*
 * Carries the id a chat message receives once it has been added.
 */
package com.nj.baijiayun.module_main.bean;

public class AddChatResp {
    public int dialogueId;//消息id
}
