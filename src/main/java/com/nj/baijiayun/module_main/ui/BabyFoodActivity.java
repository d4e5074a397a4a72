/*
 * Shows one day's school meal recipe, chosen on a calendar, and lets teaching staff create a
 * recipe for that day and add, edit or delete its entries. foodReq holds the school and a one-day
 * range. Calendar selection, pull-to-refresh, and each successful create, edit or delete call
 * getFoodRecord with it, and the answer comes back through setFoodBean. editMode is read and
 * written by the toolbar action, calendar selection and setFoodBean; 0 means no recipe, 1 means a
 * recipe is shown, and 2 means editing. The listeners and loadData read foodReq, addFoodReq and
 * addFoodDialog, which are built in initData. Photos picked for the dialog return through
 * onActivityResult.
 */
package com.nj.baijiayun.module_main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.utils.FileHelper;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.BabyFoodAdapter;
import com.nj.baijiayun.module_main.bean.BabyFoodBean;
import com.nj.baijiayun.module_main.bean.BabyFoodType;
import com.nj.baijiayun.module_main.bean.res.AddFoodRecordReq;
import com.nj.baijiayun.module_main.bean.res.AddFoodReq;
import com.nj.baijiayun.module_main.bean.res.BabyFoodReq;
import com.nj.baijiayun.module_main.contract.BabyFoodView;
import com.nj.baijiayun.module_main.dialog.AddFoodDialog;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.presenter.FoodRecordPresenter;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BabyFoodActivity extends BaseAppActivity<FoodRecordPresenter> implements BabyFoodView, CalendarView.OnCalendarSelectListener, CalendarView.OnWeekChangeListener {
    /**
     * Every request in this class goes through this instance, and its results come back through
     * the BabyFoodView callbacks below.
     */
    private final FoodRecordPresenter presenter = new FoodRecordPresenter(this);

    private SmartRefreshLayout refreshLayout;
    private CalendarView calendarView;
    private TextView weekdayView;
    private RecyclerView recyclerView;
    private TextView rightActionView, addFoodView;

    private BabyFoodAdapter foodAdapter;
    /**
     * startDate and endDate are always set to the same string, so each query covers one day.
     * startDate also becomes recipeDate on create and is the date handed to the dialog.
     */
    private BabyFoodReq foodReq;
    private BabyFoodBean foodBean;
    private AddFoodDialog addFoodDialog;
    private List<BabyFoodType> foodTypes;
    /**
     * schoolId is set once in initData; recipeDate is filled just before createFoodBook.
     */
    private AddFoodReq addFoodReq;
    // 0: no recipe yet (create), 1: recipe shown, 2: editing
    private int editMode = 0;


    /**
     * Zero-pads month and day to two digits, using them as Calendar returns them: year Y, month 3,
     * day 7 gives "Y-03-07", and month 11, day 25 gives "Y-11-25".
     */
    private String formatDate(Calendar day) {
        return day.getYear() + "-" + (day.getMonth() < 10 ? "0" + day.getMonth() : day.getMonth()) + "-" + (day.getDay() < 10 ? "0"
                + day.getDay() :
                day.getDay());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only teaching staff get the right-hand toolbar action; everyone else gets a plain title
        // and cannot create or edit.
        if (UserManager.getInstance().isTeachingStaff()) {
            setToolbarWithRightText(R.color.white, R.string.main_title_food, R.string.main_title_food_add, R.color.light_blue, 0, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mode 0 creates a recipe for the shown day, and addWeekFood moves to mode 1
                    // on success. Mode 1 switches to 2, which shows the add button and makes
                    // adapter rows editable. Mode 2 switches back to 1.
                    if (editMode == 0) {
                        addFoodReq.recipeDate = foodReq.startDate;
                        presenter.createFoodBook(addFoodReq);
                    } else if (editMode == 1) {
                        editMode = 2;
                        rightActionView.setText("取消编辑");
                        addFoodView.setVisibility(View.VISIBLE);
                        foodAdapter.setEditable(true);
                    } else {
                        editMode = 1;
                        rightActionView.setText("开始编辑");
                        addFoodView.setVisibility(View.GONE);
                        foodAdapter.setEditable(false);
                    }
                }
            });
        } else {
            setPageTitle(R.color.white, R.string.main_title_food);
        }
        // The toolbar click handler and setFoodBean both change this view's text.
        rightActionView = findViewById(R.id.tv_right);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(false);
        calendarView = findViewById(R.id.calendarView);
        weekdayView = findViewById(R.id.tv_weekday);
        // The label starts at today's date, which is the same range initData puts in foodReq.
        weekdayView.setText(DateUtils.getCurrentDate());
        addFoodView = findViewById(R.id.tv_addFood);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        foodAdapter = new BabyFoodAdapter(this);
        recyclerView.setAdapter(foodAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The types are stored by setFoodTypes and are needed before the add button or the edit
        // dialog can open.
        presenter.getFoodTypes();
        presenter.getFoodRecord(foodReq);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_babyfood;
    }

    @Override
    public void addDayFood(ApiResult apiResult) {
        Log.d("MX-Teacher", "addDayFood: " + apiResult.getMsg());
        // The flag is reset whatever the outcome, before success is checked.
        addFoodDialog.submitting = false;
        boolean success = apiResult.isSuccess();
        if (success) {
            ToastUtils.showShortToast("编辑成功！");
            addFoodDialog.dismiss();
            presenter.getFoodRecord(foodReq);
        } else {
            // Uses the server's message when there is one, otherwise a generic failure text.
            ToastUtils.showShortToast(TextUtils.isEmpty(apiResult.getMsg()) ? "编辑失败！" : apiResult.getMsg());
        }
    }

    @Override
    public void addWeekFood(ApiResult apiResult) {
        ToastUtils.showShortToast(apiResult.isSuccess() ? "创建成功！" : "创建失败！");
        if (apiResult.isSuccess()) {
            // setFoodBean only raises mode 0 to 1, so mode 1 survives the refetch, and the label
            // set here is replaced when that refetch returns.
            editMode = 1;
            rightActionView.setText("编辑");
            presenter.getFoodRecord(foodReq);
        }
    }

    @Override
    public void delResult(ApiResult apiResult) {
        ToastUtils.showShortToast(apiResult.isSuccess() ? "删除成功！" : "删除失败！");
        if (apiResult.isSuccess()) {
            presenter.getFoodRecord(foodReq);
        }
    }

    @Override
    protected void initData() {
        foodReq = new BabyFoodReq();
        foodReq.schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
        foodReq.startDate = DateUtils.getCurrentDate();
        foodReq.endDate = DateUtils.getCurrentDate();
        addFoodReq = new AddFoodReq();
        addFoodReq.schoolId = UserManager.getInstance().getSchoolId();
        addFoodDialog = new AddFoodDialog(this, presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and a null Intent are ignored.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_PHOTO: {
                    handlePickedPhotos(data);
                    break;
                }
            }
        }
    }

    /**
     * The only request code onActivityResult handles.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 11;

    private void handlePickedPhotos(Intent data) {
        // A null result is treated as an empty list, and an empty list still reaches setImages.
        ArrayList<String> picList = BGAPhotoPickerActivity.getSelectedPhotos(data);
        if (picList == null) {
            picList = new ArrayList<>();
        }
        if (!picList.isEmpty()) {
            // Every photo is checked. If any size is over 10, the whole selection is
            // dropped and the dialog keeps its earlier images.
            for (String pic : picList) {
                double size = FileHelper.getFileSize(pic, 3);
                if (size > 10) {
                    ToastUtils.showShortToast("图片不得大于10M！");
                    return;
                }
            }
        }
        addFoodDialog.setImages(picList);
    }

    @Override
    public void onCalendarOutOfRange(Calendar day) {
        Log.d("MX-Teacher", "onCalendarOutOfRange: " + day.toString());
    }

    @Override
    public void onCalendarSelect(Calendar day, boolean isClick) {
        Log.d("MX-Teacher", "onCalendarSelect: " + isClick);
        // Picking a day always restarts in mode 0 with editing off and the add button hidden.
        // setFoodBean then raises the mode to 1 if the day has a recipe.
        editMode = 0;
        foodAdapter.setEditable(false);
        addFoodView.setVisibility(View.GONE);
        // The label, start and end all take the same formatted day.
        weekdayView.setText(formatDate(day));
        foodReq.startDate = formatDate(day);
        foodReq.endDate = formatDate(day);
        presenter.getFoodRecord(foodReq);
    }

    @Override
    public void onWeekChange(List<Calendar> weekDays) {
        Log.d("MX-Teacher", "onWeekChange");
    }

    @Override
    protected void registerListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-queries the current day; setFoodBean stops the refresh indicator.
                presenter.getFoodRecord(foodReq);
            }
        });
        calendarView.setOnCalendarSelectListener(BabyFoodActivity.this);
        calendarView.setOnWeekChangeListener(BabyFoodActivity.this);
        foodAdapter.setOnFoodActionListener(new BabyFoodAdapter.OnFoodActionListener() {
            @Override
            public void onFoodAction(boolean isEdit, BabyFoodBean.FoodRecord foodRecord) {
                // Edit opens the dialog filled with the record for the shown day. Otherwise the
                // record is deleted by recipeContextId, and delResult refetches on success.
                if (isEdit) {
                    addFoodDialog.showFoodRecord(foodRecord, foodReq.startDate, foodTypes, true);
                } else {
                    AddFoodRecordReq req = new AddFoodRecordReq();
                    req.recipeContextId = foodRecord.recipeContextId;
                    presenter.delFood(req);
                }
            }
        });
        addFoodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog needs meal types. If they have not arrived, or arrived null or empty,
                // nothing opens.
                if (foodTypes == null || foodTypes.isEmpty()) {
                    ToastUtils.showShortToast("无餐点类型！");
                    return;
                }
                // The new record carries only the loaded recipe's recipeId, which ties the added
                // entry to that recipe.
                BabyFoodBean.FoodRecord newRecord = new BabyFoodBean.FoodRecord();
                newRecord.recipeId = foodBean.recipeId;
                addFoodDialog.showFoodRecord(newRecord, foodReq.startDate, foodTypes, false);
            }
        });
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    public void setFoodBean(BabyFoodBean babyFoodBean) {
        this.foodBean = babyFoodBean;
        refreshLayout.finishRefresh();
        // The list is hidden when there is no bean, or when its content list is null or empty.
        boolean empty = babyFoodBean == null || babyFoodBean.schoolRecipeContentRespDtos == null || babyFoodBean.schoolRecipeContentRespDtos.isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        rightActionView.setVisibility(UserManager.getInstance().isTeachingStaff() ? View.VISIBLE : View.GONE);
        if (UserManager.getInstance().isTeachingStaff()) {
            // No bean gives mode 0; a bean while in mode 0 gives 1; otherwise 1 or 2 is kept. So a
            // save made while editing (mode 2) refetches and stays in editing.
            editMode = foodBean != null ? ((editMode == 0) ? 1 : editMode) : 0;
            if (editMode == 0) {
                addFoodView.setVisibility(View.GONE);
                foodAdapter.setEditable(false);
            }
            // The label follows the mode: create when there is no recipe, start-edit in mode 1,
            // cancel-edit in mode 2.
            rightActionView.setText(foodBean == null ? "创建食谱" : editMode == 1 ? "开始编辑" : "取消编辑");
        }
        // A null bean leaves the adapter's earlier records in place; only the list's visibility
        // changes.
        if (babyFoodBean != null) {
            foodAdapter.setFoodRecords(babyFoodBean.schoolRecipeContentRespDtos);
        }
    }

    @Override
    public void setFoodTypes(List<BabyFoodType> foodTypes) {
        // Null is stored as an empty list, so the add button's check shows its toast rather than
        // opening the dialog.
        this.foodTypes = foodTypes == null ? new ArrayList<>() : foodTypes;
    }
}
