// Stand-in for the vendor's AMap wrapper LocationHelper (common.location.map), not served here.
// startLocation() reports, on the main thread, the location of the setting mx.location
// ("latitude,longitude", a system property) when it is set, otherwise the newest last known
// location of Android's LocationManager (any provider), to the listener; without one (or without
// permission) nothing is reported. There are no further fixes. showLocation / drawTrack hand the points to the
// TextureMapView stand-in, which draws them.
package common.location.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.TextureMapView;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.TrackPoint;

import java.util.ArrayList;
import java.util.List;

public class LocationHelper {
    /** The setting that gives the device's location as "latitude,longitude". */
    public static final String LOCATION_PROPERTY = "mx.location";
    private static final LocationHelper INSTANCE = new LocationHelper();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private AMapLocationListener listener;

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
        if (context == null && listener instanceof Context) init((Context) listener);
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        if (context == null) return;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        String setting = System.getProperty(LOCATION_PROPERTY);
        if (setting != null && setting.contains(",")) {
            best = new Location("setting");
            best.setLatitude(Double.parseDouble(setting.split(",")[0].trim()));
            best.setLongitude(Double.parseDouble(setting.split(",")[1].trim()));
            best.setTime(System.currentTimeMillis());
        } else if (manager != null) {
            for (String provider : manager.getAllProviders()) {
                try {
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                } catch (SecurityException | IllegalArgumentException ignored) {
                }
            }
        }
        if (best != null) {
            final AMapLocation location = new AMapLocation(best);
            main.post(() -> {
                if (listener != null) listener.onLocationChanged(location);
            });
        }
    }

    public void stopLocation() {
        main.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        stopLocation();
        listener = null;
    }

    public void showLocation(TextureMapView mapView, AMapLocation location) {
        if (mapView != null && location != null) {
            mapView.showLocation(new double[]{location.getLongitude(), location.getLatitude()});
        }
    }

    public void drawTrack(TextureMapView mapView, List<Point> points, TrackPoint start, TrackPoint end) {
        if (mapView == null) return;
        List<double[]> route = new ArrayList<>();
        if (points != null) for (Point p : points) route.add(lngLat(p));
        mapView.showRoute(route, start == null ? null : lngLat(start.getLocation()), end == null ? null : lngLat(end.getLocation()));
    }

    private static double[] lngLat(Point p) {
        return p == null ? null : new double[]{p.getLng(), p.getLat()};
    }
}
