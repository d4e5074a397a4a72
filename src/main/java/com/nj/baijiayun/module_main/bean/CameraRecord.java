/*
 * One page of camera records; getRecords returns an empty list instead of null when no records
 * were set.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.ArrayList;
import java.util.List;

public class CameraRecord {
    public int pages;
    public int total;
    public List<CameraBean> records;

    public List<CameraBean> getRecords() {
        // The empty list is new on each call and is not stored, so items added to it are lost.
        return records == null ? new ArrayList<>() : records;
    }
}
