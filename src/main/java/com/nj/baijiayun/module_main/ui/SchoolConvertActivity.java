/*
 * Lets the user search schools and switch their account to one of them. A single SearchSchoolReq
 * carries phone, city code, school name, coordinates and page number. Keyword search, the city
 * dropdown, pull-to-refresh and load-more each change some of those fields and send the request
 * through convertPresenter, and setSchools shows each returned page. Location fixes update the
 * request's coordinates, store them in preferences for the next visit and trigger a city search
 * through locationPresenter. Confirming a tapped school sends a switch request; a non-null user in
 * reply replaces the stored user, and the page finishes with RESULT_OK.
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
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_common.utils.SettingsNavigator;
import com.nj.baijiayun.module_common.widget.dropdownmenu.DropDownListView;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.SearchSchoolAdapter;
import com.nj.baijiayun.module_main.bean.CityBean;
import com.nj.baijiayun.module_main.bean.SchoolListBean;
import com.nj.baijiayun.module_main.bean.res.SearchSchoolReq;
import com.nj.baijiayun.module_main.contract.SchoolBindView;
import com.nj.baijiayun.module_main.contract.SchoolView;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.helper.KeyboardHelper;
import com.nj.baijiayun.module_main.presenter.AdminSchoolPresenter;
import com.nj.baijiayun.module_main.presenter.CitySchoolPresenter;
import com.nj.baijiayun.module_public.bean.SchoolBean;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：学校切换页面
 *
 */
public class SchoolConvertActivity extends BaseAppActivity<BasePresenter2> implements SchoolView, AMapLocationListener, SchoolBindView {
    /**
     * Two presenters share this activity as their view. This one searches and switches schools,
     * while locationPresenter loads cities and runs the location-based search.
     */
    private final AdminSchoolPresenter convertPresenter = new AdminSchoolPresenter(this);
    /**
     * Shared by every search path. A field set by one path, such as the school name or city code,
     * stays in effect for the others until it is changed.
     */
    private SearchSchoolReq searchReq;
    private SearchSchoolAdapter schoolAdapter;
    private List<SchoolBean> schools;
    private RecyclerView recyclerView;
    private EditText keywordInput;
    private SmartRefreshLayout refreshLayout;
    private DropDownListView cityDropDown;
    /**
     * cityCodes and cityNames are parallel lists: a dropdown position picks the code at the same
     * index.
     */
    private List<Integer> cityCodes;
    private List<String> cityNames;
    private LinearLayout emptyView;
    private CustomChoiceDialog choiceDialog;
    private SchoolBean selectedSchool;
    private AMapLocation location;
    private CitySchoolPresenter locationPresenter = new CitySchoolPresenter(this);
    /**
     * Counts the fixes handled by resetLocation since the last onResume. Once it reaches 2,
     * further fixes are stored in location but change nothing else.
     */
    private int locateCount;

    private void resetLocation() {
        // Runs only when a fix exists, its latitude and longitude are not both zero, and fewer than two
        // fixes have been handled since the last onResume. The coordinates are saved as floats, so
        // the stored values lose precision compared with the doubles sent in the request.
        if (location != null && !(location.getLatitude() == 0 && location.getLongitude() == 0) && locateCount < 2) {
            PreferenceUtils.putFloat(this, "MX-Teacher", "latitude", (float) location.getLatitude());
            PreferenceUtils.putFloat(this, "MX-Teacher", "longitude", (float) location.getLongitude());
            ToastUtils.showShortToast("定位成功,请下拉刷新数据！");
            searchReq.getParam().latitude = location.getLatitude();
            searchReq.getParam().longitude = location.getLongitude();
            Log.d("MX-Teacher", "resetLocation===" + location.getCity() + "---" + location.getLatitude() + "---" + location.getLongitude());
            if (locateCount < 2) {
                // The city search goes through locationPresenter, and the new coordinates also
                // stay in searchReq for later admin searches.
                locationPresenter.searchCitySchools(searchReq);
            }
            locateCount++;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_search;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.color.white, R.string.main_title_school_convert);
        keywordInput = findViewById(R.id.et_keyword);
        emptyView = findViewById(R.id.ll_emptyView);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setBackgroundColor(Color.parseColor("#F4F6F8"));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(schoolAdapter);
        cityDropDown = findViewById(R.id.v_filter);
        // This label stays until setAllCity runs, which switches it to "全国" only when the city
        // list comes back empty.
        cityDropDown.setDefaultText("深圳市");
        checkPermissions();
        // Does nothing unless a fix is already held in location.
        resetLocation();
    }

    @Override
    protected void initData() {
        cityCodes = new ArrayList<>();
        cityNames = new ArrayList<>();
        schools = new ArrayList<>();
        searchReq = new SearchSchoolReq();
        // Index 0 pairs "全国" with code 0, the initial cityCode. setAllCity clears both lists
        // unless the server returns null, so this entry survives only in that case.
        cityCodes.add(0);
        cityNames.add("全国");
        searchReq.getParam().cityCode = 0;
        // Requires a logged-in user, because getUserInfo() is dereferenced directly; the same
        // phone is later sent with the switch request.
        searchReq.getParam().phone = UserManager.getInstance().getUserInfo().getUserPhone();
        searchReq.pageSize = 50;
        choiceDialog = new CustomChoiceDialog(this);
        schoolAdapter = new SearchSchoolAdapter(this);
        // Coordinates saved on an earlier visit seed the request; a first visit sends 0 for both.
        double latitude = PreferenceUtils.getFloat(this, "MX-Teacher", "latitude", 0.00000f);
        double longitude = PreferenceUtils.getFloat(this, "MX-Teacher", "longitude", 0.000000f);
        searchReq.getParam().latitude = latitude;
        searchReq.getParam().longitude = longitude;
        // Only the listener is set here; checkPermissions and onResume start the updates.
        LocationHelper.getInstance().setLocationListener(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        locationPresenter.loadAllCities();
        convertPresenter.searchAdminSchools(searchReq);
    }

    @Override
    public void registerListener() {
        keywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and it is consumed. Unlike the
                // search icon, an empty box is accepted, which sends an empty name and restarts
                // from page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardHelper.hideKeyboard(SchoolConvertActivity.this);
                    searchReq.getParam().schoolName = keywordInput.getText() != null ? keywordInput.getText().toString() : "";
                    searchReq.pageIndex = 1;
                    convertPresenter.searchAdminSchools(searchReq);
                    return true;
                }
                return false;
            }
        });
        keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("MX-Teacher", "afterTextChanged: " + s);
                // Clearing the box resets the name to empty but sends no request, so the next
                // search of any kind sends the empty name.
                if (s == null || s.toString().length() == 0) {
                    searchReq.getParam().schoolName = "";
                }
            }
        });
        cityDropDown.setItemClickListener(new DropDownListView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 根据搜索城市进行检索请求
                searchReq.pageIndex = 1;
                // Starts again from page 1 with the chosen code, keeping the keyword and
                // coordinates already in searchReq.
                searchReq.getParam().cityCode = cityCodes.get(position);
                convertPresenter.searchAdminSchools(searchReq);
            }
        });
        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon refuses an empty keyword and shows a toast instead of searching.
                if (keywordInput.getText() != null && !StringUtils2.isEmpty(keywordInput.getText().toString())) {
                    searchReq.pageIndex = 1;
                    searchReq.getParam().schoolName = keywordInput.getText().toString();
                    convertPresenter.searchAdminSchools(searchReq);
                } else {
                    ToastUtils.showShortToast("请输入搜索关键字");
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex moves forward before the request, and setSchools steps it back if that
                // page comes back empty.
                searchReq.pageIndex += 1;
                convertPresenter.searchAdminSchools(searchReq);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                searchReq.pageIndex = 1;
                convertPresenter.searchAdminSchools(searchReq);
            }
        });
        schoolAdapter.setListener(new SearchSchoolAdapter.OnSchoolClickListener() {
            @Override
            public void onSchoolClick(SchoolBean school) {
                choiceDialog.showChoice("切换提示", "确定要切换成该园所？",
                        "", "", new CustomChoiceDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                selectedSchool = school;
                                convertPresenter.convertSchool(school.schoolId, UserManager.getInstance().getUserInfo().getUserPhone());
                                choiceDialog.dismiss();
                            }
                        }, new CustomChoiceDialog.OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    public void setSchoolList(SchoolListBean schoolList) {
    }

    /**
     * The listener was already set in initData, so a grant only starts updates. A refusal offers
     * the app settings screen instead.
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
     * Checks each location permission without prompting and returns false at the first one not
     * granted.
     */
    private boolean hasLocationPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        for (String permission : LOCATION_PERMISSIONS) {
            if (!rxPermissions.isGranted(permission)) return false;
        }
        return true;
    }

    @Override
    public void convertSchool(UserInfoBean result) {
        if (result != null) {
            UserManager.getInstance().updateUser(result);
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.showShortToast("切换失败！");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the city popup before the activity goes away.
        if (cityDropDown != null) {
            cityDropDown.dismissPopup();
        }
        LocationHelper.getInstance().destroy();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // The newest fix is kept even when resetLocation ignores it.
        this.location = location;
        resetLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates stop while the page is paused and restart in onResume.
        LocationHelper.getInstance().stopLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission is asked for once, in initView; a resume only starts location again.
        if (hasLocationPermissions()) LocationHelper.getInstance().startLocation();
        // Reset after location restarts, so each resume allows two more handled fixes.
        locateCount = 0;
    }

    /**
     * Page 1 replaces the list and later pages append to it. An empty or missing later page steps
     * pageIndex back, so the next load-more asks for the same page again. For example, an empty
     * page 3 resets pageIndex to 2. An empty page 1 clears the list. A failed search passes null.
     */
    @Override
    public void setSchools(SchoolListBean result) {
        closeLoadV();
        if (searchReq.pageIndex == 1) {
            // Only a page-1 load can come from pull-to-refresh, so only then is the refresh
            // indicator stopped; finishLoadMore below runs in every case.
            refreshLayout.finishRefresh();
        }
        if (result == null || result.records == null || result.records.isEmpty()) {
            if (searchReq.pageIndex == 1) {
                schools.clear();
            } else {
                searchReq.pageIndex -= 1;
            }
        } else {
            if (searchReq.pageIndex == 1) {
                // Page 1 takes over the result's own list, so later pages are appended into that
                // list object.
                schools = result.records;
            } else {
                schools.addAll(result.records);
            }
        }
        refreshLayout.finishLoadMore();
        schoolAdapter.setSchools(schools);
        // Exactly one of the empty view and the list is visible.
        emptyView.setVisibility(schools.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(schools.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setAllCity(List<CityBean> cities) {
        // A null city list keeps the current entries and dropdown.
        if (cities == null) {
            return;
        }
        cityCodes.clear();
        cityNames.clear();
        for (CityBean b : cities) {
            cityCodes.add(b.cityCode);
            cityNames.add(b.cityName);
        }
        // The cast holds because cityNames was created as an ArrayList in initData.
        cityDropDown.setItemsData((ArrayList<String>) cityNames);
        // An empty city list shows "全国" even though there is no item to pick.
        if (cityNames.isEmpty()) {
            cityDropDown.setDefaultText("全国");
        }
    }

    @Override
    public void bindSchool(ApiResult result) {

    }
}
