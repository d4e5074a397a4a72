/*
 * One page of TakeMedicineBean records; total and pages are private and have no accessors here.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class TakeMedicineList {
    public List<TakeMedicineBean> records;
    private Integer total;
    private Integer pages;
}
