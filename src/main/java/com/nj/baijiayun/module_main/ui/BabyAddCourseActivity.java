/*
 * Lets a user create a weekly class schedule entry: pick a class, a Monday-to-Sunday date range,
 * week and theme text, teachers and up to five photos, then submit it. Picked photos are
 * compressed first, and the compressed paths are what the nine-photo grid shows and what gets
 * uploaded. On submit, the photos go through the shared VideoUploadManager, whose callbacks report
 * progress, errors and success to this activity. Once the manager reports nothing left to upload,
 * the last cover URL and image size are attached to the AddCourseReq and sent through
 * CoursePresenter. addCourseTable then clears the in-flight flag and closes the screen on success.
 */
package com.nj.baijiayun.module_main.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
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
import com.lanrerio.dialog.CalendarRangeDialog;
import com.lanrerio.widget.FlowViewGroup;
import com.nanchen.compresshelper.listener.OnCompressListener;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.utils.FileHelper;
import com.nj.baijiayun.module_common.utils.SettingsNavigator;
import com.nj.baijiayun.module_common.widget.dialog.UploadLoadingDialog;
import com.nj.baijiayun.module_common.widget.dropdownmenu.DropDownListView;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.ContactBean;
import com.nj.baijiayun.module_main.bean.res.AddCourseReq;
import com.nj.baijiayun.module_main.bean.res.GetTeacherReq;
import com.nj.baijiayun.module_main.contract.CourseTableView;
import com.nj.baijiayun.module_main.contract.UpdatePhonePresenter;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.helper.ImageCompressHelper;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;
import com.nj.baijiayun.module_main.presenter.CoursePresenter;
import com.nj.baijiayun.module_public.helper.UserManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

// 班级课表

public class BabyAddCourseActivity extends BaseAppActivity<UpdatePhonePresenter> implements CourseTableView, BGASortableNinePhotoLayout.Delegate, VideoUploadManager.UploadListener {

    /**
     * Sends the teacher-list and add-schedule requests, and reports back through the
     * CourseTableView callbacks setTeachers and addCourseTable.
     */
    private CoursePresenter presenter = new CoursePresenter(this);
    private GetTeacherReq getTeacherReq;
    private CalendarRangeDialog calendarDialog;
    private AddCourseReq addCourseReq;
    /**
     * Parallel to classNames: the same index gives the id and the display name of one class, as
     * used by the class dropdown.
     */
    private List<Integer> classIds;
    private ArrayList<String> classNames;
    private List<ContactBean> teacherContacts;
    /**
     * Photos currently shown in the grid; after compression these are the compressed file paths,
     * not the picked originals.
     */
    private ArrayList<String> selectedImages;
    private BGASortableNinePhotoLayout photoLayout;
    /**
     * Remote cover URLs collected from upload callbacks, with no duplicates; emptied when any
     * upload fails.
     */
    private ArrayList<String> uploadedImages;
    private UploadLoadingDialog uploadLoadingDialog;
    private EditText weekEdit;
    private EditText themeEdit;
    private TextView dateText;
    private DropDownListView classDropDown;
    private FlowViewGroup teacherFlowLayout;
    /**
     * Guards against a second submit while one is in flight. It is set in the submit click and
     * cleared by the upload error and result callbacks, which may run off the main thread, hence
     * volatile.
     */
    private volatile boolean submitting;


    /**
     * Compresses the picked photos before showing them, with the loading view shown for the
     * duration. A new pick replaces the previous selection rather than adding to it.
     */
    private void handlePickedPhotos(Intent data) {
        final ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
        if (photos != null && !photos.isEmpty()) {
            showLoadV();
            ImageCompressHelper.compressImages(this, photos, new OnCompressListener() {
                @Override
                public void onSuccess() {
                    closeLoadV();
                    selectedImages = photos;
                    photoLayout.setData(selectedImages);
                    // The plus tile is disabled when exactly one photo is in the grid.
                    photoLayout.setPlusEnable(photos.size() != 1);
                }

                // Called once per compressed file; it swaps that source path for its compressed
                // path in place, so the list later passed to setData holds compressed paths.
                @Override
                public void onProgress(String srcPath, String dstPath) {
                    // The compressed file is the one uploaded.
                    photos.set(photos.indexOf(srcPath), dstPath);
                }
            });
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Ignores its bundle, so the class dropdown calls it with null to reload teachers for the
        // newly chosen class.
        setPageTitle(R.color.white, R.string.main_title_course_add);

        weekEdit = (EditText) findViewById(R.id.et_week);
        themeEdit = (EditText) findViewById(R.id.et_theme);
        dateText = (TextView) findViewById(R.id.tv_date);
        classDropDown = (DropDownListView) findViewById(R.id.dlv_class);
        classDropDown.setItemsData(classNames);
        teacherFlowLayout = (FlowViewGroup) findViewById(R.id.fvg_teachers);
        photoLayout = (BGASortableNinePhotoLayout) findViewById(R.id.ps_loayout);
        photoLayout.setDelegate(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        presenter.loadTeachers(getTeacherReq);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baby_add_course;
    }

    /**
     * Result of the add-schedule request. It clears the submitting flag so a failed save can be
     * retried, and finishes the screen only on success.
     */
    @Override
    public void addCourseTable(ApiResult result) {
        ToastUtils.showShortToast(result.isSuccess() ? "保存成功！" : result.getMsg());
        closeLoadV();
        submitting = false;
        if (result.isSuccess()) {
            finish();
        }
    }

    /**
     * Requests the image permissions. If granted, it opens the photo picker with the camera
     * enabled, a limit of five photos and camera shots saved under the pictures directory, using
     * request code 11. If denied, it offers to open the app's settings page.
     */
    public void checkPermissons() {
        new RxPermissions(this)
                .request(IMAGE_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean permissionGroupModel) throws Exception {
                        if (permissionGroupModel) {
                            Logger.debug("permissions accept：" + permissionGroupModel);
                            File file = FileHelper.createFile(getActivity(), Environment.DIRECTORY_PICTURES, "");
                            BGAPhotoPickerActivity.IntentBuilder intentBuilder = new BGAPhotoPickerActivity.IntentBuilder(getActivity());
                            intentBuilder.cameraFileDir(file);
                            intentBuilder.maxChooseCount(5);
                            intentBuilder.showCamera(true);
                            intentBuilder.pauseOnScroll(false);
                            Intent intent = intentBuilder.build();
                            BabyAddCourseActivity.this.startActivityForResult(intent, 11);
                        } else {
                            new DynamicChoiceDialog(BabyAddCourseActivity.this)
                                    .showConfirm("未能获得相应授权，读取/拍摄照片功能不能正常使用，是否打开应用设置以修改应用权限？",
                                            new DynamicChoiceDialog.OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    SettingsNavigator.openAppSettings(getActivity());
                                                }
                                            }, null
                                    );
                        }
                    }
                });
    }

    /**
     * Builds both requests and fills them from the logged-in user. The first class, if any, is
     * preselected and also used for the teacher query. It also asks the upload manager for its
     * upload info ahead of any submit.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initData() {
        uploadedImages = new ArrayList<>();
        selectedImages = new ArrayList<>();
        addCourseReq = new AddCourseReq();
        getTeacherReq = new GetTeacherReq();
        uploadLoadingDialog = new UploadLoadingDialog(this);
        calendarDialog = new CalendarRangeDialog(this);

        classIds = UserManager.getInstance().getUserInfo().getClassIds();
        classNames = UserManager.getInstance().getUserInfo().getClassNames();
        addCourseReq.schoolId = UserManager.getInstance().getSchoolId();
        getTeacherReq.schoolId = UserManager.getInstance().getSchoolId();
        // With no classes, classId and className keep whatever defaults AddCourseReq gives them.
        if (classIds != null && !classIds.isEmpty()) {
            addCourseReq.classId = classIds.get(0);
            addCourseReq.className = classNames.get(0);
            getTeacherReq.classId = addCourseReq.classId;
        }
        VideoUploadManager.getInstance().requestOssInfo();
    }

    /**
     * Only picker results with code 11 are handled; the preview started with code 13 returns
     * nothing that is used here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 11) {
                handlePickedPhotos(data);
            }
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        checkPermissons();
    }

    /**
     * Removes the tapped photo from the grid and recomputes whether the plus tile is enabled from
     * selectedImages.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        photoLayout.removeItem(i);
        photoLayout.setPlusEnable(selectedImages.size() != 1);
    }

    /**
     * Opens a full-screen preview of the grid's photos, starting at the tapped one.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);
        photoPreviewIntentBuilder.previewPhotos(arrayList);
        photoPreviewIntentBuilder.currentPosition(i);
        startActivityForResult(photoPreviewIntentBuilder.build(), 13);
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    /**
     * Cancels any uploads still running in the shared manager so their callbacks stop arriving
     * after the screen is gone, and dismisses the upload dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectedImages.clear();
        uploadLoadingDialog.dismiss();
        VideoUploadManager.getInstance().cancelAll();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {
    }

    @Override
    public void onPhotoPicker(CompoundButton compoundButton, String s) {
    }

    /**
     * Upload progress callback; the dialog is updated on the UI thread because this callback may
     * arrive on another thread.
     */
    @Override
    public void onProgress(String file, long finish, long total) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Percentage from bytes sent, computed in double arithmetic: 512 of 2048 gives
                // 0.25 times 100, so 25.
                int progress = (int) (finish / (total * 1.0) * 100.0);
                uploadLoadingDialog.setProgress(progress);
            }
        });
    }

    @Override
    public void onRelationClick(View view, String s) {
    }

    /**
     * Any single failed upload aborts the whole submit: the dialogs close, the flag clears so the
     * user can resubmit, and collected cover URLs are dropped.
     */
    @Override
    public void onUploadError(String filePath, String error) {
        Log.d("MX-Teacher", "onUploadError: " + filePath + "---" + error);
        uploadLoadingDialog.dismiss();
        closeLoadV();
        submitting = false;
        uploadedImages.clear();
        ToastUtils.showShortToast("上传" + new File(filePath).getName() + "失败！");
    }

    /**
     * Called per uploaded file with its remote cover URL. The request is sent only when the
     * manager reports no pending uploads. The image size is read from the file that finished last.
     */
    @Override
    public void onUploadSuccess(String filePath, String cover) {
        Log.d("MX-Teacher", "onUploadSuccess: " + filePath + "---" + cover + "---" + VideoUploadManager.getInstance().isUploadEmpty());
        if (!uploadedImages.contains(cover)) {
            uploadedImages.add(cover);
        }

        if (VideoUploadManager.getInstance().isUploadEmpty()) {
            uploadLoadingDialog.dismiss();
            Log.d("MX-Teacher", "onUploadSuccess111: ");
            int[] size = ImageCompressHelper.getImageSize(filePath);
            // The ImageBean is built from the last cover only, with the second size element passed
            // first and the first size element last.
            addCourseReq.imageDto = new AddCourseReq.ImageBean(size[1], cover, size[0]);
            // The presenter call is made on a new background thread rather than on the thread that
            // delivered this callback.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    presenter.addCourseTable(addCourseReq);
                }
            }).start();
        }
    }

    /**
     * Wires the class dropdown, the teacher checkboxes, the date picker and the submit button to
     * update addCourseReq and getTeacherReq.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void registerListener() {
        classDropDown.setItemClickListener(new DropDownListView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Switching class updates both requests, then reloads the teacher list, which
                // resets the teacher selection.
                addCourseReq.classId = classIds.get(position);
                addCourseReq.className = classNames.get(position);
                getTeacherReq.classId = addCourseReq.classId;
                loadData(null);
            }
        });

        // The value received as postion is compared with staffId, the same value setTeachers
        // passes as the first argument of addCheckBox. Checking adds that teacher to the request
        // only if absent, and unchecking removes it only if present, so repeated events cause no
        // duplicates.
        teacherFlowLayout.setIItemClickListener(new FlowViewGroup.ItemClickListener() {
            @Override
            public void onItemClick(View child, int postion, boolean isChecked) {
                Log.d("MX-Teacher", "onCheckedChanged itemClick: " + postion);

                ContactBean currTeacher = null;
                ContactBean oldTeacher = null;
                // If several contacts share the id, the last match wins in both loops.
                for (ContactBean item : teacherContacts) {
                    if (postion == item.staffId) {
                        currTeacher = item;
                    }
                }

                for (ContactBean teacherBean : addCourseReq.getTeacherList()) {
                    if (postion == teacherBean.staffId) {
                        oldTeacher = teacherBean;
                    }
                }

                if (isChecked) {
                    if (oldTeacher == null) {
                        addCourseReq.getTeacherList().add(currTeacher);
                    }
                } else {
                    if (oldTeacher != null) {
                        addCourseReq.getTeacherList().remove(oldTeacher);
                    }
                }
            }
        });

        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarDialog.selectRange(new CalendarRangeDialog.OnRangeSelectListener() {
                    @Override
                    public void onRangeSelected(String startDate, String endDate) throws ParseException {
                        // The request dates and the label, which submit checks, are set only for
                        // a valid Monday-to-Sunday range.
                        // A valid range is one calendar week: the end is 6 days after the start.
                        // For example, a Monday start with the following Sunday end gives 6.
                        if (DateUtils.getDiffDays(DateUtils.parseDate(startDate), DateUtils.parseDate(endDate)) != 6) {
                            ToastUtils.showShortToast("请选择一个正确的周日期范围！");
                            return;
                        }

                        if (!DateUtils.getWeekdayName(DateUtils.parseDate(startDate)).equals("星期一")) {
                            ToastUtils.showShortToast("请选择一个正确的周日期范围！");
                            return;
                        }
                        addCourseReq.startDate = startDate;
                        addCourseReq.endDate = endDate;
                        dateText.setText("  " + startDate + " ~ " + endDate);
                    }
                });
            }
        });


        // Validates in order: school access, no submit already in flight, then date, week, theme,
        // at least one teacher and at least one photo. The first failing check shows a toast and
        // stops.
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstance().hasSchoolAccess()) {
                    ToastUtils.showShortToast("非集团管理员功能!");
                    return;
                }

                if (submitting) {
                    return;
                }

                // The date label is only filled by a valid week range, so an empty label means no
                // valid range has been chosen.
                if (StringUtils.isEmpty(dateText.getText().toString())) {
                    ToastUtils.showShortToast("请选择日期！");
                    return;
                }

                if (StringUtils.isEmpty(weekEdit.getText().toString())) {
                    ToastUtils.showShortToast("请输入周！");
                    return;
                }

                if (StringUtils.isEmpty(themeEdit.getText().toString())) {
                    ToastUtils.showShortToast("请输入主题！");
                    return;
                }

                if (addCourseReq.getTeacherList().isEmpty()) {
                    ToastUtils.showShortToast("请选择老师！");
                    return;
                }

                if (selectedImages.isEmpty()) {
                    ToastUtils.showShortToast("选择课表图片！");
                    return;
                }

                // Set before uploading starts, so taps during the upload are ignored until a
                // result or error callback clears it.
                submitting = true;

                addCourseReq.theme = themeEdit.getText().toString();
                addCourseReq.week = weekEdit.getText().toString();

                showLoadV();

                // Empty paths are skipped; for example, three photos with one empty path give a
                // count of 2 and two uploads.
                int count = 0;
                List<String> uploadRes = new ArrayList<>();
                for (String media : selectedImages) {
                    if (TextUtils.isEmpty(media)) {
                        continue;
                    }
                    count++;
                    uploadRes.add(media);
                }


                // Reached only when every selected path is empty, because the empty-list case
                // already returned above.
                if (count == 0) { // 不需要上传,直接提交班级信息
                    presenter.addCourseTable(addCourseReq);
                } else {
                    // Each upload then reports back through onProgress, onUploadError and
                    // onUploadSuccess on this activity.
                    VideoUploadManager.getInstance().uploadFile(BabyAddCourseActivity.this, uploadRes);
                    uploadLoadingDialog.setMessage("上传中...");
                    uploadLoadingDialog.show();
                }
            }
        });
    }

    /**
     * Rebuilds the teacher checkboxes from the loaded list, dropping any previous ones. The
     * request's teacher list is reset to every loaded teacher, so all count as chosen until the
     * user unchecks them.
     */
    @Override
    public void setTeachers(List<ContactBean> teachers) {
        teacherContacts = teachers;
        teacherFlowLayout.removeAllViews();
        for (ContactBean contactBean : teachers) {
            teacherFlowLayout.addCheckBox(contactBean.staffId, contactBean.staffName, true);
        }

        addCourseReq.getTeacherList().clear();
        addCourseReq.getTeacherList().addAll(teachers);
    }
}
