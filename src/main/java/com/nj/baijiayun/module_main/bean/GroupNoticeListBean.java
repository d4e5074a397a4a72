/*
 * A page of group chat notices with boxed total and page counts.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class GroupNoticeListBean {

    public Integer total;
    public Integer pages;
    public List<GroupChatNotice> records;

}
