/*
 * One page of ReadCommitManu entries; isRead starts as "00" until set.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class ReadCommitManuList {
    public String isRead = "00";
    public int pages;
    public int total;
    public List<ReadCommitManu> records;

}
