/*
 * One page of homework tasks, with the page count and the total number of records.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class BabyTaskListBean {
    public List<BabyTaskBean> records;
    public Integer pages;
    public Integer total;
}
