// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter):
// turns a slice value into the text drawn on it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
