// Stand-in for AMap's TextureMapView (com.amap.api.maps), not served here: no map tiles. It draws
// what LocationHelper gives it, scaled to fit the view: a route as a line with its start (green)
// and end (red) points, and the current location as a blue dot. The lifecycle calls do nothing.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TextureMapView extends View {
    private List<double[]> route = new ArrayList<>(); // {lng, lat}
    private double[] start, end, here;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {}
    public void onResume() {}
    public void onPause() {}
    public void onDestroy() {}
    public void onSaveInstanceState(Bundle outState) {}

    /** The route and its start / end ({lng, lat}; null for none). */
    public void showRoute(List<double[]> route, double[] start, double[] end) {
        this.route = route;
        this.start = start;
        this.end = end;
        invalidate();
    }

    /** The route shown ({lng, lat} each). */
    public List<double[]> getRoute() {
        return route;
    }

    /** The current location ({lng, lat}). */
    public void showLocation(double[] here) {
        this.here = here;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<double[]> all = new ArrayList<>(route);
        for (double[] p : new double[][]{start, end, here}) if (p != null) all.add(p);
        if (all.isEmpty()) return;
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (double[] p : all) {
            minX = Math.min(minX, p[0]); maxX = Math.max(maxX, p[0]);
            minY = Math.min(minY, p[1]); maxY = Math.max(maxY, p[1]);
        }
        double span = Math.max(Math.max(maxX - minX, maxY - minY), 1e-6);
        float pad = 20, size = Math.min(getWidth(), getHeight()) - 2 * pad;
        paint.setStrokeWidth(6);
        paint.setColor(Color.parseColor("#3F9CFF"));
        float[] prev = null;
        for (double[] p : route) {
            float[] xy = {pad + (float) ((p[0] - minX) / span * size), pad + (float) ((maxY - p[1]) / span * size)};
            if (prev != null) canvas.drawLine(prev[0], prev[1], xy[0], xy[1], paint);
            prev = xy;
        }
        int[] colors = {Color.GREEN, Color.RED, Color.BLUE};
        double[][] marks = {start, end, here};
        for (int i = 0; i < 3; i++) {
            if (marks[i] == null) continue;
            paint.setColor(colors[i]);
            canvas.drawCircle(pad + (float) ((marks[i][0] - minX) / span * size), pad + (float) ((maxY - marks[i][1]) / span * size), 12, paint);
        }
    }
}
