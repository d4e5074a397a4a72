/*
 * A school with its address, phone, cover image and distance as text.
 */
package com.nj.baijiayun.module_public.bean;

public class SchoolBean {

    public int schoolId;
    public String schoolName;
    public String schoolAddress;
    public String telephone;
    public String coverImg;
    public String distance;
}
