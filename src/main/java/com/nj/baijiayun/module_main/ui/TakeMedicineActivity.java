/*
 * Registers a medicine dose for one student: the user picks a time, writes a description and an
 * optional remark, attaches up to five photos, and submits. Photos come from a picker that opens
 * after a permission request. Picked images are compressed, and uploadedPathMap records each
 * compressed path against its source path. On submit, the non-empty selected paths go to the
 * shared VideoUploadManager, and each onUploadSuccess collects a link. Once the manager reports
 * nothing pending, the request with those links is sent through TakeMedicinePresenter, whose reply
 * in takeMedicine ends the loading state and closes the screen on success.
 */
package com.nj.baijiayun.module_main.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.tbruyelle.rxpermissions2.RxPermissions;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.baijiahulian.common.utils.StringUtils;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.nanchen.compresshelper.listener.OnCompressListener;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.utils.FileHelper;
import com.nj.baijiayun.module_common.utils.DateFormatHelper;
import com.nj.baijiayun.module_common.utils.SettingsNavigator;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.TakeMedicineList;
import com.nj.baijiayun.module_main.bean.res.AddTakeMedicineReq;
import com.nj.baijiayun.module_main.contract.MedicineView;
import com.nj.baijiayun.module_main.contract.UpdatePhonePresenter;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.helper.ImageCompressHelper;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;
import com.nj.baijiayun.module_main.presenter.TakeMedicinePresenter;
import com.nj.baijiayun.module_public.helper.UserManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TakeMedicineActivity extends BaseAppActivity<UpdatePhonePresenter> implements
        BGASortableNinePhotoLayout.Delegate,
        VideoUploadManager.UploadListener,
        MedicineView {

    private BGASortableNinePhotoLayout photoLayout;
    /**
     * Paths currently shown in the photo grid; each picker result replaces this list as a whole,
     * and the list serves both for validation and as the upload list.
     */
    private ArrayList<String> selectedPhotos;
    private TextView dateView;
    private EditText descEdit;
    private EditText remarkEdit;
    private AddTakeMedicineReq request;
    /**
     * Links returned by finished uploads, without duplicates; cleared at the start of each submit
     * and after any upload error.
     */
    private ArrayList<String> uploadedUrls;
    /**
     * Keys are compressed output paths and values are the source paths they came from; the map's
     * entries seed the picker's preselection.
     */
    private ArrayMap<String, String> uploadedPathMap;
    /**
     * Built with this view, so its answers come back through takeMedicine and
     * setTakeMedicineRecords.
     */
    private TakeMedicinePresenter presenter = new TakeMedicinePresenter(this);
    /**
     * Set when a submit starts and cleared on an upload error or on the server's answer; volatile
     * so a write from an upload callback is visible to the click handler.
     */
    private volatile boolean uploading;
    private int studentId;
    private String studentName;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title reads studentName, which initData fills from the intent, so the title shows
        // null if initData has not run yet.
        setPageTitle(R.color.white, studentName + "宝贝的喂药登记");
        descEdit = findViewById(R.id.et_desc);
        remarkEdit = findViewById(R.id.et_remark);
        dateView = findViewById(R.id.tv_date);
        photoLayout = findViewById(R.id.ps_loayout);
        photoLayout.setDelegate(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_takemedicine;
    }

    public void checkPermissions() {
        new RxPermissions(this)
                .request(IMAGE_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Logger.log("permissions accept：" + aBoolean);
                            // Camera shots go to the directory FileHelper builds for
                            // Environment.DIRECTORY_PICTURES.
                            File takePhotoDir = FileHelper.createFile(TakeMedicineActivity.this.getActivity(), Environment.DIRECTORY_PICTURES, "");
                            BGAPhotoPickerActivity.IntentBuilder photoPickerIntentBuilder = new BGAPhotoPickerActivity.IntentBuilder(TakeMedicineActivity.this.getActivity());
                            photoPickerIntentBuilder
                                    .cameraFileDir(takePhotoDir) // 拍照保存图片的目录
                                    .maxChooseCount(5);
                            // The photos already recorded in uploadedPathMap are passed as
                            // preselected, so the picker opens with the current set.
                            photoPickerIntentBuilder.selectedPhotos(mapToList(uploadedPathMap));
                            photoPickerIntentBuilder.showCamera(true);
                            photoPickerIntentBuilder.pauseOnScroll(false);
                            Intent photoPickerIntent = photoPickerIntentBuilder.build();
                            // Request code 11 is the only one onActivityResult acts on.
                            startActivityForResult(photoPickerIntent, 11);
                        } else {
                            // A refusal offers to open the app's system settings; declining does
                            // nothing because no cancel listener is given.
                            new DynamicChoiceDialog(getActivity())
                                    .showConfirm("未能获得全部授权，读取/拍摄照片功能不能正常使用，是否打开应用设置以修改应用权限？", new DynamicChoiceDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            SettingsNavigator.openAppSettings(getActivity());
                                        }
                                    }, null);
                        }
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initData() {
        uploadedUrls = new ArrayList<>();
        selectedPhotos = new ArrayList<>();
        uploadedPathMap = new ArrayMap<>();
        request = new AddTakeMedicineReq();
        studentId = getIntent().getIntExtra("studentId", 0);
        studentName = getIntent().getStringExtra("studentName");
        request.studentId = studentId;
        // Asks the shared upload manager for its OSS info as soon as the screen is set up, ahead
        // of any upload.
        VideoUploadManager.getInstance().requestOssInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result (code 11) is handled; the preview started with code 13 returns
        // here and is ignored.
        if (resultCode == RESULT_OK && data != null && requestCode == 11) {
            handlePickedPhotos(data);
        }
    }

    private void handlePickedPhotos(Intent data) {
        ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
        // A cancelled or empty pick leaves the current photos untouched.
        if (photos == null || photos.isEmpty()) return;
        showLoadV();
        ImageCompressHelper.compressImages(TakeMedicineActivity.this, photos, new OnCompressListener() {
            @Override
            public void onSuccess() {
                closeLoadV();
                selectedPhotos = photos;
                photoLayout.setData(selectedPhotos);
                // Five photos fill the grid, so the plus item is turned off; any fewer keeps it
                // on.
                photoLayout.setPlusEnable(photos.size() != 5);
                // drop entries for photos that are no longer selected
                uploadedPathMap.values().retainAll(selectedPhotos);
            }

            @Override
            public void onProgress(String srcPath, String dstPath) {
                // Called for each compressed image. For example, picks A and B that compress to A'
                // and B' give {A':A, B':B}; the retainAll in onSuccess then drops any entry whose
                // source is not in the new selection.
                uploadedPathMap.put(dstPath, srcPath);
            }
        });
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        checkPermissions();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        photoLayout.removeItem(position);
        // Turns the plus item back on once fewer than five photos remain.
        photoLayout.setPlusEnable(selectedPhotos.size() != 5);
        // Removes one map entry whose source path equals the deleted photo, so the next picker
        // opens without that photo.
        uploadedPathMap.values().remove(model);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);
        photoPreviewIntentBuilder.previewPhotos(models);
        photoPreviewIntentBuilder.currentPosition(position);
        // Preview only; its result code 13 is not handled.
        startActivityForResult(photoPreviewIntentBuilder.build(), 13);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectedPhotos.clear();
        uploadedPathMap.clear();
        // cancelAll stops the shared manager's pending uploads when this screen is destroyed.
        VideoUploadManager.getInstance().cancelAll();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPhotoPicker(CompoundButton compoundButton, String path) {

    }

    @Override
    public void onRelationClick(View view, String s) {

    }

    @Override
    public void onUploadSuccess(String filePath, String link) {
        Log.d("MX-Teacher", "onUploadSuccess: " + filePath + "---" + link + "---" + VideoUploadManager.getInstance().isUploadEmpty());
        // A link reported twice is kept only once.
        if (!uploadedUrls.contains(link)) {
            uploadedUrls.add(link);
        }
        // Submission waits until the manager reports no pending uploads, so only the last success
        // sends the request; with three photos, the third callback sends all three links.
        if (VideoUploadManager.getInstance().isUploadEmpty()) {
            Log.d("MX-Teacher", "onUploadSuccess111: ");
            request.medicinePhotos = uploadedUrls;
            // The presenter call runs on a new thread, and its reply arrives through takeMedicine.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    presenter.takeMedicine(request);
                }
            }).start();
        }
    }

    @Override
    public void onUploadError(String filePath, String error) {
        Log.d("MX-Teacher", "onUploadError: " + filePath + "---" + error);
        closeLoadV();
        // Clearing the flag and the collected links lets the user press submit again, which starts
        // every upload over.
        uploading = false;
        uploadedUrls.clear();
        ToastUtils.showShortToast("上传" + new File(filePath).getName() + "失败！");
    }

    @Override
    public void onProgress(String filePath, long progress, long totalSize) {

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void registerListener() {
        dateView.setOnClickListener(view -> {
            DatimePicker datePicker = new DatimePicker(getActivity());
            final DatimeWheelLayout wheelLayout = datePicker.getWheelLayout();
            datePicker.setOnDatimePickedListener(new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                    // Builds "year-month-day hour:minute", with each part after the year passed
                    // through formatTwoDigits; the seconds are dropped.
                    String date = year + "-" + DateFormatHelper.formatTwoDigits(month) + "-" + DateFormatHelper.formatTwoDigits(day)
                            + " " + DateFormatHelper.formatTwoDigits(hour) + ":" + DateFormatHelper.formatTwoDigits(minute);
                    dateView.setText(date);
                }
            });
            wheelLayout.setDateMode(0);
            wheelLayout.setTimeMode(0);
            // The selectable range runs from now to ten years ahead.
            wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
            wheelLayout.setDateLabel("年", "月", "日");
            wheelLayout.setTimeLabel("时", "分", "");
            datePicker.show();
        });
        findViewById(R.id.tv_record).setOnClickListener(v -> {
            Intent intent = new Intent(this, TakeMedicineRecordActivity.class);
            intent.putExtra("studentId", studentId);
            intent.putExtra("studentName", studentName);
            startActivity(intent);
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Users without school access are stopped before any validation or upload.
            if (!UserManager.getInstance().hasSchoolAccess()) {
                ToastUtils.showShortToast("无操作权限!");
                return;
            }
            // A second tap while a submit is in flight is ignored.
            if (uploading) return;
            if (StringUtils.isEmpty(dateView.getText().toString())) {
                ToastUtils.showShortToast("请选择服药时间！");
                return;
            } else if (StringUtils.isEmpty(descEdit.getText().toString())) {
                ToastUtils.showShortToast("请输入服药说明！");
                return;
            } else if (selectedPhotos.isEmpty()) {
                ToastUtils.showShortToast("请上传药品图片！");
                return;
            }
            uploading = true;
            uploadedUrls.clear();
            request.medicineTime = dateView.getText().toString();
            request.medicineContent = descEdit.getText().toString();
            request.remark = remarkEdit.getText().toString();
            showLoadV();
            List<String> uploadPhotos = new ArrayList<>();
            int uploadSize = 0;
            for (String p : selectedPhotos) {
                // Empty path strings are skipped, so uploadSize counts only real paths.
                if (TextUtils.isEmpty(p)) continue;
                uploadSize++;
                uploadPhotos.add(p);
            }
            // Zero here means every selected entry was an empty string; the request then goes out
            // without medicinePhotos being set.
            if (uploadSize == 0) {
                presenter.takeMedicine(request);
            } else {
                // Uploads the paths held in selectedPhotos; the results come back through
                // onUploadSuccess and onUploadError.
                VideoUploadManager.getInstance().uploadFile(TakeMedicineActivity.this, uploadPhotos);
            }
        });
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    public void takeMedicine(ApiResult result) {
        closeLoadV();
        uploading = false;
        // Success needs an OK result whose data is Boolean true; anything else shows the failure
        // toast and keeps the form open for another try.
        if (result.isSuccess() && result.getData() != null && (boolean) result.getData()) {
            ToastUtils.showShortToast("提交成功！");
            finish();
        } else {
            ToastUtils.showShortToast("提交失败！");
        }
    }

    @Override
    public void setTakeMedicineRecords(TakeMedicineList record) {

    }
}
