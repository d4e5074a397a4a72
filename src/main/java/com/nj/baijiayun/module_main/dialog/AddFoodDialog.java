package com.nj.baijiayun.module_main.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lanrerio.dialog.BaseDialog;
import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.utils.DateFormatHelper;
import com.nj.baijiayun.module_common.utils.FileHelper;
import com.nj.baijiayun.module_common.widget.dropdownmenu.DropDownListView;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.BabyFoodNameAdapter;
import com.nj.baijiayun.module_main.bean.BabyFoodBean;
import com.nj.baijiayun.module_main.bean.BabyFoodType;
import com.nj.baijiayun.module_main.bean.res.AddFoodRecordReq;
import com.nj.baijiayun.module_main.helper.KeyboardHelper;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;
import com.nj.baijiayun.module_main.presenter.FoodRecordPresenter;
import com.nj.baijiayun.module_main.widget.decoration.SpaceItemDecoration;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Dialog for adding or editing one meal entry: dish names, one per row, plus at most one photo. A
 * local photo is uploaded first and the record is sent from onUploadSuccess; no photo or a remote
 * URL sends the record at once.
 */
public class AddFoodDialog extends BaseDialog implements VideoUploadManager.UploadListener, BGASortableNinePhotoLayout.Delegate {

    /**
     * While true, the OK button does nothing. Set once validation passes. Cleared here only on
     * upload error and in dismiss().
     */
    public volatile boolean submitting;
    private VideoUploadManager uploadHelper;
    private BaseAppActivity activity;
    private BGASortableNinePhotoLayout photoLayout;
    private ArrayList<String> imageUrls;
    private AddFoodRecordReq request;
    private DropDownListView typeDropDown;
    private RecyclerView nameList;
    private BabyFoodNameAdapter nameAdapter;
    private List<BabyFoodType> foodTypes;
    private List<String> mealContents;
    private FoodRecordPresenter presenter;

    public AddFoodDialog(BaseAppActivity activity, FoodRecordPresenter presenter) {
        super(activity, R.style.CustomDialog);
        uploadHelper = VideoUploadManager.getInstance();
        this.activity = activity;
        this.presenter = presenter;
        mealContents = new ArrayList<>();
        imageUrls = new ArrayList<>();
        request = new AddFoodRecordReq();
        // Requested at construction, so it is already under way before any upload can start.
        uploadHelper.requestOssInfo();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to imageUrls change that list.
     * Must run after onCreate, which sets photoLayout.
     */
    public void setImages(ArrayList<String> images) {
        imageUrls = images;
        photoLayout.setData(images);
        photoLayout.setPlusEnable(images.size() != 1);
    }

    /**
     * Must run after onCreate, because the views are used directly. recipeIndex indexes into
     * records to pick the default type text, so it must lie in 0..records.size()-1.
     */
    public void showFoodRecord(BabyFoodBean.FoodRecord foodRecord, String currentWeek, List<BabyFoodType> records, boolean editTypeDisabled) {
        showDeployed(Gravity.CENTER, R.style.AnimTop, 0.9f, 0.7f);
        request.weekDate = currentWeek;
        request.recipeId = foodRecord.recipeId;
        request.mealPoint = foodRecord.mealPoint;
        request.recipeIndex = foodRecord.recipeIndex;
        request.recipeContextId = foodRecord.recipeContextId;
        request.mealImgUrl = foodRecord.mealImgUrl;
        request.schoolId = UserManager.getInstance().getSchoolId();

        foodTypes = records;
        ArrayList<String> typeNames = new ArrayList<>();
        for (BabyFoodType foodType : foodTypes) {
            typeNames.add(foodType.mealPoint);
        }
        typeDropDown.setItemsData(typeNames);
        typeDropDown.setEnabled(!editTypeDisabled);
        // Throws IndexOutOfBoundsException when recipeIndex is not a valid index into the type
        // names.
        typeDropDown.setDefaultText(typeNames.get(request.recipeIndex));

        if (!TextUtils.isEmpty(foodRecord.mealContent)) {
            // One dish per line: "rice\nsoup" gives two rows. Empty content gives one blank row,
            // so there is always a field to type into.
            String[] foodContents = foodRecord.mealContent.split("\n");
            mealContents.clear();
            for (int i = 0; i < foodContents.length; i++) {
                String foodName = foodContents[i];
                mealContents.add(foodName);
            }
        } else {
            // Relies on dismiss() having emptied mealContents; this branch does not clear it.
            mealContents.add("");
        }
        nameAdapter.setFoodNames(mealContents);

        if (!TextUtils.isEmpty(foodRecord.mealImgUrl)) {
            // Appended without clearing. This relies on dismiss() having emptied imageUrls, so the
            // list holds at most this one URL.
            imageUrls.add(foodRecord.mealImgUrl);
            photoLayout.setData(imageUrls);
        } else {
            imageUrls.clear();
            photoLayout.setData(imageUrls);
        }
        // The add tile shows only when there is no photo, keeping the limit of one photo per
        // record.
        photoLayout.setPlusEnable(imageUrls.isEmpty());
    }

    /**
     * Resets all per-record state, so one instance can be shown again for another record.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        submitting = false;
        imageUrls.clear();
        mealContents.clear();
        // A fresh request, so fields from the last record, such as mealImgUrl, don't carry into
        // the next one.
        request = new AddFoodRecordReq();
    }

    @Override
    public void onPhotoPicker(CompoundButton buttonView, String obj) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        photoLayout.removeItem(position);
        photoLayout.setPlusEnable(imageUrls.size() != 1);
        //清空旧的图片
        request.mealImgUrl = null;
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(activity);
        photoPreviewIntentBuilder.previewPhotos(models);// 当前预览的图片路径集合
        photoPreviewIntentBuilder.currentPosition(position);// 当前预览图片的索引
        Intent photoPickerPreviewIntent = photoPreviewIntentBuilder.build();
        // Started from the activity, so the result reaches the activity's onActivityResult with
        // request code 13, not this dialog.
        activity.startActivityForResult(photoPickerPreviewIntent, 13);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // One photo per record.
        int maxCount = 1;
        File takePhotoDir = FileHelper.createFile(activity, Environment.DIRECTORY_PICTURES, "");
        BGAPhotoPickerActivity.IntentBuilder photoPickerIntentBuilder = new BGAPhotoPickerActivity.IntentBuilder(activity);
        photoPickerIntentBuilder.cameraFileDir(takePhotoDir); // 拍照图片的保存目录
        photoPickerIntentBuilder.maxChooseCount(maxCount); // 当前还能选择的图片数量
        photoPickerIntentBuilder.selectedPhotos(imageUrls);
        photoPickerIntentBuilder.showCamera(true);
        photoPickerIntentBuilder.pauseOnScroll(false);

        Intent photoPickerIntent = photoPickerIntentBuilder.build();
        // The result reaches the activity's onActivityResult with request code 11, not this
        // dialog.
        activity.startActivityForResult(photoPickerIntent, 11);
    }

    @Override
    public void onRelationClick(View view, String courseId) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_addfood);
        photoLayout = findViewById(R.id.ps_layout);
        photoLayout.setDelegate(this);
        typeDropDown = findViewById(R.id.ddlv_types);
        typeDropDown.setItemClickListener(new DropDownListView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                request.mealPoint = foodTypes.get(position).mealPoint;
                request.recipeIndex = foodTypes.get(position).recipeIndex;
            }
        });
        nameList = findViewById(R.id.rv_names);
        nameList.setLayoutManager(new LinearLayoutManager(activity));
        nameList.addItemDecoration(new SpaceItemDecoration(activity, 0, ScreenUtil.dpToPx(10.0f), activity.getResources().getColor(R.color.white)));
        nameAdapter = new BabyFoodNameAdapter(activity);
        nameList.setAdapter(nameAdapter);

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_okay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeat taps while a record call or upload is in flight.
                if (submitting) return;
                String foodContent = nameAdapter.joinFoodNames(nameList);
                if (TextUtils.isEmpty(foodContent)) {
                    ToastUtils.showShortToast("\u81f3\u5c11\u8f93\u5165\u4e00\u4e2a\u83dc\u540d\uff01");
                    return;
                }

                submitting = true;
                request.mealContent = foodContent;
                // Only the first image is used. A remote URL needs no upload. A local file is
                // uploaded first, and the record is sent once the upload succeeds.
                if (imageUrls.isEmpty() || DateFormatHelper.isNetworkUrl(imageUrls.get(0))) {
                    presenter.addFoodRecord(request);
                } else {
                    uploadHelper.uploadFile(AddFoodDialog.this, Collections.singletonList(imageUrls.get(0)));//上传本地图片
                }
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardHelper.hideKeyboard(activity);
                if (mealContents.size() > 10) return;
                nameAdapter.addEmptyItem();
            }
        });
    }

    @Override
    public void onUploadError(String tag, String message) {
        // Lets the user tap OK again to retry.
        submitting = false;
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onUploadSuccess(String tag, String objectKey) {
        // The uploaded object key is what gets sent as mealImgUrl.
        request.mealImgUrl = objectKey;
        presenter.addFoodRecord(request);
    }

    @Override
    public void onProgress(String fileName, long currentSize, long totalSize) {

    }
}
