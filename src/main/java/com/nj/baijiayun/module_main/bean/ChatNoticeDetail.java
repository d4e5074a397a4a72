/*
 * Holds the full view of one class notice: its content and images, and per-student lists of who
 * has and has not read it, with matching counts. ReadStatus describes one student in those lists
 * and Guardians one guardian of a student. ReadStatus itself keeps only a guardian count, not a
 * list of Guardians. status starts as "01" unless assigned.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.ArrayList;
import java.util.List;

public class ChatNoticeDetail {
    public String confirmType;
    public String content;
    public int readCount;
    public List<ReadStatus> readedList;
    public int studentTotal;
    public String createTime;
    public String status = "01";
    public int teacherId; // 老师ID
    public String title;
    public int unReadCount;
    public List<ReadStatus> unReadedList;
    public int afficheId;
    public int classId;
    public GroupNoticeBean afficheContent;

    public ArrayList<String> images; // 图片


    public static class ReadStatus {
        public int classId; // 班级ID
        public int guardianCount; // 家长数量
        public String headUrl;
        public int studentId;
        public String studentName;

        public static class Guardians {
            public String headImg; // 头像
            public int studentId; // 学生ID
            public int userId; // 用户ID
            public String userName;
            public String userPhone;
        }
    }
}
