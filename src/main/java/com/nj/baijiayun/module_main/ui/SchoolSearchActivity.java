/*
 * Lets the user find a school by city, keyword and current location, and bind their account to it.
 * initParams creates the shared SearchSchoolReq, the adapter and the dialog that initData and
 * registerListener then rely on. loadData fetches the city list and the first page. After that,
 * each trigger (keyboard search, search icon, city pick, pull-to-refresh, load-more and a location
 * fix) edits that one request and calls presenter.searchCitySchools. The presenter answers through
 * setAllCity, setSchoolList and bindSchool. Location fixes are saved to preferences for the next
 * start and re-run the search at most twice per resume.
 */
package com.nj.baijiayun.module_main.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.location.map.LocationHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.lanrerio.dialog.CustomChoiceDialog;
import com.nj.baijiayun.basic.utils.PreferenceUtils;
import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.utils.SettingsNavigator;
import com.nj.baijiayun.module_common.widget.dropdownmenu.DropDownListView;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.SearchSchoolAdapter;
import com.nj.baijiayun.module_main.bean.CityBean;
import com.nj.baijiayun.module_main.bean.SchoolListBean;
import com.nj.baijiayun.module_main.bean.res.SearchSchoolReq;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.helper.KeyboardHelper;
import com.nj.baijiayun.module_main.contract.SchoolBindView;
import com.nj.baijiayun.module_main.presenter.CitySchoolPresenter;
import com.nj.baijiayun.module_public.bean.SchoolBean;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SchoolSearchActivity extends BaseAppActivity<CitySchoolPresenter> implements SchoolBindView, AMapLocationListener {

    /**
     * The activity keeps its own CitySchoolPresenter and sends every request through it.
     */
    private CitySchoolPresenter presenter = new CitySchoolPresenter(this);
    /**
     * cityCodes and cityNames are parallel lists: dropdown position i maps to cityCodes.get(i).
     * They are seeded with code 0 in initParams and replaced together by setAllCity.
     */
    private List<Integer> cityCodes;
    private List<String> cityNames;
    /**
     * Rows shown so far across pages; page 1 replaces them and later pages append to them.
     */
    private List<SchoolBean> schoolList;
    /**
     * One mutable request shared by every search trigger; the bind flow also sets schoolId on it.
     */
    private SearchSchoolReq request;
    private CustomChoiceDialog choiceDialog;
    /**
     * Stored on click so that, after a successful bind, bindSchool can copy this school's id and
     * name into the saved user.
     */
    private SchoolBean selectedSchool;
    private SearchSchoolAdapter schoolAdapter;
    /**
     * Latest fix from the location listener; null until the first callback.
     */
    private AMapLocation location;
    /**
     * Counts the fixes used since the last onResume; resetLocation stops acting once it reaches 2.
     */
    private int locateCount;

    //region views
    private EditText keywordEdit;
    private LinearLayout emptyView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DropDownListView filterView;
    //endregion

    @SuppressLint("ResourceType")
    @Override
    protected void initData(Bundle savedInstanceState) {
        setPageTitle(R.color.white, R.string.main_title_school_choice);
        keywordEdit = findViewById(R.id.et_keyword);
        emptyView = findViewById(R.id.ll_emptyView);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setBackgroundColor(Color.parseColor("#F4F6F8"));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(schoolAdapter);
        filterView = findViewById(R.id.v_filter);
        // Same label as the code-0 entry seeded in initParams.
        filterView.setDefaultText("全国");
        checkPermissions();
        // Acts only if a fix has already arrived; otherwise nothing passes the checks in
        // resetLocation.
        resetLocation();
    }

    //定位结果回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        location = aMapLocation;
        resetLocation();
    }

    private void resetLocation() {
        // A fix is used only when its error code is 0 and its longitude is not Double.MIN_VALUE,
        // and only while fewer than two fixes have been used since onResume. Example: after a
        // resume, the first two good fixes each update the request and search again, and a third
        // is ignored until the next resume resets locateCount.
        if (location != null && location.getErrorCode() == 0 && location.getLongitude() != Double.MIN_VALUE && locateCount < 2) {
            // Saved as floats, so some precision is lost; initParams reads these values back on
            // the next start.
            PreferenceUtils.putFloat(this, "MX-Teacher", "latitude", (float) location.getLatitude());
            PreferenceUtils.putFloat(this, "MX-Teacher", "longitude", (float) location.getLongitude());
            ToastUtils.showShortToast("定位成功,请下拉刷新数据！");
            request.getParam().latitude=location.getLatitude();
            request.getParam().longitude=location.getLongitude();
            Log.d("MX-Teacher", "resetLocation===" + location.getCity() + "---" + location.getLatitude() + "---" + location.getLongitude());
            // The search reuses the request as it stands, including its current pageIndex, city
            // and keyword; only the coordinates change.
            if (locateCount < 2) presenter.searchCitySchools(request);
            locateCount++;
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Both requests go out together, and their responses arrive separately in setAllCity and
        // setSchoolList.
        presenter.loadAllCities();
        // The first search uses city code 0 and the coordinates saved from an earlier run, or 0
        // and 0 when none were saved.
        presenter.searchCitySchools(request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_search;
    }

    @Override
    public void registerListener() {
        keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the EditText's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardHelper.hideKeyboard(SchoolSearchActivity.this);
                    // Unlike the search icon, this path also searches with an empty keyword, which
                    // clears the name filter.
                    request.getParam().schoolName = keywordEdit.getText() != null ? keywordEdit.getText().toString() : "";
                    request.pageIndex = 1;
                    presenter.searchCitySchools(request);
                    return true;
                }
                return false;
            }
        });
        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("MX-Teacher", "afterTextChanged: " + s);
                // Clearing the text resets the name filter but does not search; the next trigger
                // sends the empty name.
                if (s == null || s.toString().length() == 0) {
                    request.getParam().schoolName = "";
                }
            }
        });
        filterView.setItemClickListener(new DropDownListView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Going back to page 1 makes setSchoolList replace the list instead of appending
                // to it.
                request.pageIndex = 1;
                // The position indexes cityCodes, which lines up with the names given to the
                // dropdown in setAllCity.
                request.getParam().cityCode = cityCodes.get(position);
                presenter.searchCitySchools(request);
            }
        });
        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty keyword shows a toast instead of searching.
                if (keywordEdit.getText() != null && !StringUtils2.isEmpty(keywordEdit.getText().toString())) {
                    request.pageIndex = 1;
                    request.getParam().schoolName = keywordEdit.getText().toString();
                    presenter.searchCitySchools(request);
                } else {
                    ToastUtils.showShortToast("请输入搜索关键字");
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the response arrives; setSchoolList steps it back if
                // that page comes back empty.
                request.pageIndex = request.pageIndex + 1;
                presenter.searchCitySchools(request);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                request.pageIndex = 1;
                presenter.searchCitySchools(request);
            }
        });
        schoolAdapter.setListener(new SearchSchoolAdapter.OnSchoolClickListener() {
            @Override
            public void onSchoolClick(SchoolBean school) {
                selectedSchool = school;
                choiceDialog.showChoice("绑定提示", "是否需要绑定该园所？", "", "", new CustomChoiceDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        choiceDialog.dismiss();
                        // The bind reuses the search request object and carries the chosen id in
                        // schoolId.
                        request.schoolId = school.schoolId;
                        presenter.bindSchool(request);
                    }
                }, new CustomChoiceDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    public void checkPermissions() {
        new RxPermissions(this).request(LOCATION_PERMISSIONS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // On denial, the user is offered the app settings. onResume starts location once the
                // permission is granted, so returning from settings picks it up.
                if (aBoolean) {
                    Logger.log("permissions accept：" + aBoolean);
                    //开始定位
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

    /**
     * Checks each permission in LOCATION_PERMISSIONS without prompting and returns true only when
     * all of them are granted.
     */
    private boolean hasLocationPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        for (String permission : LOCATION_PERMISSIONS) {
            if (!rxPermissions.isGranted(permission)) return false;
        }
        return true;
    }

    @Override
    protected void initParams() {
        cityCodes = new ArrayList<>();
        cityNames = new ArrayList<>();
        schoolList = new ArrayList<>();
        request = new SearchSchoolReq();
        // Index 0 of both lists is the nationwide entry with code 0. setAllCity clears both lists,
        // so after the cities load this entry remains only if the server's list includes it.
        cityCodes.add(0);
        cityNames.add("全国");
        request.getParam().cityCode = 0;
        choiceDialog = new CustomChoiceDialog(this);
        schoolAdapter = new SearchSchoolAdapter(this);
        //获取定位经纬度
        double latitude = PreferenceUtils.getFloat(this, "MX-Teacher", "latitude", 0);
        double longitude = PreferenceUtils.getFloat(this, "MX-Teacher", "longitude", 0);
        request.getParam().latitude = latitude;
        request.getParam().longitude = longitude;
        //初始化定位
        LocationHelper.getInstance().setLocationListener( this);
    }

    @Override
    public void setAllCity(List<CityBean> cities) {
        // A null list keeps the current entries.
        if (cities == null) return;
        cityCodes.clear();
        cityNames.clear();
        for (CityBean cityBean : cities) {
            cityCodes.add(cityBean.cityCode);
            cityNames.add(cityBean.cityName);
        }
        // The cast holds because cityNames was created as an ArrayList in initParams.
        filterView.setItemsData((ArrayList<String>) cityNames);
    }

    @Override
    public void setSchoolList(SchoolListBean data) {
        // Only page-1 responses end the refresh animation; finishLoadMore below runs for every
        // response.
        if (request.pageIndex == 1) refreshLayout.finishRefresh();
        // For an empty page 1 the list is cleared. For an empty later page the increment made in
        // onLoadMore is undone, so the next load-more asks for the same page again. Example: if
        // page 3 returns no records, pageIndex goes back to 2.
        if (data == null||data.records==null || data.records.isEmpty()) {
            if (request.pageIndex == 1) {
                schoolList.clear();
            } else {
                request.pageIndex = request.pageIndex - 1;
            }
        } else {
            if (request.pageIndex == 1) {
                // The field now points at the response's own list, so later pages are appended
                // into data.records.
                schoolList = data.records;
            } else {
                schoolList.addAll(data.records);
            }
        }
        refreshLayout.finishLoadMore();
        schoolAdapter.setSchools(schoolList);
        // The empty view and the list always have opposite visibility.
        emptyView.setVisibility(schoolList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(schoolList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bindSchool(ApiResult result) {
        // On success the chosen school is written into the stored user and saved before the screen
        // closes. On failure the screen stays open so another school can be chosen.
        if (result.isSuccess()) {
            ToastUtils.showShortToast("绑定成功！");
            if (selectedSchool != null) {
                UserManager.getInstance().getUserInfo().setSchoolId(selectedSchool.schoolId);
                UserManager.getInstance().getUserInfo().setSchoolName(selectedSchool.schoolName);
                UserManager.getInstance().saveCurrentUser();
            }
            finish();
        } else {
            ToastUtils.showShortToast("绑定失败！");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (filterView != null) filterView.dismissPopup();
        //销毁定位
        LocationHelper.getInstance().destroy();
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止定位
        LocationHelper.getInstance().stopLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasLocationPermissions()) LocationHelper.getInstance().startLocation();
        // Each resume allows two more fixes to update the request and trigger a search.
        locateCount = 0;
    }
}
