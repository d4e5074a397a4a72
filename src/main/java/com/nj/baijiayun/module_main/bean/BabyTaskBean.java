/*
 * Represents one homework task together with one student's submission, its attachments and the
 * comment on it, plus the submission and unread counts. The getters turn missing or coded values
 * into usable ones. The attachment list is created when first needed, sex picks a header drawable,
 * homeworkStatus picks a status label, and the issuer name is never returned as null.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_main.R;

import java.util.ArrayList;
import java.util.List;

public class BabyTaskBean {
    public List<BabyHomework> adjunctList;
    public List<Integer> classIds;
    public BabyHomeworkComment comment;
    public String commentStatus;
    public String commitContent;
    public int commitStudentId;
    public String commitStudentName;
    public int commitUserId;
    public String createTime;
    public String homeworkContent;
    public int homeworkId;
    public int homeworkCommitId;
    public String homeworkStatus;
    public String homeworkTitle;
    public String headImg;
    public String classNames;
    public int schoolId;
    public int studentCommitCount;//只有老师
    public int studentCount;//只有老师
    public int unreadCount;//只有老师
    public String readStatus;
    public String sex;
    public String issueUserName = "";
    public int teacherId;
    public String isPutaway;
    public boolean expand;//展开收起


    /**
     * Stores the new empty list on the bean, so attachments a caller adds to the returned list are
     * kept.
     */
    public List<BabyHomework> getAdjunctList() {
        if (adjunctList == null) adjunctList = new ArrayList<>();
        return adjunctList;
    }

    public int getHeader(){
        // "00" selects ic_baby_boy and any other value ic_baby_girl; sex must be non-null, since
        // equals is called on it.
        return sex.equals("00") ? R.drawable.ic_baby_boy : R.drawable.ic_baby_girl;
    }

    public String getHomeworkStatus(){
        // "00" maps to 未完成 (not finished) and any other value to 已完成 (finished); homeworkStatus
        // must be non-null.
        return homeworkStatus.equals("00") ? "未完成" : "已完成";
    }

    public String getIssueUserName() {
        // The field starts as "" but can still be assigned null, so the getter guards.
        return issueUserName == null ? "" : issueUserName;
    }

    @Override
    public String toString() {
        // Leaves out classIds, classNames, sex, issueUserName, teacherId and isPutaway, and prints
        // unreadCount under the label unreadNum.
        return "BabyTaskBean{" +
                "adjunctList=" + adjunctList +
                ", comment=" + comment +
                ", homeworkContent='" + homeworkContent + '\'' +
                ", commitContent='" + commitContent + '\'' +
                ", homeworkId=" + homeworkId +
                ", homeworkCommitId=" + homeworkCommitId +
                ", homeworkStatus='" + homeworkStatus + '\'' +
                ", homeworkTitle='" + homeworkTitle + '\'' +
                ", schoolId=" + schoolId +
                ", studentCommitCount=" + studentCommitCount +
                ", studentCount=" + studentCount +
                ", unreadNum=" + unreadCount +
                ", commitUserId=" + commitUserId +
                ", commitStudentId=" + commitStudentId +
                ", commitStudentName='" + commitStudentName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", headImg='" + headImg + '\'' +
                ", commentStatus='" + commentStatus + '\'' +
                ", readStatus='" + readStatus + '\'' +
                ", expand=" + expand +
                '}';
    }
}
