/*
 * Shows a month calendar of check-in states, a coloured summary of counts and a list of records
 * for the selected day. selectedYear, selectedMonth and selectedDay hold the current selection:
 * initData sets them to today, and the calendar callbacks overwrite them. loadData formats the
 * selection into calendarReq and asks CalendarPresenter for the month's states and the day's
 * records. The presenter answers through setCalendars, which marks the days and recounts the
 * summary, and through setCalendarRecords, which fills the list. initView must run before these
 * callbacks, since they write to the views it looks up.
 */
package com.nj.baijiayun.module_main.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.MyCheckinRecordAdapter;
import com.nj.baijiayun.module_main.bean.CalendarBean;
import com.nj.baijiayun.module_main.bean.CalendarRecord;
import com.nj.baijiayun.module_main.bean.res.CalendarReq;
import com.nj.baijiayun.module_main.contract.CalendarView2;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.presenter.CalendarPresenter;
import com.nj.baijiayun.module_main.ui.TakeLeaveActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarCheckinFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener,
        CalendarView.OnMonthChangeListener, CalendarView2 {
    /**
     * Built with this fragment as its view, so results come back through the CalendarView2 methods
     * setCalendars and setCalendarRecords.
     */
    private CalendarPresenter presenter = new CalendarPresenter(this);
    private CalendarView calendarView;
    private TextView infoText;
    private TextView dateText;
    private TextView todayText;
    private View rootView;
    private RecyclerView recyclerView;
    private MyCheckinRecordAdapter recordAdapter;
    /**
     * The three %s slots are filled in order with the signed, leave and missed counts, and the
     * HTML font tags colour each number once passed through Html.fromHtml.
     */
    private static String summaryTemplate = "本月已签到<font color='#F82B2B'>%s</font>天 请假<font color='#F82B2B'>%s</font>天 未打卡<font color='#F82B2B'>%s</font>天";
    /**
     * A single request object is reused, and loadData overwrites its month and day before each
     * call.
     */
    private CalendarReq calendarReq;

    /**
     * Holds a 1-based month, both from java.util.Calendar plus one and from the calendar view's
     * getMonth.
     */
    private int selectedMonth;
    private int selectedYear;

    private int selectedDay;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        loadData();
    }

    @Override
    public void initData(Bundle bundle) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        selectedYear = calendar.get(java.util.Calendar.YEAR);
        // java.util.Calendar.MONTH counts from zero, so March gives 2 + 1 = 3, which matches the
        // view's months and formatDate.
        selectedMonth = calendar.get(java.util.Calendar.MONTH) + 1;
        selectedDay = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        calendarReq = new CalendarReq();

    }

    @Override
    public void loadData() {
        Log.d("MX-Teacher", "processLogic: " + isVisible());
        // Requests are sent only once isPrepared returns true; onSupportVisible and
        // onCalendarSelect both route through here.
        if (isPrepared())
        {
            // Both strings come from the same selection: with month 3 and day 5, month becomes
            // Y-03 and day becomes Y-03-05.
            calendarReq.month = formatDate(false);
            calendarReq.day = formatDate(true);
            // The state request covers the whole month and the record request covers the selected
            // day.
            presenter.loadCalendarState(calendarReq);
            presenter.loadCalendarRecord(calendarReq);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the running calendar requests; loadData starts them again when the view is back.
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Maps a status string to an ARGB colour and returns 0 for any other text, which setCalendars
     * treats as "skip"; a null attendState would throw in the String switch.
     */
    private int statusColor(String attendState) {
        switch (attendState) {
            case "签到":
                return 0xFF4093F9;
            case "请假":
                return 0xFFFFA54C;
            case "缺勤":
                return 0xFFFF405B;
            case "非考勤时间":
                return 0xFFC9C9C9;
            default:
                return 0;
        }
    }

    // yyyy-MM, or yyyy-MM-dd when full is true
    private String formatDate(boolean full) {
        // Pads values below 10 with a zero (7 becomes "07", 12 stays "12"), so each output has a
        // fixed width.
        if (!full)
            return selectedYear + "-" + (selectedMonth < 10 ? ("0" + selectedMonth) : selectedMonth);
        else {
            return selectedYear + "-" + (selectedMonth < 10 ? ("0" + selectedMonth) : selectedMonth) + "-" + (selectedDay < 10 ? ("0" + selectedDay) : selectedDay);
        }
    }

    @Override
    public void registerListener() {
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnMonthChangeListener(this);
        // The arrows only page the calendar; the data changes when a day is selected, not on the
        // page turn.
        rootView.findViewById(R.id.iv_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToPre();
            }
        });
        rootView.findViewById(R.id.iv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToNext();
            }
        });
        rootView.findViewById(R.id.tv_takeleave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean extra "teacher" is set to true for the leave screen.
                Intent intent = new Intent(getActivity(), TakeLeaveActivity.class);
                intent.putExtra("teacher", true);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkin_mine;
    }

    @Override
    public void setCalendarRecords(List<CalendarRecord> records) {
        // A null or empty result still clears the list, by passing a new empty list instead of
        // null.
        if (records == null || records.isEmpty())
        {
            recordAdapter.setRecords(new ArrayList<>());
            return;
        }
        recordAdapter.setRecords(records);
    }

    @Override
    protected void initView(View view) {
        rootView = view;
        calendarView = view.findViewById(R.id.calendarView);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnMonthChangeListener(this);
        infoText = view.findViewById(R.id.tv_info);
        dateText = view.findViewById(R.id.tv_date);
        todayText = view.findViewById(R.id.tv_today);
        recyclerView = view.findViewById(R.id.rv_record);
        recordAdapter = new MyCheckinRecordAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(recordAdapter);
        // Starts with the summary at 0/0/0 until the first setCalendars call.
        dateText.setText(DateUtils.getCurrentYearMonth());
        infoText.setText(Html.fromHtml(String.format(summaryTemplate, 0, 0, 0)));
        // The first label is built from DateUtils.getCurrentDate, while onCalendarSelect builds
        // the same label from getCurrentDay.
        todayText.setText("今天（" + DateUtils.getWeekdayName(new Date()) + "）" + DateUtils.getCurrentDate());


    }

    @Override
    public boolean isTitleBarVisible() {
        return false;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        selectedYear = calendar.getYear();
        selectedMonth = calendar.getMonth();
        selectedDay = calendar.getDay();
        dateText.setText(formatDate(false));
        // The "today" label is used only when the padded full date equals DateUtils.getCurrentDate
        // as a string; otherwise the plain date is shown.
        if (formatDate(true).equals(DateUtils.getCurrentDate())) {
            todayText.setText("今天（" + DateUtils.getWeekdayName(new Date()) + "）" + DateUtils.getCurrentDay());
        } else
            todayText.setText(formatDate(true));
        // Each selection reloads both the month states and that day's records.
        loadData();
    }

    @Override
    public void onMonthChange(int year, int month) {
        Log.d("MX-Teacher", "onYearChange: " + year + "===" + month);
        this.selectedYear = year;
        this.selectedMonth = month;
    }

    @Override
    public void onYearChange(int year) {
        Log.d("MX-Teacher", "onYearChange: " + year);
        this.selectedYear = year;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void setCalendars(List<CalendarBean> calendars) {
        Map<String, Calendar> map = new HashMap<>();
        int attendCount = 0;
        int requestCount = 0;
        int loseCount = 0;
        // Each bean is one day: its colour marks the calendar, and its status adds to at most one
        // counter.
        for (CalendarBean bean : calendars) {
            // Expects at least three numeric dash-separated parts, for example Y-03-05 gives month
            // 3 and day 5; fewer parts or non-digits throw.
            String[] dat = bean.day.split("-");
            int year = Integer.parseInt(dat[0]), month = Integer.parseInt(dat[1]), day = Integer.parseInt(dat[2]);
            int color = statusColor(bean.attendStatus);
            // Unknown statuses are neither marked nor counted, while "非考勤时间" gets a grey mark but
            // no counter.
            if (color == 0)
                continue;
            Calendar calendar = createScheme(year, month, day, color, "");
            if (bean.attendStatus.equals("签到")) {
                attendCount++;
            }
            if (bean.attendStatus.equals("请假")) {
                requestCount++;
            }
            if (bean.attendStatus.equals("缺勤")) {
                loseCount++;
            }
            // The key is the Calendar's toString, so a repeated day replaces the earlier mark even
            // though both were counted.
            map.put(calendar.toString(), calendar);
        }
        // The whole map is handed over at once, so days missing from this response get no mark
        // from this call.
        calendarView.setSchemeDate(map);
        infoText.setText(Html.fromHtml(String.format(summaryTemplate, attendCount, requestCount, loseCount)));
    }

    /**
     * Builds a bare calendar-library day with a colour and scheme text, which is the form
     * setSchemeDate needs.
     */
    private Calendar createScheme(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }
}
