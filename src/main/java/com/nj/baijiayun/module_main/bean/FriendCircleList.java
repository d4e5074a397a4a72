/*
 * A page of activity posts with the total record count and page count.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class FriendCircleList {

    public int total;
    public int pages;

    public List<FriendCircleBean> records;
}
