// Stand-in for the AMap track SDK's TrackPoint (com.amap.api.track.query.entity): a point with a time.
package com.amap.api.track.query.entity;

public class TrackPoint {
    private long time;
    private Point location;

    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public Point getLocation() { return location; }
    public void setLocation(Point location) { this.location = location; }
}
