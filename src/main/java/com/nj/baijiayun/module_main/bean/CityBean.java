/*
 * Pairs a numeric city code with its display name.
 */
package com.nj.baijiayun.module_main.bean;

public class CityBean {

    public int cityCode;
    public String cityName;
}
