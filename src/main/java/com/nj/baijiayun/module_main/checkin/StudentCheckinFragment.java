/*
 * Builds the student attendance screen for one day and a class selection. A pie chart and counters
 * come from CheckinPresenter2's statistics, and three CheckinStatusFragment tabs list absent,
 * present and on-leave students. initData must run before initView, because initView uses the tab
 * list and class names that initData creates. checkinReq holds the day and the selected class ids,
 * and the same selectedClassIds list is handed to each tab. A date or class change therefore edits
 * shared state, then calls loadData for statistics and loadTabData for the visible tab. Buttons
 * open the manual check-in, leave and school-car screens with the current selection.
 */
package com.nj.baijiayun.module_main.checkin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.adapter.TabFragmentPagerAdapter;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.bean.TabFragment;
import com.nj.baijiayun.module_common.utils.GsonUtils;
import com.nj.baijiayun.module_common.widget.dropdownmenu.DropDownListView;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.MyTrackCar;
import com.nj.baijiayun.module_main.bean.StaffBean;
import com.nj.baijiayun.module_main.bean.StatisticsCheckin;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.contract.CheckinView;
import com.nj.baijiayun.module_main.presenter.CheckinPresenter2;
import com.nj.baijiayun.module_main.ui.SchoolCarActivity;
import com.nj.baijiayun.module_main.ui.StudentCheckinActivity;
import com.nj.baijiayun.module_main.ui.TakeLeaveTabActivity;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StudentCheckinFragment extends BaseFragment implements CheckinView {
    private final CheckinPresenter2 presenter = new CheckinPresenter2(this);
    private TabLayout tabLayout;
    private TextView calendarText;
    private TextView signedText;
    private TextView unsignText;
    private TextView totalText;
    private TextView leaveText;
    private PieChart pieChart;
    private ViewPager viewPager;
    private List<TabFragment> tabFragments;

    private CheckinStatusFragment absentFragment;
    private CheckinStatusFragment signedFragment;
    private CheckinStatusFragment leaveFragment;

    /**
     * Request for the statistics. Its day starts as today's date, and its classIds, when set, is
     * the selectedClassIds list itself.
     */
    private CheckinReq checkinReq;
    /**
     * Slices in the order present, leave, absent, matched one-to-one by position with pieColors.
     */
    private List<PieEntry> pieEntries;
    private List<Integer> pieColors;

    private List<Integer> classIds;
    private ArrayList<String> classNames;
    /**
     * Only ever changed in place with clear and addAll, never replaced, so checkinReq and the tab
     * fragments holding this reference see every change.
     */
    private ArrayList<Integer> selectedClassIds;
    private TextView handleSignButton;
    private TextView takeLeaveButton;
    private JsonObject requestParams;

    @Override
    public boolean isTitleBarVisible() {
        return false;
    }

    private DropDownListView classDropDown;

    private FrameLayout noDataLayout;

    private TextView schoolCarText;

    /**
     * Parsed from the launching activity's intent; initData leaves it non-null.
     */
    private List<MyTrackCar> cars;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView(View rootView) {
        initPieChart(rootView);
        signedText = rootView.findViewById(R.id.tv_signed);
        unsignText = rootView.findViewById(R.id.tv_unsign);
        leaveText = rootView.findViewById(R.id.tv_leaves);
        totalText = rootView.findViewById(R.id.tv_total);
        handleSignButton = rootView.findViewById(R.id.tv_handlesign);
        takeLeaveButton = rootView.findViewById(R.id.tv_takeleave);
        schoolCarText = rootView.findViewById(R.id.tv_school_car);
        noDataLayout = rootView.findViewById(R.id.fl_nodata);
        calendarText = rootView.findViewById(R.id.tv_calendar);
        // Starts on today, matching checkinReq.day as set in initData.
        calendarText.setText(DateUtils.formatMonthDayWeek(DateUtils.getCurrentDate()));
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.viewPager);
        // The tab order from initData (absent, present, leave) fixes the pager positions that
        // loadTabData expects.
        viewPager.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), tabFragments));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        classDropDown = rootView.findViewById(R.id.dlv_class);
        classDropDown.setItemsData(classNames);
        // Hidden for users without a class; the selection made in initData still applies.
        classDropDown.setVisibility(UserManager.getInstance().getUserInfo().hasClass() ? View.VISIBLE : View.GONE);
        // Loads the first tab, the absent list, for the initial day and classes.
        loadTabData(0);
    }

    private void initPieChart(View rootView) {
        pieChart = rootView.findViewById(R.id.pie_chat);
        pieChart.setBackgroundColor(Color.WHITE);
        pieChart.setHoleRadius(60f);
        pieChart.setTransparentCircleRadius(60f);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleColor(Color.WHITE);
        // Placeholder rate until setStatistics writes the real one; the same text appears when the
        // chart has no data.
        pieChart.setCenterText("0.00%\n出勤率");
        pieChart.setCenterTextColor(Color.parseColor("#333333"));
        pieChart.setCenterTextSize(16);
        pieChart.setEntryLabelTextSize(12);
        pieChart.setNoDataText("0.00%\n出勤率");
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.notifyDataSetChanged();
        pieChart.invalidate();
    }

    /**
     * Maps pager positions to tabs: 1 is present, 0 is absent, and 2 or any other value is on
     * leave. Each call passes the current day and the shared selectedClassIds list, and the chosen
     * fragment reloads only if its request has a day.
     */
    private void loadTabData(int tabIndex) {
        switch (tabIndex) {
            case 1:
                signedFragment.updateQuery(checkinReq.day, selectedClassIds);
                break;
            case 0:
                absentFragment.updateQuery(checkinReq.day, selectedClassIds);
                break;

            case 2:
            default:
                leaveFragment.updateQuery(checkinReq.day, selectedClassIds);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkin_student;
    }

    @Override
    public void loadData() {
        // The result comes back through setStatistics.
        if (checkinReq != null) presenter.loadStudentStatistics(checkinReq);
    }

    @Override
    public void setStatistics(StatisticsCheckin statistics) {
        // Entries are rebuilt on every result, which also drops the placeholder slice from
        // initData.
        pieEntries.clear();
        // A null result or a total of zero shows the no-data layout instead of the chart; for
        // example, total 0 hides the pie even when the three counts are sent.
        noDataLayout.setVisibility(statistics == null || statistics.total == 0 ? View.VISIBLE : View.GONE);
        pieChart.setVisibility(statistics == null || statistics.total == 0 ? View.GONE : View.VISIBLE);
        if (statistics != null) {
            signedText.setText("实到：" + statistics.checkinNum + "人");
            // unsignText shows the leave count and leaveText the absent count, following the
            // labels written into them.
            unsignText.setText("请假：" + statistics.leaveNum + "人");
            leaveText.setText("缺勤：" + statistics.noCheck + "人");
            totalText.setText("总人数：" + statistics.total + "人");
            // The order of adds must match pieColors: present first, then leave, then absent. For
            // counts 18, 1 and 1 the slices cover 90%, 5% and 5% of the circle.
            pieEntries.add(new PieEntry(statistics.checkinNum, "实到"));
            pieEntries.add(new PieEntry(statistics.leaveNum, "请假"));
            pieEntries.add(new PieEntry(statistics.noCheck, "缺勤"));
            updatePieData();
            pieChart.setCenterText(statistics.attendRate + "%\n" + "出勤率");
        } else {
            signedText.setText("实到：0人");
            unsignText.setText("请假：0人");
            leaveText.setText("缺勤：0人");
            totalText.setText("总人数：0人");
        }
    }

    /**
     * Wraps the current pieEntries and pieColors in a new data set on each call. Value labels are
     * off, so the slices show only their entry labels.
     */
    private void updatePieData() {
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setColors(pieColors);
        pieDataSet.setDrawValues(false);
        ChartData<IPieDataSet> pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieDataSet.setValueTextSize(11f);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setValueLinePart1Length(0.4f);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setValueLinePart2Length(0.4f);
        pieDataSet.setValueLinePart1OffsetPercentage(80f);
        pieDataSet.setSliceSpace(0);
        // The later offset call wins, so 40 is the value in effect.
        pieDataSet.setValueLinePart1OffsetPercentage(40f);
        pieChart.setData(pieData);
        pieChart.invalidate();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Log.d("MX-Teacher", "onSupportVisible: " + isVisible());
        // isPrepared comes from BaseFragment, and statistics are requested only once it returns
        // true.
        if (isPrepared()) {
            loadData();
        }
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pieEntries = new ArrayList<>();
        selectedClassIds = new ArrayList<>();
        // One placeholder slice of 100 gives the chart data before the first statistics arrive;
        // setStatistics clears it.
        pieEntries.add(new PieEntry(100, ""));
        tabFragments = new ArrayList<>();
        pieColors = new ArrayList<>();
        // Colors by slice position: present, leave, absent.
        pieColors.add(Color.parseColor("#44B549"));
        pieColors.add(Color.parseColor("#FFA54C"));
        pieColors.add(Color.parseColor("#F34A57"));
        requestParams = new JsonObject();
        requestParams.addProperty("schoolId", UserManager.getInstance().getSchoolId());
        checkinReq = new CheckinReq();
        checkinReq.day = DateUtils.getCurrentDate();
        // Status codes 00, 01 and 02 fix each tab's query. The tab list below adds the tabs at
        // positions 0, 1 and 2, which loadTabData relies on.
        absentFragment = new CheckinStatusFragment("00");
        signedFragment = new CheckinStatusFragment("01");
        leaveFragment = new CheckinStatusFragment("02");
        tabFragments.add(new TabFragment("缺勤", 0, absentFragment));
        tabFragments.add(new TabFragment("实到", 1, signedFragment));
        tabFragments.add(new TabFragment("请假", 2, leaveFragment));
        classIds = UserManager.getInstance().getUserInfo().getClassIds();
        classNames = UserManager.getInstance().getUserInfo().getClassNames();
        // Principals and admins get a 全部 entry at index 0 and start with every class selected;
        // other users start with only the first class. With no classes, checkinReq.classIds stays
        // unset and selectedClassIds stays empty, which later stops the check-in and leave
        // buttons.
        if (classIds != null && !classIds.isEmpty()) {
            if (UserManager.getInstance().isPrincipal() || UserManager.getInstance().isAdmin()) {
                classNames.add(0, "全部");
                selectedClassIds.addAll(classIds);
            } else {
                selectedClassIds.addAll(Arrays.asList(classIds.get(0)));
            }
            // Assigns the list itself, not a copy, so later in-place edits reach the request.
            checkinReq.classIds = selectedClassIds;
        }
        // The car list arrives as JSON in the activity intent; a missing or empty extra leaves
        // cars as an empty list.
        String carJson = getActivity().getIntent().getStringExtra("carList");
        if (!TextUtils.isEmpty(carJson)) cars = GsonUtils.getGson().fromJson(carJson, new TypeToken<List<MyTrackCar>>() {
        }.getType());
        if (cars == null) cars = new ArrayList<>();
    }

    @Override
    public void registerListener() {
        calendarText.setOnClickListener(v -> {
            DatePicker datePicker = new DatePicker(getActivity());
            datePicker.setOnDatePickedListener(new OnDatePickedListener() {
                @Override
                public void onDatePicked(int year, int month, int day) {
                    // Builds a zero-padded year-month-day string, so month 3 and day 5 become 03
                    // and 05. The two buttons are enabled and colored only when this string equals
                    // DateUtils.getCurrentDate(), so both must use the same format.
                    checkinReq.day = year + "-" + DateUtils.twoDigits(month) + "-" + DateUtils.twoDigits(day);
                    calendarText.setText(DateUtils.formatMonthDayWeek(checkinReq.day));
                    handleSignButton.setEnabled(checkinReq.day.equals(DateUtils.getCurrentDate()));
                    handleSignButton.setBackgroundResource(checkinReq.day.equals(DateUtils.getCurrentDate()) ? R.drawable.d_roundbtn_blue_selector : R.drawable.d_roundbtn_gray_selector);
                    takeLeaveButton.setEnabled(checkinReq.day.equals(DateUtils.getCurrentDate()));
                    takeLeaveButton.setBackgroundResource(checkinReq.day.equals(DateUtils.getCurrentDate()) ? R.drawable.d_roundbtn_red_selector : R.drawable.d_roundbtn_gray_selector);
                    loadData();
                    // Reloads the statistics and only the visible tab; the other tabs get the new
                    // day when they are selected.
                    loadTabData(viewPager.getCurrentItem());
                }
            });
            // Dates run from three years back to one year ahead, and the picker opens on today.
            datePicker.getWheelLayout().setRange(DateEntity.yearOnFuture(-3), DateEntity.yearOnFuture(1), DateEntity.today());
            datePicker.setTitle("日期选择");
            datePicker.show();
        });

        classDropDown.setItemClickListener(new DropDownListView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Cleared in place to keep the shared reference. When 全部 is present, positions
                // shift by one: with classIds [11, 12] and names [全部, A, B], position 0 selects
                // both, and position 2 selects classIds.get(1), which is 12.
                selectedClassIds.clear();
                if (classIds != null && !classIds.isEmpty()) {
                    if (classNames.contains("全部")) {
                        selectedClassIds.addAll(position == 0 ? classIds : Arrays.asList(classIds.get(position - 1)));
                    } else selectedClassIds.addAll(Arrays.asList(classIds.get(position)));
                    checkinReq.classIds = selectedClassIds;
                }
                loadData();
                loadTabData(viewPager.getCurrentItem());
            }
        });

        // The tab listener and the pager listener below both reload the tab that becomes visible.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadTabData(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                loadTabData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rootView.findViewById(R.id.tv_handlesign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manual check-in needs school access and at least one selected class. The
                // selection goes to StudentCheckinActivity as classIds.
                if (!UserManager.getInstance().hasSchoolAccess()) {
                    ToastUtils.showShortToast("无操作权限！");
                    return;
                }
                if (selectedClassIds.isEmpty()) {
                    ToastUtils.showShortToast("暂无班级");
                    return;
                }
                Intent intent = new Intent(getActivity(), StudentCheckinActivity.class);
                intent.putIntegerArrayListExtra("classIds", selectedClassIds);
                startActivity(intent);
            }
        });

        rootView.findViewById(R.id.tv_takeleave).setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                // Needs at least one selected class, but there is no access check here.
                if (selectedClassIds.isEmpty()) {
                    ToastUtils.showShortToast("暂无班级");
                    return;
                }
                Intent intent = new Intent(getActivity(), TakeLeaveTabActivity.class);
                intent.putIntegerArrayListExtra("classIds", selectedClassIds);
                startActivity(intent);
            }
        });

        schoolCarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when there are no cars; otherwise the list is serialized to JSON
                // again under the key cars.
                if (cars == null || cars.isEmpty()) return;
                Intent intent = new Intent(getActivity(), SchoolCarActivity.class);
                intent.putExtra("cars", GsonUtils.getGson().toJson(cars));
                startActivity(intent);
            }
        });
    }

    /**
     * Student records are loaded and shown by each tab's own presenter, so this callback and the
     * staff one are ignored.
     */
    @Override
    public void setCheckinRecords(List<StudentCheckinRecord> studentRecordList) {

    }

    @Override
    public void setStaffList(List<StaffBean> staffList) {

    }
}
