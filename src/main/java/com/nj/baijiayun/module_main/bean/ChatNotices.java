/*
 * One page of class notices, with the page count and the total number of records.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class ChatNotices {
    public List<ChatNotice> records;
    public Integer pages;
    public Integer total;
}
