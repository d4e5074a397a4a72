/*
 * Shows a list of school cars, or an empty-state view when there are none. Cars arrive either as a
 * JSON array in the "cars" intent extra, which initData parses, or through setCarList. Both paths
 * put the list in the cars field, and refreshView hands that field to the adapter and switches
 * which view is visible.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_common.utils.GsonUtils;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.SchoolCarAdapter;
import com.nj.baijiayun.module_main.bean.MyTrackCar;
import com.nj.baijiayun.module_main.contract.TrackCarView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：校车列表页面
 *
 */
public class SchoolCarActivity extends BaseAppActivity<BasePresenter2> implements TrackCarView {
    private RecyclerView recyclerView;
    private SchoolCarAdapter adapter;
    private LinearLayout emptyView;
    private List<MyTrackCar> cars;

    /**
     * Turns a null list into an empty one, so the adapter and the isEmpty checks never see null.
     * Exactly one of emptyView and recyclerView is visible; for example, zero cars shows only
     * emptyView.
     */
    private void refreshView() {
        cars = cars == null ? new ArrayList<>() : cars;
        adapter.setCars(cars);
        emptyView.setVisibility(cars.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(cars.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schoolcar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.color.white, "校车");
        adapter = new SchoolCarAdapter(this);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        emptyView = findViewById(R.id.ll_emptyView);
        refreshView();
    }

    @Override
    protected void initData() {
        String carsData = getIntent().getStringExtra("cars");
        // A missing or empty extra leaves cars as it was, and refreshView treats a null value as
        // an empty list.
        if (!TextUtils.isEmpty(carsData)) {
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds MyTrackCar
            // elements instead of plain maps.
            Type type = new TypeToken<List<MyTrackCar>>() {
            }.getType();
            cars = GsonUtils.getGson().fromJson(carsData, type);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }


    @Override
    public void registerListener() {

    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    public void setCarList(List<MyTrackCar> carList) {
        // A null carList is allowed, because refreshView replaces it with an empty list.
        this.cars = carList;
        refreshView();
    }
}
