/*
 * One page of QuestionBean records with total and page counts.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class QuestionListBean {
    public Integer total; //总数
    public Integer pages; //页码
    public List<QuestionBean> records;
}
