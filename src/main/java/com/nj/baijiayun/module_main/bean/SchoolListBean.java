/*
 * One page of SchoolBean records from the public module, with total and page counts.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_public.bean.SchoolBean;

import java.util.List;

public class SchoolListBean {
    public Integer total; //总数
    public Integer pages; //页码
    public List<SchoolBean> records;
}
