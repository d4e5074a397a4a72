/*
 * Shows one school car's trips for a chosen day and draws the selected trip's route on a map.
 * initData builds carQuery from the "schoolCarId" extra, with today as both begin and end.
 * loadData sends it, setCarRecord turns the returned trips into spinner labels and requests the
 * first trip's route, and setCarTrack draws that route through LocationHelper. Picking a date
 * rewrites both times and calls loadData again, and picking a spinner row requests that trip's
 * route. The map view receives the activity's lifecycle calls, and location updates run from
 * onResume, after a permission check, until onPause.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import common.location.map.LocationHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.TextureMapView;
import com.amap.api.track.query.entity.TrackPoint;
import com.google.gson.JsonObject;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.utils.SettingsNavigator;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.MyTrackBean;
import com.nj.baijiayun.module_main.bean.MyTrackRecord;
import com.nj.baijiayun.module_main.contract.TrackView;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.presenter.CarTrackPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：校车轨迹页面（根据校车ID，查询一段时间内的派车记录）
 * <p>
 * 派车记录：<br/>1、派车记录Id（给查询校车轨迹使用）<br/>2、发车时间（开始时间）<br/>3、回校时间（结束时间）<br/>
 */
public class SchoolCarTrackActivity extends BaseAppActivity implements TrackView, AMapLocationListener {
    /**
     * Built at field initialisation with this activity as its view, so it exists before any
     * lifecycle method runs.
     */
    private final CarTrackPresenter presenter = new CarTrackPresenter(this);
    /**
     * Both query objects are reused. addProperty on an existing key replaces its value, so each
     * new date or record id overwrites the previous one.
     */
    private JsonObject carQuery, recordQuery;
    private Spinner recordSpinner;
    private TextView titleView, calendarView;
    /**
     * Kept index-aligned with recordLabels, so spinner position N names records.get(N).
     */
    private List<MyTrackRecord> records;
    private TextureMapView mapView;
    private ArrayAdapter<String> recordAdapter;
    /**
     * This is the same list object the spinner's ArrayAdapter was given. setCarRecord clears and
     * refills it in place and then notifies the adapter, so it must not be replaced with a new
     * list.
     */
    private List<String> recordLabels;

    private void initRecordSpinner() {
        // recordLabels must already be non-null here, because the adapter reads that list
        // directly.
        recordAdapter = new ArrayAdapter<>(this, R.layout.activity_mytrack_item, recordLabels);
        // 下拉列表的样式
        recordAdapter.setDropDownViewResource(R.layout.activity_mytrack_dropdown);
        recordSpinner = findViewById(R.id.s_records);
        recordSpinner.setPrompt("请选择校车记录");
        // 设置下拉列表的数据源
        recordSpinner.setAdapter(recordAdapter);
        // 默认选中第一行
        recordSpinner.setSelection(0);
        recordSpinner.setOnItemSelectedListener(new RecordSelectedListener());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytrack;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.color.white, "校车轨迹");
        titleView = findViewById(com.nj.baijiayun.module_common.R.id.tv_title);
        mapView = findViewById(R.id.tmv_track);
        // The saved state goes to the map view's onCreate, and onResume, onPause,
        // onSaveInstanceState and onDestroy below forward to it in the same way.
        mapView.onCreate(savedInstanceState);
        calendarView = findViewById(R.id.tv_calendar);
        String currentDate = DateUtils.getCurrentDate();
        calendarView.setText(DateUtils.formatMonthDayWeek(currentDate));
        initRecordSpinner();
    }

    @Override
    protected void initData() {
        recordLabels = new ArrayList<>();
        carQuery = new JsonObject();
        // A missing extra gives car id 0.
        int carId = getIntent().getIntExtra("schoolCarId", 0);
        String currentDate = DateUtils.getCurrentDate();
        // Begin and end are the same date, so the record search covers a single day: today, until
        // another date is picked.
        carQuery.addProperty("beginTime", currentDate);
        carQuery.addProperty("endTime", currentDate);
        carQuery.addProperty("schoolCarId", carId);
        recordQuery = new JsonObject();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The date picker calls this with null; savedInstanceState is not used.
        presenter.loadCarRecords(carQuery);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Each fix is drawn on the same map that shows the track.
        LocationHelper.getInstance().showLocation(mapView, location);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates stop while the page is paused, and onResume restarts them after checking
        // permissions again.
        LocationHelper.getInstance().stopLocation();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a denial leads to the settings dialog again each time the page
        // returns.
        checkPermissions();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    /**
     * RxPermissions emits true only when every permission in LOCATION_PERMISSIONS is granted. In
     * that case this activity becomes the location listener and updates start. Otherwise a confirm
     * dialog offers the app settings screen, with no cancel handler.
     */
    public void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(LOCATION_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            //全部允许
                            Logger.log("permissions accept：" + granted);
                            LocationHelper.getInstance().setLocationListener(SchoolCarTrackActivity.this);
                            LocationHelper.getInstance().startLocation();
                        } else {
                            new DynamicChoiceDialog(getActivity()).showConfirm("未能获得定位授权，不能正常定位，是否打开应用设置以修改应用权限？", new DynamicChoiceDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    SettingsNavigator.openAppSettings(getActivity());
                                }
                            }, null);
                        }
                    }
                });
    }

    @Override
    protected void registerListener() {
        calendarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.github.gzuliyujiang.wheelpicker.DatePicker dateTimePicker = new com.github.gzuliyujiang.wheelpicker.DatePicker(getActivity());
                dateTimePicker.setOnDatePickedListener(new com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        // The picked day becomes both beginTime and endTime, with month and day
                        // passed through DateUtils.twoDigits. The record list is then requested
                        // again for that day.
                        String beginTime = year + "-" + DateUtils.twoDigits(month) + "-" + DateUtils.twoDigits(day);
                        carQuery.addProperty("beginTime", beginTime);
                        carQuery.addProperty("endTime", beginTime);
                        calendarView.setText(DateUtils.formatMonthDayWeek(beginTime));
                        loadData(null);
                    }
                });
                // The wheel spans from yearOnFuture(-3) to yearOnFuture(1) and opens on today.
                dateTimePicker.getWheelLayout().setRange(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.yearOnFuture(-3),
                        com.github.gzuliyujiang.wheelpicker.entity.DateEntity.yearOnFuture(1),
                        com.github.gzuliyujiang.wheelpicker.entity.DateEntity.today());
                dateTimePicker.setTitle("日期选择");
                dateTimePicker.show();
            }
        });
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    public void setCarRecord(List<MyTrackRecord> records) {
        // A null result is treated as no records.
        this.records = records == null ? new ArrayList<>() : records;
        recordLabels.clear();
        if (!this.records.isEmpty()) {
            int index = 1;
            for (MyTrackRecord r : this.records) {
                // Both times must contain a space, and only the part after the first space is
                // used. For example, "x 08:30:00" gives "08:30:00", producing a label such as
                // "轨迹记录1：08:30:00-09:10:00". A value with no space throws.
                String beginTime = r.createTime.split(" ")[1];
                String endTime = r.updateTime.split(" ")[1];
                recordLabels.add("轨迹记录" + (index++) + "：" + beginTime + "-" + endTime);
            }
            // The first record's route is loaded at once, matching the spinner's default row 0.
            queryRecordTrack(this.records.get(0).carRecordId);
            recordAdapter.notifyDataSetChanged();
        } else {
            // The labels were cleared above, so notifying the adapter empties the spinner. The
            // prompt also changes, and a toast reports that there are no records.
            recordSpinner.setPrompt("暂无轨迹记录");
            recordAdapter.notifyDataSetChanged();
            ToastUtils.showShortToast("暂无轨迹记录");
        }
    }

    private void queryRecordTrack(int recordId) {
        recordQuery.addProperty("carRecordId", recordId);
        presenter.loadCarTracks(recordQuery);
    }

    @Override
    public void setCarTrack(MyTrackBean carTrack) {
        // A null track only shows a toast; the title and map keep what they showed before.
        if (carTrack == null) {
            ToastUtils.showShortToast("未查询到轨迹信息");
            return;
        }
        // 标题
        titleView.setText(carTrack.carName + " " + carTrack.carNumber);
        // 路由点
        List<com.amap.api.track.query.entity.Point> routePoints = new ArrayList<>();
        // carRouteDtoList must not be null. Each longitude and latitude pair becomes an AMap track
        // Point, in the same order.
        for (MyTrackBean.CarRouteBean bean : carTrack.carRouteDtoList) {
            com.amap.api.track.query.entity.Point bPoint = new com.amap.api.track.query.entity.Point();
            bPoint.setLng(bean.longitude);
            bPoint.setLat(bean.latitude);
            routePoints.add(bPoint);
        }
        // 起点
        TrackPoint start = null;
        // 终点
        TrackPoint end = null;
        // With no route points, start and end stay null and drawTrack receives an empty list.
        if (!routePoints.isEmpty()) {
            start = new TrackPoint();
            // Only the start point gets a time, the current clock time; the end point has none.
            start.setTime(System.currentTimeMillis());
            start.setLocation(routePoints.get(0));
            end = new TrackPoint();
            // A single point serves as both start and end; otherwise the end is the last point.
            if (routePoints.size() > 1) {
                end.setLocation(routePoints.get(routePoints.size() - 1));
            } else {
                end.setLocation(routePoints.get(0));
            }
        }
        LocationHelper.getInstance().drawTrack(mapView, routePoints, start, end);
    }

    /**
     * Maps a spinner position straight into records, so it relies on records and recordLabels
     * having the same order and size.
     */
    class RecordSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            MyTrackRecord curRecord = records.get(position);
            queryRecordTrack(curRecord.carRecordId);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
