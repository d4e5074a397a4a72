// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker.widget):
// year / month / day wheels (Android NumberPickers) kept inside the given range; the day wheel
// follows the length of the chosen month.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    final NumberPicker yearWheel, monthWheel, dayWheel;
    private DateEntity start = DateEntity.yearOnFuture(-10), end = DateEntity.yearOnFuture(10);
    private String[] labels = {"", "", ""};

    public DateWheelLayout(Context context) {
        super(context);
        yearWheel = wheel(context);
        monthWheel = wheel(context);
        dayWheel = wheel(context);
        // The month wheel always runs from 1 to 12 and the day wheel over the whole month in this
        // stub, whereas the library narrows both at the first and last year and month of the
        // range; a pick outside the range is only pulled back when getSelectedDate clamps it.
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        NumberPicker.OnValueChangeListener fit = (p, o, n) -> fitDays();
        yearWheel.setOnValueChangedListener(fit);
        monthWheel.setOnValueChangedListener(fit);
        setRange(start, end, DateEntity.today());
    }

    private NumberPicker wheel(Context context) {
        NumberPicker p = new NumberPicker(context);
        p.setWrapSelectorWheel(false);
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMinValue(1);
        dayWheel.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        yearWheel.setMinValue(start.getYear());
        yearWheel.setMaxValue(end.getYear());
        setDefaultValue(defaultValue != null ? defaultValue : getSelectedDate());
    }

    public void setDefaultValue(DateEntity value) {
        yearWheel.setValue(value.getYear());
        monthWheel.setValue(value.getMonth());
        fitDays();
        dayWheel.setValue(value.getDay());
    }

    public void setDateLabel(String year, String month, String day) {
        labels = new String[]{year, month, day};
        yearWheel.setFormatter(v -> v + labels[0]);
        monthWheel.setFormatter(v -> v + labels[1]);
        dayWheel.setFormatter(v -> v + labels[2]);
    }

    /** The wheels' date, clamped into the range. */
    public DateEntity getSelectedDate() {
        DateEntity d = DateEntity.target(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
        if (key(d) < key(start)) return start;
        if (key(d) > key(end)) return end;
        return d;
    }

    private static int key(DateEntity d) {
        return d.getYear() * 10000 + d.getMonth() * 100 + d.getDay();
    }
}
