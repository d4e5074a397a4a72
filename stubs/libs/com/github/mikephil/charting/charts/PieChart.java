// Stand-in for MPAndroidChart's PieChart, not served here: a View that draws the data set's
// slices (sized by value, in the set's colours), a hole with the centre text, and, when the set
// draws values, each slice's share as formatted by the data's value formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends View {
    private ChartData<IPieDataSet> data;
    /**
     * The description and legend keep only their on/off flag and are never drawn by this stub,
     * while the library draws each one when it is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private float holeRadius = 50f, transparentCircleRadius = 55f;
    private int transparentCircleAlpha = 100, holeColor = Color.WHITE;
    private CharSequence centerText = "", noDataText = "No chart data available.";
    private int centerTextColor = Color.BLACK;
    private float centerTextSizePx, entryLabelTextSizePx;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerTextSizePx = sp(12);
        // Entry labels are never drawn in this stub, so this size is kept but unused, while the
        // library draws each entry's label on its slice by default.
        entryLabelTextSizePx = sp(13);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    public void setData(ChartData<IPieDataSet> data) { this.data = data; invalidate(); }
    public ChartData<IPieDataSet> getData() { return data; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; invalidate(); }
    public CharSequence getCenterText() { return centerText; }
    public void setCenterTextColor(int color) { centerTextColor = color; }
    public void setCenterTextSize(float sizeDp) { centerTextSizePx = sp(sizeDp); }
    public void setEntryLabelTextSize(float sizeDp) { entryLabelTextSizePx = sp(sizeDp); }
    public void setNoDataText(String text) { noDataText = text; }
    public void notifyDataSetChanged() { invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
        IPieDataSet set = data == null || data.getDataSets().isEmpty() ? null : data.getDataSets().get(0);
        float total = 0;
        for (int i = 0; set != null && i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getValue();
        if (total <= 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(centerTextSizePx);
            drawLines(canvas, noDataText, cx, cy);
            return;
        }
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float start = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * set.getEntryForIndex(i).getValue() / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, Math.max(0, sweep - set.getSliceSpace()), true, paint);
            if (set.isDrawValuesEnabled() && sweep > 0) {
                double mid = Math.toRadians(start + sweep / 2);
                float vr = r * (1 + holeRadius / 100f) / 2;
                ValueFormatter f = data.getValueFormatter();
                // The formatter always gets the slice's share in percent here, whereas the library
                // passes the raw entry value unless percent values are switched on for the chart.
                float percent = 100f * set.getEntryForIndex(i).getValue() / total;
                paint.setColor(Color.WHITE);
                paint.setTextSize(sp(set.getValueTextSize()));
                canvas.drawText(f == null ? String.valueOf(percent) : f.getFormattedValue(percent),
                        cx + (float) Math.cos(mid) * vr, cy + (float) Math.sin(mid) * vr, paint);
            }
            start += sweep;
        }
        paint.setColor(holeColor);
        paint.setAlpha(transparentCircleAlpha);
        canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, paint);
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        paint.setColor(centerTextColor);
        paint.setTextSize(centerTextSizePx);
        drawLines(canvas, centerText, cx, cy);
    }

    private void drawLines(Canvas canvas, CharSequence text, float cx, float cy) {
        String[] lines = String.valueOf(text).split("\n");
        float h = paint.getTextSize() * 1.2f, y = cy - h * (lines.length - 1) / 2 + paint.getTextSize() / 3;
        for (String line : lines) {
            canvas.drawText(line, cx, y, paint);
            y += h;
        }
    }
}
