/*
 * Shows the students for one check-in status ("00", "01" or "02", as passed in by
 * CheckinSchoolCarFragment) and lets a user attach or replace a student's photo. refreshData
 * writes this fragment's status into the CheckinReq and asks CarTrackPresenter for records; the
 * presenter answers through setCheckinList, which flattens them into the adapter. A photo action
 * first stores an id in studentJson or checkinJson and starts MyCheckinActivity's permission flow.
 * The taken photo arrives through onActivityResult, is compressed and uploaded by
 * VideoUploadManager, and onUploadSuccess sends the resulting URL to the presenter. editCheckin
 * and deleteCheckin receive the presenter's answers, reset that JSON state and reload on success.
 */
package com.nj.baijiayun.module_main.checkin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nanchen.compresshelper.listener.OnCompressListener;
import com.nj.baijiayun.basic.utils.DateUtil;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.CheckInAdapter;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.helper.ImageCompressHelper;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;
import com.nj.baijiayun.module_main.contract.CheckinOperateView;
import com.nj.baijiayun.module_main.presenter.CarTrackPresenter;
import com.nj.baijiayun.module_main.ui.MyCheckinActivity;
import com.nj.baijiayun.module_public.bean.StudentBean;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CheckinRecordFragment extends BaseFragment implements CheckinOperateView, VideoUploadManager.UploadListener {
    private SmartRefreshLayout refreshLayout;
    private LinearLayout emptyView;
    private RecyclerView recyclerView;
    private RelativeLayout loadingView;

    /**
     * Status code this tab shows; CheckinSchoolCarFragment passes "00" for students, "01" for
     * actual arrivals and "02" for leave. It also decides which presenter call onUploadSuccess
     * makes.
     */
    private String checkStatus;
    /**
     * Request bodies built up across calls. studentJson carries schoolCarId and day, plus a
     * studentId set by uploadStudentPhoto. checkinJson carries a checkInId set by
     * changeCheckinPhoto. Both gain a photo URL in onUploadSuccess. Only the two-argument
     * constructor creates them.
     */
    private JsonObject checkinJson, studentJson;
    /**
     * CheckinSchoolCarFragment hands the same object to all three tabs. That is why refreshData
     * writes checkStatus back into it before every load.
     */
    private CheckinReq checkinReq;
    private CheckInAdapter adapter;
    private final CarTrackPresenter presenter = new CarTrackPresenter(this);

    /**
     * Clears the studentId left by uploadStudentPhoto so the next upload starts without it, then
     * toasts the result. Success needs a successful result, non-null data and data equal to true;
     * only then is the list reloaded.
     */
    @Override
    public void deleteCheckin(ApiResult baseResult) {
        studentJson.remove("studentId");
        boolean isSuccess = baseResult.isSuccess() && baseResult.getData() != null && (Boolean) baseResult.getData();
        ToastUtils.showShortToast(isSuccess ? "上传成功！" : "上传失败！");
        if (isSuccess) {
            refreshData();
        }
    }

    /**
     * Shows the loading view and hides the empty view, then reloads when a request exists. Without
     * a CheckinReq (the no-argument constructor) only the views change; setCheckinList is what
     * hides the loading view again.
     */
    @Override
    public void refreshData() {
        if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
        if (emptyView != null) emptyView.setVisibility(View.GONE);
        if (checkinReq != null) {
            checkinReq.checkStatus = checkStatus;
            presenter.loadStudentCarAttend(checkinReq);
        }
    }

    @Override
    public void registerListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.refresh_layout;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView(View rootView) {
        // checkStatus must already be set here, so the two-argument constructor has to have run
        // before the view is created.
        adapter = new CheckInAdapter(this, checkStatus);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        // setCheckinList replaces the whole list at once, so only pull-to-refresh is enabled and
        // paging is off.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        emptyView = rootView.findViewById(R.id.ll_emptyView);
        loadingView = rootView.findViewById(R.id.loading_view);
    }

    /**
     * Flattens each record's studentList into one list, so two records with 3 and 2 students show
     * 5 rows. A null list is treated as empty and shows the empty view.
     */
    @Override
    public void setCheckinList(List<StudentCheckinRecord> checkinRecords) {
        if (checkinRecords == null) checkinRecords = new ArrayList<>();
        List<StudentBean> studentBeans = new ArrayList<>();
        for (StudentCheckinRecord record : checkinRecords) {
            studentBeans.addAll(record.studentList);
        }
        // Ends any pull-to-refresh started in registerListener.
        refreshLayout.finishRefresh();
        if (loadingView != null) loadingView.setVisibility(View.GONE);
        if (studentBeans.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        adapter.setStudents(studentBeans);
    }

    /**
     * Resets checkinJson so the checkInId and photo from the finished replacement do not carry
     * into the next one. It then applies the same three-part success test as deleteCheckin before
     * reloading.
     */
    @Override
    public void editCheckin(ApiResult baseResult) {
        checkinJson = new JsonObject();
        boolean isSuccess = baseResult.isSuccess() && baseResult.getData() != null && (Boolean) baseResult.getData();
        ToastUtils.showShortToast(isSuccess ? "替换成功！" : "替换失败！");
        if (isSuccess) {
            refreshData();
        }
    }

    public CheckinRecordFragment() {
    }

    /**
     * Seeds studentJson with the car and day from the shared request; studentId and photo are
     * added later, per action.
     */
    public CheckinRecordFragment(CheckinReq checkinReq, String checkStatus) {
        checkinJson = new JsonObject();
        studentJson = new JsonObject();
        studentJson.addProperty("schoolCarId", checkinReq.schoolCarId);
        studentJson.addProperty("day", checkinReq.day);
        this.checkinReq = checkinReq;
        this.checkStatus = checkStatus;
    }

    /**
     * Called by the parent whenever the filters or the tab change. It re-applies this tab's status
     * because the request object is shared. It rewrites car and day in studentJson, which also
     * replaces the day-plus-time value set in onUploadSuccess, then reloads.
     */
    public void updateCheckinReq(CheckinReq checkinReq) {
        this.checkinReq = checkinReq;
        checkinReq.checkStatus = checkStatus;
        studentJson.addProperty("schoolCarId", checkinReq.schoolCarId);
        studentJson.addProperty("day", checkinReq.day);
        refreshData();
    }

    @Override
    public void onProgress(String path, long progress, long total) {

    }

    /**
     * Clears both pending request bodies so a failed upload leaves no stale studentId or
     * checkInId. It also closes the loading dialog opened in onActivityResult.
     */
    @Override
    public void onUploadError(String path, String errorMsg) {
        studentJson.remove("studentId");
        checkinJson = new JsonObject();
        closeLoadV();
        ToastUtils.showShortToast("上传图片失败！");
    }

    @Override
    public void onUploadSuccess(String path, String url) {
        // Acts once VideoUploadManager has no file left to upload.
        if (VideoUploadManager.getInstance().isUploadEmpty()) {
            closeLoadV();
            // Status "00" sends a new photo for the student chosen in uploadStudentPhoto, with day
            // extended by the current time. Any other status replaces the photo of the check-in
            // chosen in changeCheckinPhoto.
            if (checkStatus.equals("00")) {
                studentJson.addProperty("photo", url);
                studentJson.addProperty("day", checkinReq.day + " " + DateUtil.getCurrentTime());
                presenter.uploadStudentCarPhoto(studentJson);
            } else {
                checkinJson.addProperty("photo", url);
                presenter.changeStudentCarPhoto(checkinJson);
            }
        }
    }

    /**
     * Stores the check-in id first, then asks for confirmation. Only a confirm starts the camera
     * permission flow, so cancelling leaves checkInId in checkinJson until it is overwritten or
     * reset.
     */
    public void changeCheckinPhoto(int checkInId) {
        if (!UserManager.getInstance().hasSchoolAccess()) {
            ToastUtils.showShortToast("无操作权限");
            return;
        }
        checkinJson.addProperty("checkInId", checkInId);
        DynamicChoiceDialog dialog = new DynamicChoiceDialog(getActivity());
        dialog.showConfirm("您是否确定需要更换照片呢？", new DynamicChoiceDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ((MyCheckinActivity) getActivity()).checkPermissions();
            }
        }, null);
    }

    /**
     * Without school access nothing is stored. Otherwise the student id is stored and the
     * activity's permission flow starts directly, with no confirm step.
     */
    public void uploadStudentPhoto(int studentId) {
        if (!UserManager.getInstance().hasSchoolAccess()) {
            ToastUtils.showShortToast("无操作权限");
            return;
        }
        studentJson.addProperty("studentId", studentId);
        ((MyCheckinActivity) getActivity()).checkPermissions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
            // take-photo request
            case 12:
                File photo = ((MyCheckinActivity) getActivity()).getTakePhotoPath();
                Log.d("MX-Teacher", "onActivityResult RC_TAKE_PHOTO: " + photo);
                // Does nothing if the activity holds no existing photo file, so the loading dialog
                // is only shown when an upload will follow.
                if (photo != null && photo.exists()) {
                    // This first compression runs without a listener and returns its output path.
                    // That path is compressed again below, and the second pass drives the upload.
                    String compressPath = ImageCompressHelper.compressImage(getActivity(), photo.getAbsolutePath(), null);
                    showLoadV("上传中...");
                    ImageCompressHelper.compressImage(getContext(), compressPath, new OnCompressListener() {
                        // Clears the activity's stored photo path so a later result does not reuse
                        // this file.
                        @Override
                        public void onSuccess() {
                            ((MyCheckinActivity) getActivity()).setTakePhotoPath(null);
                        }

                        @Override
                        public void onProgress(String srcPath, String dstPath) {
                            // Uploads the compressed file; the result comes back through
                            // onUploadSuccess or onUploadError.
                            VideoUploadManager.getInstance().uploadFile(CheckinRecordFragment.this, Collections.singletonList(dstPath));
                        }
                    });
                }
                break;
            default:
                break;
            }
        }
    }
}
