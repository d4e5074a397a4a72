// Stand-in for AMap's AMapLocation (com.amap.api.location), not served here: an Android Location
// (the city is not looked up: empty). It is only made from a fix, so its error code is 0.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public AMapLocation(Location location) {
        super(location);
    }

    public String getCity() {
        return "";
    }

    public int getErrorCode() {
        return 0;
    }
}
