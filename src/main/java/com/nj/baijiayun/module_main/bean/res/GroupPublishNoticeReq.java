/*
 * Request body for a teacher's class notice, with busId and busType.
 */
package com.nj.baijiayun.module_main.bean.res;

public class GroupPublishNoticeReq {

    public int teacherId;
    public int classId;
    public int busId;
    public String content;
    public String busType;
}
