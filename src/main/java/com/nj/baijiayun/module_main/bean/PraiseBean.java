/*
 * Holds one praise record for an activity; userFlag starts as "00" until it is set.
 */
package com.nj.baijiayun.module_main.bean;

public class PraiseBean {
    public int praiseUserId;
    public int activityId;
    public int activityPraiseId;
    public String praiseUserName;
    public String userFlag = "00";
}
