// Stand-in for the AMap track SDK's Point (com.amap.api.track.query.entity): a longitude/latitude.
package com.amap.api.track.query.entity;

public class Point {
    private double lat, lng;

    public double getLat() { return lat; }
    public void setLat(double lat) { this.lat = lat; }
    public double getLng() { return lng; }
    public void setLng(double lng) { this.lng = lng; }
}
