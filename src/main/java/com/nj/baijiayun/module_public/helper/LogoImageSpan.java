/*
 * Draws the drawable centred between the line's top and bottom instead of resting it on the
 * baseline.
 */
package com.nj.baijiayun.module_public.helper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span centred on the text line it sits in.
 */
public class LogoImageSpan extends ImageSpan {

    /** Centred on the line. */
    public static final int ALIGNMENT = 2;

    public LogoImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // The offset is half the free space: with top 0, bottom 40 and a drawable 20 pixels high,
        // it lands at 10.
        int transY = top + (bottom - top - drawable.getBounds().height()) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        // The restore undoes the translate, so text drawn after the span is not shifted.
        canvas.restore();
    }
}
