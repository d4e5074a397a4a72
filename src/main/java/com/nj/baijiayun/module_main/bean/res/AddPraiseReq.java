/*
 * Request body for liking an activity; both fields are private and set only by the constructor.
 */
package com.nj.baijiayun.module_main.bean.res;

public class AddPraiseReq {
    private Integer activityId;
    private String issueUserName;

    public AddPraiseReq(String issueUserName, Integer activityId) {
        this.issueUserName = issueUserName;
        this.activityId = activityId;
    }
}
