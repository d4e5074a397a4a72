/*
 * One page of NoticeBean records together with the total count and page count.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class NoticeListBean {
    public Integer total; //总数
    public Integer pages; //页码
    public List<NoticeBean> records;

}
