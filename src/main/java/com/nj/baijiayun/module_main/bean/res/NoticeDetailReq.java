/*
 * Request body with ids for a notice, a school activity or a vote.
 */
package com.nj.baijiayun.module_main.bean.res;

public class NoticeDetailReq {

    public int id;

    public int schoolActivityId;
    public int voteId;
}
