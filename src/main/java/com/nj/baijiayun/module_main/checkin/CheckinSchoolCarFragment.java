/*
 * Hosts school-car check-in filters (car, class, date and half-day, student name) above three tab
 * pages that split the same records by status "00", "01" and "02". One CheckinReq is built in
 * initData and shared by all three CheckinRecordFragment tabs. Every filter change edits that
 * object and calls loadTabData for the visible page, which stamps the page's status and hands the
 * request to that tab to reload. Cars come as JSON in the activity intent, and the class choices
 * are rebuilt from the selected car. initView reads checkinReq and tabFragments, so it relies on
 * initData having run first.
 */
package com.nj.baijiayun.module_main.checkin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.nj.baijiayun.module_common.adapter.TabFragmentPagerAdapter;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.bean.TabFragment;
import com.nj.baijiayun.module_common.utils.GsonUtils;
import com.nj.baijiayun.module_common.widget.dropdownmenu.DropDownListView;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.MyTrackCar;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.dialog.CheckinDialog;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.helper.KeyboardHelper;
import com.nj.baijiayun.module_public.bean.ClassBean;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CheckinSchoolCarFragment extends BaseFragment {
    private DropDownListView carDropDown;
    private DropDownListView classDropDown;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TextView tvCalendar;
    private EditText etInput;
    private List<TabFragment> tabFragments;
    private CheckinDialog checkinDialog;
    /**
     * The three tabs in page order; their indexes match loadTabData's positions 0, 1 and 2.
     */
    private CheckinRecordFragment studentTab;
    private CheckinRecordFragment actualTab;
    private CheckinRecordFragment leaveTab;
    private CheckinReq checkinReq;
    /**
     * Cars parsed from the intent. carNumbers holds their numbers in the same order, so a car
     * dropdown index selects directly into this list.
     */
    private List<MyTrackCar> cars;

    /**
     * Parallel lists for the class dropdown. Index 0 is the placeholder id 0 with the all-classes
     * label, and each later index is one class of the current car.
     */
    private List<Integer> classIds;
    private ArrayList<String> carNumbers;
    private ArrayList<String> classNames;

    //日期变量
    private int year, month, day, hour;

    /**
     * Maps the page position to a status code, treating any position past 1 as the leave page, and
     * passes the shared request to that tab. updateCheckinReq sets the status again from the tab
     * itself and reloads.
     */
    private void loadTabData(int position) {
        switch (position) {
        case 0:
            checkinReq.checkStatus = "00";
            studentTab.updateCheckinReq(checkinReq);
            break;
        case 1:
            checkinReq.checkStatus = "01";
            actualTab.updateCheckinReq(checkinReq);
            break;
        default:
            checkinReq.checkStatus = "02";
            leaveTab.updateCheckinReq(checkinReq);
            break;
        }
    }

    /**
     * Rebuilds the class lists for the chosen car. For classes 5 and 7, classIds becomes [0, 5, 7]
     * with the all label first, and the request gets [5, 7]. A car without classes leaves all
     * three lists empty and returns before the dropdown is updated, so the class filter then sends
     * no ids.
     */
    private void refreshClassList(MyTrackCar car) {
        classIds.clear();
        classNames.clear();
        checkinReq.getClassIds().clear();
        if (car.classList == null || car.classList.isEmpty()) {
            return;
        }
        classIds.add(0);
        classNames.add("全部");
        for (ClassBean bean : car.classList) {
            classIds.add(bean.classId);
            classNames.add(bean.className);
        }
        if (classDropDown != null) classDropDown.setItemsData(classNames);
        checkinReq.getClassIds().addAll(classIds);
        // remove(0) removes by index here, dropping the placeholder rather than searching for the
        // value 0.
        checkinReq.getClassIds().remove(0);
    }

    /**
     * Reloads the first tab each time this fragment becomes visible, whichever page is showing.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        loadTabData(0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        checkinDialog = new CheckinDialog(getActivity());
        tabFragments = new ArrayList<>();
        carNumbers = new ArrayList<>();
        classIds = new ArrayList<>();
        classNames = new ArrayList<>();
        // year, month, day and hour seed the picker's default value; they change only when a date
        // is picked.
        year = Calendar.getInstance().get(Calendar.YEAR);
        // the picker uses 1-based months
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        // The car list arrives as a JSON string under the "carList" intent extra. An absent or
        // empty extra leaves cars empty and schoolCarId 0.
        String carList = getActivity().getIntent().getStringExtra("carList");
        if (!TextUtils.isEmpty(carList)) {
            cars = GsonUtils.getGson().fromJson(carList, new TypeToken<List<MyTrackCar>>() {
            }.getType());
            for (MyTrackCar car : cars) {
                carNumbers.add(car.carNumber);
            }
        }
        if (cars == null) cars = new ArrayList<>();
        checkinReq = new CheckinReq();
        checkinReq.day = DateUtils.getCurrentDate();
        // Hours after 12 select the afternoon half "01". So hour 12 still counts as "00" and hour
        // 13 gives "01".
        checkinReq.dayType = DateUtils.getCurrentHour() > 12 ? "01" : "00";
        checkinReq.getClassIds().addAll(classIds);
        checkinReq.schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
        // Inserts the all-classes placeholder so the dropdown has a first entry even with no cars.
        // refreshClassList below clears and rebuilds both lists when a first car exists.
        classIds.add(0, 0);
        classNames.add(0, "全部");
        checkinReq.schoolCarId = cars.isEmpty() ? 0 : cars.get(0).schoolCarId;
        if (!cars.isEmpty()) {
            refreshClassList(cars.get(0));
        }

        // All three tabs receive the same CheckinReq instance, so a change made for one tab is
        // seen by the others. Each tab rewrites checkStatus before it loads.
        studentTab = new CheckinRecordFragment(checkinReq, "00");
        actualTab = new CheckinRecordFragment(checkinReq, "01");
        leaveTab = new CheckinRecordFragment(checkinReq, "02");

        tabFragments.add(new TabFragment("学生", 0, studentTab));
        tabFragments.add(new TabFragment("实到", 1, actualTab));
        tabFragments.add(new TabFragment("请假", 2, leaveTab));
    }

    /**
     * Sends the result only to the visible tab. CheckinRecordFragment acts on request code 12 with
     * RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (viewPager.getCurrentItem()) {
        case 0:
            studentTab.onActivityResult(requestCode, resultCode, data);
            break;
        case 1:
            actualTab.onActivityResult(requestCode, resultCode, data);
            break;
        default:
            leaveTab.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only the student tab is reloaded, whatever page is showing.
     */
    @Override
    public void refreshData() {
        if (studentTab != null) studentTab.refreshData();
    }

    @Override
    public boolean isTitleBarVisible() {
        return false;
    }

    @Override
    public void registerListener() {
        tvCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker stores its chosen values in this fragment's fields, so reopening it
                // starts from the last pick. The range allows one year back to one year ahead.
                DatimePicker piker = new DatimePicker(getActivity());
                piker.setOnDatimePickedListener(new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                        CheckinSchoolCarFragment.this.year = year;
                        CheckinSchoolCarFragment.this.month = month;
                        CheckinSchoolCarFragment.this.day = day;
                        CheckinSchoolCarFragment.this.hour = hour;
                        // Builds the request day with a two-digit month and day, so month 3 and
                        // day 7 end in "-03-07". The half-day uses the same after-12 rule as
                        // initData.
                        checkinReq.day = year + "-" + DateUtils.twoDigits(month) + "-" + DateUtils.twoDigits(day);
                        checkinReq.dayType = hour > 12 ? "01" : "00";
                        tvCalendar.setText(DateUtils.formatMonthDay(checkinReq.day) + (hour > 12 ? " 下午" : " 上午"));
                        loadTabData(viewPager.getCurrentItem());
                    }
                });
                piker.getWheelLayout().setRange(
                        DatimeEntity.yearOnFuture(-1),
                        DatimeEntity.yearOnFuture(1)
                );
                DatimeEntity curDate = new DatimeEntity();
                curDate.setDate(DateEntity.target(CheckinSchoolCarFragment.this.year, CheckinSchoolCarFragment.this.month, CheckinSchoolCarFragment.this.day));
                // Minutes and seconds start at zero because the fields keep only the picked hour.
                curDate.setTime(TimeEntity.target(hour, 0, 0));
                piker.getWheelLayout().setDefaultValue(curDate);
                piker.setTitle("时间选择");
                piker.show();
            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("MX-Teacher", "afterTextChanged: " + s);
                // Typing only records the name filter; the list reloads when the search key is
                // pressed below.
                checkinReq.studentName = s != null ? s.toString() : "";
            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the search action. Other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardHelper.hideKeyboard(getActivity());
                    loadTabData(viewPager.getCurrentItem());
                    return true;
                }
                return false;
            }
        });
        // Tab selection and the page listener below both call loadTabData, since
        // setupWithViewPager links the two. A switch can therefore reach it through either path or
        // both.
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
        rootView.findViewById(R.id.iv_checkin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the check-in dialog with the current filters: day, half-day, picked hour,
                // car and class ids.
                checkinDialog.showCheckin(checkinReq.day, checkinReq.dayType, hour, checkinReq.schoolCarId, checkinReq.classIds);
            }
        });
        carDropDown.setItemClickListener(new DropDownListView.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // The index lines up with cars because carNumbers was filled from cars in order.
                // Changing the car resets the class filter to all of that car's classes before
                // reloading.
                MyTrackCar car = cars.get(index);
                checkinReq.schoolCarId = car.schoolCarId;
                refreshClassList(car);
                loadTabData(viewPager.getCurrentItem());
            }
        });
        classDropDown.setItemClickListener(new DropDownListView.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Ignores indexes beyond the current class list. Index 0 sends every real class id
                // of the car; any other index sends just that one class.
                if (index >= classIds.size()) return;
                checkinReq.getClassIds().clear();
                if (index == 0) {//全部班级
                    checkinReq.getClassIds().addAll(classIds);
                    checkinReq.getClassIds().remove(0);
                } else {
                    checkinReq.getClassIds().add(classIds.get(index));
                }
                loadTabData(viewPager.getCurrentItem());
            }
        });
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkin_schoolcar;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView(View rootView) {
        // The dropdowns are filled from lists built in initData. checkinReq, which the date label
        // reads below, also comes from initData.
        carDropDown = rootView.findViewById(R.id.ddlv_cars);
        carDropDown.setDefaultText("暂无校车");
        carDropDown.setItemsData(carNumbers);
        carDropDown.setEditTextColor(R.color.black);
        carDropDown.setEditTextSize(16);

        classDropDown = rootView.findViewById(R.id.ddlv_classes);
        classDropDown.setDefaultText("暂无班级");
        classDropDown.setItemsData(classNames);
        classDropDown.setEditTextColor(R.color.black);
        classDropDown.setEditTextSize(16);

        tvCalendar = rootView.findViewById(R.id.tv_calendar);
        // The label uses the current hour for its half-day marker, matching the dayType set in
        // initData.
        tvCalendar.setText(DateUtils.formatMonthDay(checkinReq.day) + (DateUtils.getCurrentHour() > 12 ? " 下午" : " 上午"));
        etInput = rootView.findViewById(R.id.et_input);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        viewPager.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), tabFragments));
        tabLayout.setupWithViewPager(viewPager);
        // Shows the first page and loads it directly; onVisible also loads the first tab.
        viewPager.setCurrentItem(0);
        loadTabData(0);
    }
}
