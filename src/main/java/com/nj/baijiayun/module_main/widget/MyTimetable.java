/*
 * A LinearLayout that, when constructed, reads the full physical display size from the hosting
 * activity and derives pixel sizes for a timetable grid: item height, header height, the gap
 * between cells and a cell width. Only the cell width is exposed, through getCellW.
 */
package com.nj.baijiayun.module_main.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;

import com.nj.baijiayun.basic.utils.ScreenUtil;

public class MyTimetable extends LinearLayout {
    private final static int tableBgColor = Color.parseColor("#E9F5FF");
    private final static int lineColor = Color.parseColor("#CEE9FF");
    private final static int textColor = Color.parseColor("#dcdcdc");
    private final static int textDarkColor = Color.parseColor("#333333");
    private final DisplayMetrics metrics = new DisplayMetrics();
    private int itemHeight;
    private int headerHeight;
    private int gap;
    private Activity activity;
    private int cellW;

    public MyTimetable(Context context) {
        this(context, null);
    }

    public int getCellW() {
        return cellW;
    }

    public MyTimetable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTimetable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        // getRealMetrics reports the whole display, including areas taken by system bars.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        itemHeight = ScreenUtil.dpToPx(100);
        headerHeight = ScreenUtil.dpToPx(45);
        gap = ScreenUtil.dpToPx(0.5f);

        // Splits the screen width, less six gaps, into eight equal cells using integer division.
        // For example, with a width of 1080 px and a 1 px gap, (1080 - 6) / 8 = 134, and the
        // remainder is dropped.
        cellW = (metrics.widthPixels - gap * 6) / 8;
        Log.d("MX-Teacher", "MyTimetable: " + cellW + "---" + itemHeight + "---" + headerHeight + "---" + gap);
    }

}
