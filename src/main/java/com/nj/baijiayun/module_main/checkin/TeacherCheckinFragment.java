/*
 * Shows one day's staff attendance as a pie chart with count labels, above three tabs that each
 * hold a CheckinListFragment for one status. checkinReq.day is the shared state. It starts as
 * today, and the date picker changes it; loadData uses it to fetch the statistics, which return
 * through setStatistics. loadTabData pushes the same day into the list of whichever tab is shown.
 * initData must run before initView, because the pager adapter and loadTabData use the tab
 * fragments it creates.
 */
package com.nj.baijiayun.module_main.checkin;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.tabs.TabLayout;
import com.nj.baijiayun.module_common.adapter.TabFragmentPagerAdapter;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.bean.TabFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.StaffBean;
import com.nj.baijiayun.module_main.bean.StatisticsCheckin;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.contract.CheckinView;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.helper.PercentFormatter;
import com.nj.baijiayun.module_main.presenter.CheckinPresenter2;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.List;

public class TeacherCheckinFragment extends BaseFragment implements CheckinView {
    private PieChart pieChart;
    private TextView signedText;
    private TextView unsignText;
    private TextView leaveText;
    private TextView totalText;
    private TextView dateText;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FrameLayout emptyView;

    /**
     * setStatistics refills these entries in the order signed, leave, absent, and the three
     * sliceColors match that order by position.
     */
    private List<PieEntry> pieEntries;
    private List<Integer> sliceColors;

    private List<TabFragment> tabFragments;

    private CheckinListFragment signedFragment, absentFragment, leaveFragment;


    private final CheckinPresenter2 presenter = new CheckinPresenter2(this);


    private CheckinReq checkinReq;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        Log.d("MX-Teacher", "onSupportVisible: " + isVisible());
        loadData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pieEntries = new ArrayList<>();
        // This placeholder is cleared at the start of setStatistics before the chart first
        // receives data.
        pieEntries.add(new PieEntry(100.0f, ""));
        tabFragments = new ArrayList<>();
        sliceColors = new ArrayList<>();
        sliceColors.add(Color.parseColor("#44B549"));
        sliceColors.add(Color.parseColor("#FFA54C"));
        sliceColors.add(Color.parseColor("#F34A57"));
        checkinReq = new CheckinReq();
        // Defaults to today, the same date initView shows in dateText.
        checkinReq.day = DateUtils.getCurrentDate();
        checkinReq.schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
        // The tabs are in the order absent "00", signed "01" and leave "02"; their indexes 0 to 2
        // are the cases in loadTabData.
        absentFragment = new CheckinListFragment("00");
        signedFragment = new CheckinListFragment("01");
        leaveFragment = new CheckinListFragment("02");
        tabFragments.add(new TabFragment("缺勤", 0, absentFragment));
        tabFragments.add(new TabFragment("实到", 1, signedFragment));
        tabFragments.add(new TabFragment("请假", 2, leaveFragment));
    }

    @Override
    public void loadData() {
        // Only the statistics are loaded here; each tab's list is loaded separately through
        // loadTabData.
        if (checkinReq != null && isPrepared()) {
            presenter.loadStaffStatistics(checkinReq);
        }
    }

    @Override
    public void registerListener() {
        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker picker = new DatePicker(getActivity());
                picker.setOnDatePickedListener(new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        // Month and day go through DateUtils.twoDigits before being joined with
                        // dashes into the shared request day.
                        checkinReq.day = year + "-" + DateUtils.twoDigits(month) + "-" + DateUtils.twoDigits(day);
                        dateText.setText(DateUtils.formatMonthDayWeek(checkinReq.day));
                        // Reloads the statistics and the visible tab; the other tabs get the new
                        // day when they are selected.
                        loadData();
                        loadTabData(viewPager.getCurrentItem());

                    }
                });
                // Limits the picker to between DateEntity.yearOnFuture(-3) and yearOnFuture(1),
                // and opens it on today.
                picker.getWheelLayout().setRange(DateEntity.yearOnFuture(-3), DateEntity.yearOnFuture(1), DateEntity.today());
                picker.setTitle("日期选择");
                picker.show();
            }
        });
        // Both this listener and the page listener call loadTabData, so one switch can send the
        // same list request twice.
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
    }

    private void loadTabData(int position) {
        switch (position) {
            case 0:
                absentFragment.setDay(checkinReq.day);
                break;
            case 1:
                signedFragment.setDay(checkinReq.day);
                break;
            // Index 2 and any other index go to the leave list.
            default:
                leaveFragment.setDay(checkinReq.day);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkin_teacher;
    }

    @Override
    public void setStaffList(List<StaffBean> staff) {
    }

    @Override
    public void setCheckinRecords(List<StudentCheckinRecord> records) {

    }


    @Override
    public void setStatistics(StatisticsCheckin statisticsCheckin) {
        pieEntries.clear();
        // A null result or a total of 0 shows the empty view and hides the chart, even if some of
        // the counts are not 0.
        emptyView.setVisibility(statisticsCheckin == null || statisticsCheckin.total == 0 ? View.VISIBLE : View.GONE);
        pieChart.setVisibility(statisticsCheckin == null || statisticsCheckin.total == 0 ? View.GONE : View.VISIBLE);
        if (statisticsCheckin != null) {
            // unsignText shows the leave count and leaveText the absent count.
            signedText.setText("实到：" + statisticsCheckin.checkinNum + "人");
            unsignText.setText("请假：" + statisticsCheckin.leaveNum + "人");
            leaveText.setText("缺勤：" + statisticsCheckin.noCheck + "人");
            totalText.setText("总人数：" + statisticsCheckin.total + "人");

            pieEntries.add(new PieEntry(statisticsCheckin.checkinNum, "实到"));
            pieEntries.add(new PieEntry(statisticsCheckin.leaveNum, "请假"));
            pieEntries.add(new PieEntry(statisticsCheckin.noCheck, "缺勤"));
            updatePieData();
            // The rate is checkinNum over total as a double, followed by "%"; a total of 0 never
            // reaches the chart, since it is hidden then.
            pieChart.setCenterText(PercentFormatter.formatPercent(statisticsCheckin.checkinNum, 1.0 * statisticsCheckin.total) + "%\n出勤率");
        } else {
            // For null, the labels read zero and the entries stay empty, but the chart keeps its
            // previous data while hidden.
            signedText.setText("实到：0人");
            unsignText.setText("请假：0人");
            leaveText.setText("缺勤：0人");
            totalText.setText("总人数：0人");
        }
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void initView(View view) {
        setupPieChart(view);
        signedText = view.findViewById(R.id.tv_signed);
        unsignText = view.findViewById(R.id.tv_unsign);
        leaveText = view.findViewById(R.id.tv_leaves);
        totalText = view.findViewById(R.id.tv_total);
        emptyView = view.findViewById(R.id.fl_nodata);
        dateText = view.findViewById(R.id.tv_calendar);
        dateText.setText(DateUtils.formatMonthDayWeek(DateUtils.getCurrentDate()));
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.viewPager);
        // The tab fragments are added through the child fragment manager, in the order set in
        // initData.
        viewPager.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), tabFragments));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // Loads the first tab straight away; setDay there works before the child's view exists,
        // since its loadData checks each view for null.
        loadTabData(0);
    }

    /**
     * The chart starts with a 65% white hole, no description and no legend, and shows "0%" until
     * data arrives.
     */
    private void setupPieChart(View view) {
        pieChart = view.findViewById(R.id.pie_chat);
        pieChart.setBackgroundColor(Color.WHITE);
        pieChart.setHoleRadius(65f);
        pieChart.setTransparentCircleRadius(65f);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setCenterText("0%\n出勤率");
        pieChart.setCenterTextColor(Color.parseColor("#333333"));
        pieChart.setCenterTextSize(16f);
        pieChart.setEntryLabelTextSize(12f);
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.notifyDataSetChanged();
        pieChart.invalidate();
    }


    private void updatePieData() {
        // A new data set is built from pieEntries on each call, so the chart shows only the latest
        // statistics.
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setColors(sliceColors);
        // Slice values are hidden, leaving only the entry labels placed outside the slices.
        dataSet.setDrawValues(false);
        PieData data = new PieData(dataSet);

// 设置文本大小
        dataSet.setValueTextSize(12f);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // 设置数据标签（如百分比）显示在外部
        dataSet.setValueLinePart1Length(0.4f); // 连接线长度，相对于饼图半径的比例

        // 配置标签（如果需要）的外观
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLinePart2Length(0.4f); // 标签与连接线的距离比例

        dataSet.setSliceSpace(0);

        dataSet.setValueLinePart1OffsetPercentage(40f);
        pieChart.setData(data);
        pieChart.invalidate();
    }
}
