/*
 * One vehicle trip record, with its ordered list of route points.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class MyTrackBean {

    public String createTime;
    public String updateTime;
    public int carRecordId;
    public String carName;
    public String carNumber;
    public String carImage;
    public int schoolCarId;
    public List<CarRouteBean> carRouteDtoList;

    /**
     * A single route point as latitude and longitude in double degrees.
     */
    public static class CarRouteBean {
        public int carRouteId;
        public double latitude;
        public double longitude;
    }
}
