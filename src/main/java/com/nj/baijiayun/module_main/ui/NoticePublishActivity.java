/*
 * Lets a teacher compose a class notice with text of up to 800 characters, up to 50 photos and an
 * e-signature switch, then publishes it through ChatNoticePresenter. Photos come from the picker,
 * which is opened only after permissions are granted and returns under request code 11. Pressing
 * publish sets the publishing flag. If photos are selected, the shared VideoUploadManager uploads
 * them and each upload callback collects a URL into uploadedImages; once the manager reports
 * nothing left, submitNotice sends the map. If there are no photos, the map is sent at once. The
 * flag clears again on an upload error or when the presenter's result arrives.
 */
package com.nj.baijiayun.module_main.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.utils.SettingsNavigator;
import com.nj.baijiayun.module_common.utils.FileHelper;
import com.nj.baijiayun.module_common.widget.dialog.UploadLoadingDialog;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.contract.PublishView2;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.helper.EditTextLimiter;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;
import com.nj.baijiayun.module_main.presenter.ChatNoticePresenter;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.sd.lib.switchbutton.FSwitchButton;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 发布公告
 */
public class NoticePublishActivity extends BaseAppActivity<BasePresenter2> implements PublishView2, BGASortableNinePhotoLayout.Delegate, VideoUploadManager.UploadListener {

    private EditText contentEditText;
    private TextView limitTextView;
    /**
     * Local paths of the chosen photos; replaced as a whole by each picker result and shrunk by
     * deletes, and it drives both the upload list and the progress count.
     */
    private ArrayList<String> selectedPhotos;
    /**
     * Remote URLs gathered from upload callbacks and sent as "images"; cleared before each upload
     * run and on any upload error so a retry starts empty.
     */
    private ArrayList<String> uploadedImages;
    private BGASortableNinePhotoLayout photoLayout;
    /**
     * Falls back to 0 when the starting intent carries no "classId" extra.
     */
    private int classId;
    private FSwitchButton needSignSwitch;
    private UploadLoadingDialog uploadDialog;
    /**
     * True from a publish click until an upload error or the publish result; while set, further
     * clicks on the publish button are ignored.
     */
    private volatile boolean publishing;
    private final ChatNoticePresenter presenter = new ChatNoticePresenter(this,2);

    /**
     * Defers building the request to baseHander, so the text and switch values are read when the
     * runnable runs, not when an upload callback fires.
     */
    private void submitNotice(){
        baseHander.post(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("classId",classId);
                map.put("teacherId", UserManager.getInstance().getUserIdValue());
                map.put("content",contentEditText.getText().toString());
                // Checked switch sends "01"; unchecked sends an empty string rather than leaving
                // the key out.
                map.put("eleSign",needSignSwitch.isChecked() ? "01" : "");
                // Holds the list itself, so it is empty when the notice has no photos.
                map.put("images",uploadedImages);
                presenter.publishNotice(map);
            }
        });
    }

    /**
     * 添加照片返回的照片
     * @param data
     */
    private void handleSelectedPhotos(Intent data) {
        ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
        // A null or empty result leaves the current selection and grid untouched.
        if (photos!=null && !photos.isEmpty()){
            showLoadV();
            // The picker was given the current selection, so its result is the full new set and
            // replaces the old list rather than adding to it.
            selectedPhotos = photos;
            //展示数据
            photoLayout.setData(photos);
            // The add slot hides only at exactly 50; for example, 49 photos keep it and 50 remove
            // it.
            photoLayout.setPlusEnable(photos.size()!=50);
            closeLoadV();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_publish;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.color.white, "发布群公告");
        contentEditText = findViewById(R.id.et_content);
        limitTextView = findViewById(R.id.tv_limit);
        needSignSwitch = findViewById(R.id.sbtn_needsign);
        photoLayout = findViewById(R.id.ps_layout);
        photoLayout.setDelegate(this);

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * Opens the picker with request code 11, which onActivityResult matches; if the permissions
     * are denied, it offers to open the app's settings instead.
     */
    public void checkPermissions() {
        new RxPermissions(this)
                .request(BaseAppActivity.IMAGE_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Logger.debug("permissions accept：" + granted);
                            // Camera shots taken inside the picker are saved under the public
                            // Pictures directory.
                            File takePhotoDir = FileHelper.createFile(getActivity(), Environment.DIRECTORY_PICTURES,"");

                            BGAPhotoPickerActivity.IntentBuilder photoPickerIntentBuilder = new BGAPhotoPickerActivity.IntentBuilder(getActivity());
                            photoPickerIntentBuilder.cameraFileDir(takePhotoDir);// 保存图片的目录
                            // The picker is handed the current selection, so this is the total
                            // cap, counting photos already chosen.
                            photoPickerIntentBuilder.maxChooseCount(50); // 最多可选择数
                            photoPickerIntentBuilder.selectedPhotos(selectedPhotos);//当前已选中的图片路径集合
                            photoPickerIntentBuilder.showCamera(true);
                            photoPickerIntentBuilder.pauseOnScroll(false);
                            Intent intent = photoPickerIntentBuilder.build();
                            startActivityForResult(intent, 11);

                        } else {
                            // The confirm button jumps to system settings; the null argument
                            // leaves no action for the other choice.
                            new DynamicChoiceDialog(getActivity())
                                    .showConfirm("\u672a\u80fd\u83b7\u5f97\u5168\u90e8\u6388\u6743\uff0c\u8bfb\u53d6/\u62cd\u6444\u7167\u7247\u529f\u80fd\u4e0d\u80fd\u6b63\u5e38\u4f7f\u7528\uff0c\u662f\u5426\u6253\u5f00\u5e94\u7528\u8bbe\u7f6e\u4ee5\u4fee\u6539\u5e94\u7528\u6743\u9650\uff1f", new DynamicChoiceDialog.OnConfirmListener() {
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
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void initParams() {
        uploadedImages = new ArrayList<>();
        selectedPhotos = new ArrayList<>();
        // Read here because initParams runs before any publish can happen, and submitNotice reads
        // it later.
        classId = getIntent().getIntExtra("classId",0);
        uploadDialog = new UploadLoadingDialog(this);
        // Asks the shared manager for its OSS info when the screen opens, before any upload is
        // started.
        VideoUploadManager.getInstance().requestOssInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 点击拍照或从相册选取图片成功返回
        if (resultCode == Activity.RESULT_OK && data != null
                && requestCode == 11 ){
            handleSelectedPhotos(data);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        checkPermissions();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the photo from the grid and, by value, from selectedPhotos so both stay aligned;
        // the add slot returns because the count is now below 50.
        photoLayout.removeItem(position);
        selectedPhotos.remove(model);
        photoLayout.setPlusEnable(selectedPhotos.size()!=50);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a full-screen preview of the current grid, starting at the tapped photo.
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);

        photoPreviewIntentBuilder.previewPhotos(models);
        photoPreviewIntentBuilder.currentPosition(position); // 当前预览图片的索引

        startActivityForResult(photoPreviewIntentBuilder.build(), 13);
    }

    @Override
    public void onRelationClick(View view, String object) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectedPhotos.clear();
        uploadedImages.clear();
        // The upload manager is a shared instance, so uploads still running for this screen are
        // cancelled here as well as the lists being cleared.
        VideoUploadManager.getInstance().cancelAll();
    }

    @Override
    public void onProgress(String path, final long current, final long total) {
        // Dialog updates are moved to the UI thread because this callback comes from the upload
        // manager.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Works out the current file from what is left; for example, with 5 photos and 3
                // still uploading, 5 - 3 + 1 = 3, shown as "3/5".
                int index = selectedPhotos.size() - VideoUploadManager.getInstance().getUploadCount() + 1;
                uploadDialog.setMessage(index + "/" + selectedPhotos.size());
                // Percent of this file's bytes; for example, 300 of 1200 gives 0.25 * 100 = 25.
                int cur = (int) (current / (total * 1.0 )* 100);
                uploadDialog.setProgress(cur);
            }
        });
    }

    @Override
    public void onUploadError(String path, String message) {
        Log.d("MX-Teacher", "onUploadError: "+path+"---"+message);
        closeLoadV();
        uploadDialog.dismiss();
        publishing = false;
        // Clears the URLs gathered so far so the next publish click uploads every photo again from
        // the start.
        uploadedImages.clear();
        ToastUtils.showShortToast("上传" + new File(path).getName() + "失败！");
    }

    @Override
    public void onUploadSuccess(String path, String url) {
        Log.d("MX-Teacher", "onUploadSuccess: "+path+"---"+url+"---"+VideoUploadManager.getInstance().isUploadEmpty());
        // A URL that is already collected is not added again.
        if (!uploadedImages.contains(url)){
            uploadedImages.add(url);
        }
        // The notice is submitted only after the manager reports no uploads left, so every success
        // before that only adds its URL.
        if ( VideoUploadManager.getInstance().isUploadEmpty()) {
            Log.d("MX-Teacher", "onUploadSuccess111: ");
            uploadDialog.dismiss();
            submitNotice();
        }
    }

    @Override
    public void publish(ApiResult apiResult) {
        ToastUtils.showShortToast(apiResult.isSuccess()?"发布成功！":"发布失败！");
        publishing = false;
        // The screen closes only on success; on failure it stays open with the cleared flag so the
        // user can publish again.
        if (apiResult.isSuccess()){
            finish();
        }
    }

    @Override
    protected void registerListener() {
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-applies the 800-character limit after every edit and refreshes limitTextView.
                EditTextLimiter.applyMaxLength(contentEditText, 800, limitTextView);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.btn_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected before the publishing flag is set, so this check never
                // blocks a later attempt.
                if (TextUtils.isEmpty(contentEditText.getText().toString())){
                    ToastUtils.showShortToast("请输入公告内容！");
                    return;
                }
                if (publishing){
                    return;
                }
                publishing = true;
                if (!selectedPhotos.isEmpty()){
                    uploadedImages.clear();
                    // Shows "1/n" before the first progress callback arrives; onProgress
                    // overwrites it afterwards.
                    uploadDialog.setMessage("1" + "/" + selectedPhotos.size());
                    uploadDialog.show();
                    VideoUploadManager.getInstance().uploadFile(NoticePublishActivity.this,selectedPhotos);
                }else {
                    submitNotice();
                }
            }
        });
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onPhotoPicker(CompoundButton button, String object) {

    }
}
