// Stand-in for haibin CalendarView (com.haibin.calendarview), not served here: a View that draws
// one month as a 7-column grid (weeks start on Sunday), marks the days given to setSchemeDate
// with their scheme colour, and highlights the selected day. A tap on a day selects it
// (onCalendarSelect(day, true); onWeekChange when the week changes); scrollToPre / scrollToNext
// move a month, report onMonthChange (and onYearChange when the year changes) and select the
// new month's first day (today in the current month) with onCalendarSelect(day, false).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it because it has no date range, while the library calls it when a
         * day outside its range is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    private int year, month; // shown month, 1-12
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;
    private OnWeekChangeListener weekListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        selected = Calendar.of(year, month, now.get(java.util.Calendar.DAY_OF_MONTH));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { selectListener = l; }
    public void setOnYearChangeListener(OnYearChangeListener l) { yearListener = l; }
    public void setOnMonthChangeListener(OnMonthChangeListener l) { monthListener = l; }
    public void setOnWeekChangeListener(OnWeekChangeListener l) { weekListener = l; }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemes = map == null ? new HashMap<>() : map;
        invalidate();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() { return year; }
    public int getCurMonth() { return month; }

    public void scrollToPre() { moveMonth(-1); }

    public void scrollToNext() { moveMonth(1); }

    private void moveMonth(int delta) {
        int oldYear = year;
        int m = year * 12 + (month - 1) + delta;
        year = m / 12;
        month = m % 12 + 1;
        if (monthListener != null) monthListener.onMonthChange(year, month);
        if (year != oldYear && yearListener != null) yearListener.onYearChange(year);
        // As the library's default select mode does, the new month selects today when it holds
        // today, otherwise its first day, and reports that selection as not clicked.
        java.util.Calendar now = java.util.Calendar.getInstance();
        boolean current = year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1;
        selected = Calendar.of(year, month, current ? now.get(java.util.Calendar.DAY_OF_MONTH) : 1);
        invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(selected, false);
    }

    private int firstWeekday() { // 0 = Sunday
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Selects a day of the shown month, as a tap on it does. */
    public void selectDay(int day) {
        Calendar old = selected;
        selected = Calendar.of(year, month, day);
        Calendar scheme = schemes.get(selected.toString());
        if (scheme != null) {
            selected.setSchemeColor(scheme.getSchemeColor());
            selected.setScheme(scheme.getScheme());
        }
        invalidate();
        if (weekListener != null && !weekOf(old).get(0).equals(weekOf(selected).get(0))) {
            weekListener.onWeekChange(weekOf(selected));
        }
        if (selectListener != null) selectListener.onCalendarSelect(selected, true);
    }

    private static List<Calendar> weekOf(Calendar day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return week;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int cell = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(w, resolveSize(cell * 6, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap selects a day, and a swipe does not change the month here, unlike the
        // library's paged month view, so only scrollToPre and scrollToNext move it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP || getWidth() == 0 || getHeight() == 0) return false;
        int col = (int) (event.getX() * 7 / getWidth());
        int row = (int) (event.getY() * 6 / getHeight());
        int day = row * 7 + col - firstWeekday() + 1;
        if (day >= 1 && day <= daysInMonth()) {
            performClick();
            selectDay(day);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f, ch = getHeight() / 6f;
        paint.setTextSize(ch / 3);
        int first = firstWeekday();
        // Only the shown month's own days are drawn and the leading and trailing cells stay empty,
        // while the library by default also fills them with the neighbouring months' days.
        for (int day = 1; day <= daysInMonth(); day++) {
            int index = first + day - 1;
            float cx = (index % 7 + 0.5f) * cw, cy = (index / 7 + 0.5f) * ch;
            Calendar c = Calendar.of(year, month, day);
            Calendar scheme = schemes.get(c.toString());
            boolean isSelected = c.equals(selected);
            if (scheme != null || isSelected) {
                paint.setColor(isSelected ? Color.parseColor("#3F9CFF") : scheme.getSchemeColor());
                canvas.drawCircle(cx, cy, Math.min(cw, ch) * 0.4f, paint);
            }
            paint.setColor(scheme != null || isSelected ? Color.WHITE : Color.DKGRAY);
            canvas.drawText(String.valueOf(day), cx, cy + paint.getTextSize() / 3, paint);
        }
    }
}
