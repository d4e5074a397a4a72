/*
 * Holds one organisation entry: its id, name and detail text.
 */
package com.nj.baijiayun.module_main.bean;

public class SchoolOrganizeBean {
    public Integer organizeId;
    public String organizeName;
    public String detail;
}
