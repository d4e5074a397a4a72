package com.nj.baijiayun.module_main.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.lanrerio.dialog.BaseDialog;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.StatisticsCheckin;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.helper.PercentFormatter;
import com.nj.baijiayun.module_main.contract.StatisticsView;
import com.nj.baijiayun.module_main.presenter.CarTrackPresenter;

import java.util.List;

/**
 * Shows car attendance figures for one date and one half-day. Picking a new date and hour reloads
 * them.
 */
public class CheckinDialog extends BaseDialog implements StatisticsView {

    private final CarTrackPresenter presenter = new CarTrackPresenter(this);
    private TextView dateText;
    private TextView totalText;
    private TextView checkinText;
    private TextView unsignText;
    private TextView leaveText;
    private TextView checkinRateText;
    private TextView unsignRateText;
    private TextView leaveRateText;
    private Activity activity;
    private int year;
    private int month;
    private int day;
    private CheckinReq checkinReq;
    private int hour;

    public CheckinDialog(Activity activity) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        checkinReq = new CheckinReq();
        checkinReq.day = DateUtils.getCurrentDate();
        // dayType is "01" when the hour is above 12, else "00". Hour 12 itself falls in "00".
        checkinReq.dayType = DateUtils.getCurrentHour() > 12 ? "01" : "00";
    }

    /**
     * currentDate must hold three dash-separated numbers, year first; otherwise parseInt or the
     * array index throws. dayType must not be null. currentTab is kept as the hour the picker
     * opens on.
     */
    public void showCheckin(String currentDate, String dayType, int currentTab, int schoolCarId, List<Integer> classIds) {
        showDeployed(Gravity.CENTER, R.style.AnimCenter, 1, 0.3f);
        checkinReq.day = currentDate;
        String[] split = currentDate.split("-");
        year = Integer.parseInt(split[0]);
        month = Integer.parseInt(split[1]);
        day = Integer.parseInt(split[2]);
        hour = currentTab;
        checkinReq.dayType = dayType;
        checkinReq.schoolCarId = schoolCarId;
        checkinReq.classIds = classIds;
        dateText.setText(DateUtils.formatMonthDay(checkinReq.day) + (dayType.equals("01") ? " \u4e0b\u5348" : " \u4e0a\u5348"));

        // Zeroes the figures, so numbers from the last show don't stay on screen while the new
        // ones load.
        setStatisticsCheckin(null);
        presenter.loadCarAttendStatistics(checkinReq);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_checkin_car);
        dateText = findViewById(R.id.tv_calendar);
        dateText.setText(DateUtils.formatMonthDay(DateUtils.getCurrentDate()) + (DateUtils.getCurrentHour() > 12 ? " \u4e0b\u5348" : " \u4e0a\u5348"));
        totalText = findViewById(R.id.tv_total_num);
        checkinText = findViewById(R.id.tv_checkin_num);
        unsignText = findViewById(R.id.tv_unsign_num);
        leaveText = findViewById(R.id.tv_takeleave_num);
        checkinRateText = findViewById(R.id.tv_checkin_rato);
        unsignRateText = findViewById(R.id.tv_unsign_rato);
        leaveRateText = findViewById(R.id.tv_takeleave_rato);
        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatimePicker picker = new DatimePicker(activity);
                picker.setOnDatimePickedListener(new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                        // Stored so the next time the picker opens, it starts on this choice.
                        CheckinDialog.this.year = year;
                        CheckinDialog.this.month = month;
                        CheckinDialog.this.day = day;
                        CheckinDialog.this.hour = hour;
                        // Rebuilds the date in the same dash form, zero-padded: month 3 and day 5
                        // become "03" and "05".
                        checkinReq.day = year + "-" + DateUtils.twoDigits(month) + "-" + DateUtils.twoDigits(day);
                        checkinReq.dayType = hour > 12 ? "01" : "00";
                        dateText.setText(DateUtils.formatMonthDay(checkinReq.day) + (hour > 12 ? " \u4e0b\u5348" : " \u4e0a\u5348"));
                        presenter.loadCarAttendStatistics(checkinReq);
                    }
                });
                picker.getWheelLayout().setRange(DatimeEntity.yearOnFuture(-1), DatimeEntity.yearOnFuture(1));
                DatimeEntity target = new DatimeEntity();
                target.setDate(DateEntity.target(year, month, day));
                // The picker opens on the last chosen date and hour, with minute and second at 0.
                target.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(hour, 0, 0));
                picker.getWheelLayout().setDefaultValue(target);
                picker.setTitle("\u65f6\u95f4\u9009\u62e9");
                picker.show();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void setStatisticsCheckin(StatisticsCheckin statisticsCheckin) {
        // Null means no data yet, and every count then reads 0.
        int total = 0, checkinNum = 0, noCheck = 0, leaveNum = 0;
        if (statisticsCheckin != null) {
            total = statisticsCheckin.total;
            checkinNum = statisticsCheckin.checkinNum;
            noCheck = statisticsCheckin.noCheck;
            leaveNum = statisticsCheckin.leaveNum;
        }
        totalText.setText(total + "");
        // With a zero total, each count reads "0" whatever the bean holds.
        checkinText.setText(total == 0 ? "0" : "" + checkinNum);
        unsignText.setText(total == 0 ? "0" : "" + noCheck);
        leaveText.setText(total == 0 ? "0" : "" + leaveNum);
        // total * 1.0 passes the denominator as a double.
        checkinRateText.setText("\u5360 " + PercentFormatter.formatPercent(checkinNum, total * 1.0) + "%");
        unsignRateText.setText("\u5360 " + PercentFormatter.formatPercent(noCheck, total * 1.0) + "%");
        leaveRateText.setText("\u5360 " + PercentFormatter.formatPercent(leaveNum, total * 1.0) + "%");
    }

    @Override
    public void showToastMsg(int resId) {

    }

    @Override
    public void showToastMsg(String msg) {

    }

    @Override
    public void showLoadV() {

    }

    @Override
    public void closeLoadV() {

    }
}
