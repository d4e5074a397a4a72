/*
 * One activity post with its author, school, label, classes, images, likes and comments. The label
 * and the like and comment lists have getters that never return null, so display code can read and
 * append without null checks.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_public.bean.ClassBean;

import java.util.ArrayList;
import java.util.List;

public class FriendCircleBean {

    public int activityId;

    public String lableName;
    /**
     * Returns an empty string when lableName is null, so the label can be shown or concatenated
     * directly.
     */
    public String getLableName(){
        return lableName == null ? "" : lableName;
    }
    public int labelId;

    public String activityType;

    public int issueUserId;

    public String issueUserName;

    public String headImg;

    public String remark;

    public String issueDateTime;

    public String activityContent;

    public String schoolId;

    public String schoolName;

    public String userFlag;

    /**
     * Starts as an empty string rather than null.
     */
    public String babyActivityUrl = "";

    public List<Integer> classIds;

    public List<ClassBean> classItems;

    public int browseNum;

    public List<AlbumImgBean> babyAlbumImgs;

    public List<PraiseBean> babyActivityPraiseResps;

    public List<CommentBean> babyActivityComments;

    /**
     * Creates and stores an empty list the first time it is null, so a later add through this
     * getter stays on the post.
     */
    public List<CommentBean> getBabyActivityComments() {
        if (babyActivityComments == null) {
            babyActivityComments = new ArrayList<>();
        }
        return babyActivityComments;
    }

    /**
     * Same lazy creation as the comment list: a missing like list becomes an empty, stored list.
     */
    public List<PraiseBean> getBabyActivityPraiseResps() {
        if (babyActivityPraiseResps == null) {
            babyActivityPraiseResps = new ArrayList<>();
        }
        return babyActivityPraiseResps;
    }

}
