/*
 * One page of PrincMsgBean records with total and page counts.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class PrincMsgListBean {
    public Integer total;
    public Integer pages;
    public List<PrincMsgBean> records;
}
