// Stand-in for AndroidPicker's DatimeWheelLayout (com.github.gzuliyujiang.wheelpicker.widget):
// the date wheels plus hour / minute (and second, in time mode 1) wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class DatimeWheelLayout extends LinearLayout {
    private final DateWheelLayout dateLayout;
    private final NumberPicker hourWheel, minuteWheel, secondWheel;
    private String[] timeLabels = {"", "", ""};

    public DatimeWheelLayout(Context context) {
        super(context);
        dateLayout = new DateWheelLayout(context);
        addView(dateLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        hourWheel = wheel(context, 23);
        minuteWheel = wheel(context, 59);
        secondWheel = wheel(context, 59);
        setTimeMode(0);
        setDefaultValue(DatimeEntity.now());
    }

    private NumberPicker wheel(Context context, int max) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(0);
        p.setMaxValue(max);
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        // Only the dates bound the wheels here and the start and end times are ignored, whereas
        // the library also limits the time wheels at the range's edges.
        dateLayout.setRange(startValue.getDate(), endValue.getDate());
    }

    public void setDefaultValue(DatimeEntity value) {
        dateLayout.setDefaultValue(value.getDate());
        TimeEntity t = value.getTime();
        hourWheel.setValue(t.getHour());
        minuteWheel.setValue(t.getMinute());
        secondWheel.setValue(t.getSecond());
    }

    /** 0: year-month-day (the only date mode here). */
    public void setDateMode(int dateMode) {
    }

    /** 0: 24 hours without seconds, 1: 24 hours with seconds. */
    public void setTimeMode(int timeMode) {
        // Any mode other than 1 means 24 hours without seconds in this stub, while the library
        // also has 12-hour modes.
        secondWheel.setVisibility(timeMode == 1 ? View.VISIBLE : View.GONE);
        if (timeMode != 1) secondWheel.setValue(0);
    }

    public void setDateLabel(String year, String month, String day) {
        dateLayout.setDateLabel(year, month, day);
    }

    public void setTimeLabel(String hour, String minute, String second) {
        timeLabels = new String[]{hour, minute, second};
        hourWheel.setFormatter(v -> v + timeLabels[0]);
        minuteWheel.setFormatter(v -> v + timeLabels[1]);
        secondWheel.setFormatter(v -> v + timeLabels[2]);
    }

    public DatimeEntity getSelectedValue() {
        DatimeEntity e = new DatimeEntity();
        e.setDate(dateLayout.getSelectedDate());
        e.setTime(TimeEntity.target(hourWheel.getValue(), minuteWheel.getValue(), secondWheel.getValue()));
        return e;
    }
}
