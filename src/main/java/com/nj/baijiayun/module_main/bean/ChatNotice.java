/*
 * Summarises one class notice: its title, content, author, read and unread parent counts, and the
 * structured content in afficheContent. status starts as "01" unless assigned.
 */
package com.nj.baijiayun.module_main.bean;

public class ChatNotice {
    public int afficheId;
    public int classId;
    public String content;
    public String createTime;
    public int readCount;// 已读家长数量
    public int studentTotal;// 学生总数量
    public String status = "01";
    public int teacherId;
    public String title;
    public int unReadCount;//未读家长数量

    public GroupNoticeBean afficheContent;

}
