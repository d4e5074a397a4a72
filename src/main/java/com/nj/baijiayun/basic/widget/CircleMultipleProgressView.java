/*
 * Draws a ring that grows clockwise from 12 o'clock as progress rises. setProgressArray and
 * setColorArray store their values and call invalidate. onDraw then sizes the stroke from the view
 * and paints the full track, followed by the arc.
 */
package com.nj.baijiayun.basic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring: the track in the first colour, the done part of progress/max in the second.
 */
public class CircleMultipleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] colors = {Color.LTGRAY, Color.BLUE};
    private int max = 100;
    private int progress;

    public CircleMultipleProgressView(Context context) {
        this(context, null);
    }

    public CircleMultipleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgressArray(int max, int progress) {
        // Clamps the values so the sweep stays within 0..360. For example, max 0 becomes 1, and
        // progress 150 with max 100 becomes 100.
        this.max = max <= 0 ? 1 : max;
        this.progress = Math.max(0, Math.min(progress, this.max));
        invalidate();
    }

    public void setColorArray(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, and the oval is inset by that much so the
        // ring stays inside the view. For example, in a 200x100 view the stroke is 10 and the oval
        // runs from (10,10) to (190,90).
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(colors[0]);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(colors[colors.length - 1]);
        // The sweep starts at -90 degrees, which is the top. For example, progress 25 of max 100
        // gives 360*25/100 = 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
    }
}
