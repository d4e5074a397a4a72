/*
 * The wave keeps a ring buffer of the last 200 samples. addSample writes at next and advances it,
 * and count grows to 200 and then stays there. onDraw reads the buffer from oldest to newest. Both
 * methods lock the samples array so a draw never sees a half-done update. postInvalidate, unlike
 * invalidate, may be called off the UI thread.
 */
package com.lanrerio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The recorder's wave: the latest samples as vertical bars about the middle line, newest on the
 * right. Samples may come from the recording thread.
 */
public class WaveView extends View {
    private static final int MAX_SAMPLES = 200;
    private final short[] samples = new short[MAX_SAMPLES];
    private int count;
    private int next;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#2581FF"));
        paint.setStrokeWidth(2f);
    }

    public void addSample(short sample) {
        synchronized (samples) {
            samples[next] = sample;
            // next wraps from 199 to 0, so once the buffer is full each new sample overwrites the
            // oldest.
            next = (next + 1) % MAX_SAMPLES;
            if (count < MAX_SAMPLES) count++;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float mid = getHeight() / 2f;
        float step = getWidth() / (float) MAX_SAMPLES;
        synchronized (samples) {
            for (int i = 0; i < count; i++) {
                // The oldest sample sits at next - count, and adding MAX_SAMPLES keeps the index
                // non-negative: with next=5, count=200 and i=0, (5-200+0+200)%200 = 5.
                short s = samples[(next - count + i + MAX_SAMPLES) % MAX_SAMPLES];
                // Scaled so that Short.MAX_VALUE reaches half the view height; a quiet sample of 0
                // draws a zero-length bar.
                float h = Math.abs(s) / (float) Short.MAX_VALUE * mid;
                // The newest bar (i = count-1) lands at width - step; while fewer than 200 samples
                // exist, the bars fill only the right part of the view.
                float x = getWidth() - (count - i) * step;
                canvas.drawLine(x, mid - h, x, mid + h, paint);
            }
        }
    }
}
