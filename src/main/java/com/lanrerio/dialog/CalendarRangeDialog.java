package com.lanrerio.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanrerio.widget.CalendarList;

import java.text.ParseException;

/**
 * Date-range picker: a CalendarList of the coming months in a bottom dialog. It starts at today ~
 * today; tapping picks the start and then the end day. "确定" hands the range ("yyyy-MM-dd") to the
 * listener given to {@link #selectRange}; a range with only a start day is that one day.
 */
public class CalendarRangeDialog extends BaseDialog {

    private OnRangeSelectListener listener;
    private CalendarList calendarList;
    private TextView rangeText;
    private String startDate;
    private String endDate;

    public CalendarRangeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /** Shows the calendar; the listener gets the range when it is confirmed. */
    public void selectRange(OnRangeSelectListener listener) {
        this.listener = listener;
        showDeployed(Gravity.BOTTOM, R.style.AnimBottom, 1F, 0F);
        calendarList.setOnDateSelected(new CalendarList.DateRangeListener() {
            @Override
            public void onRangeSelected(String start, String end) {
                startDate = start;
                endDate = end;
                rangeText.setText(start + "~" + (end == null ? "" : end));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calendar_range);
        calendarList = findViewById(R.id.calendar_list);
        rangeText = findViewById(R.id.tv_range);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_okay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startDate == null) return;
                dismiss();
                if (listener == null) return;
                try {
                    listener.onRangeSelected(startDate, endDate == null ? startDate : endDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public interface OnRangeSelectListener {
        void onRangeSelected(String startDate, String endDate) throws ParseException;
    }
}
