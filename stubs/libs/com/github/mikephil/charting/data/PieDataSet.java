// Stand-in for MPAndroidChart's PieDataSet: the slices, their colours (repeated when fewer than
// the slices) and how values are drawn. Value-line and position settings are kept but this
// stand-in draws values inside the slices.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet implements IPieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private float valueTextSize = 17f;
    private float sliceSpace;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE, yValuePosition = ValuePosition.INSIDE_SLICE;
    private float line1Length = 0.3f, line2Length = 0.4f, line1Offset = 75f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        this.label = label;
    }

    public void setColors(List<Integer> colors) { this.colors = colors; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    /**
     * The space is taken as is and subtracted from each slice's sweep in degrees, while the
     * library first clamps it to between 0 and 20 dp.
     */
    public void setSliceSpace(float space) { sliceSpace = space; }
    public void setXValuePosition(ValuePosition p) { xValuePosition = p; }
    public void setYValuePosition(ValuePosition p) { yValuePosition = p; }
    public void setValueLinePart1Length(float v) { line1Length = v; }
    public void setValueLinePart2Length(float v) { line2Length = v; }
    public void setValueLinePart1OffsetPercentage(float v) { line1Offset = v; }

    public String getLabel() { return label; }

    @Override public int getEntryCount() { return entries.size(); }
    @Override public PieEntry getEntryForIndex(int index) { return entries.get(index); }
    /**
     * With no colours set, every slice is grey here, while the library's data set starts with one
     * default light-blue colour.
     */
    @Override public int getColor(int index) { return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size()); }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    @Override public float getValueTextSize() { return valueTextSize; }
    @Override public float getSliceSpace() { return sliceSpace; }
}
