/*
 * Links a trip record id to a school vehicle id with timestamps.
 */
package com.nj.baijiayun.module_main.bean;

public class MyTrackRecord {

    public String createTime;
    public String updateTime;
    public int carRecordId;
    public int schoolCarId;
}
