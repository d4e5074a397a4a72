/*
 * One group notice entry with its unread count, source school and link.
 */
package com.nj.baijiayun.module_main.bean;

public class GroupChatNotice {
    public int id;
    public int unreadNum;
    public String createTime;
    public String createSchoolName;
    public String title;
    public String url;
}
