/*
 * Drives a screen for creating or editing a task: it gathers a title, content, visible classes, a
 * put-away switch and photo, video and audio attachments, then uploads and submits them. Setup
 * reads the intent's homeworkId; a nonzero id makes loadData query the task, and setBabyHomework
 * fills the form from the result. Submitting runs in stages: the click handler validates and asks
 * the presenter to filter the text, setFilterRet posts this activity's run() to baseHander, run()
 * starts file uploads, and onUploadSuccess calls submitHomework on a new thread once the queue is
 * empty. The volatile submitting flag blocks repeat submits and is cleared by each failure path
 * and by the insert or update result. Photo state lives in two places, the ordered
 * selectedPhotoPaths list and the photoHomeworks map keyed by those same paths, so every add and
 * remove touches both.
 */
package com.nj.baijiayun.module_main.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lanrerio.bean.FlowViewBean;
import com.lanrerio.chatui.util.MediaManager;
import com.lanrerio.dialog.BabyTaskFilterDialog;
import com.lanrerio.dialog.MediaChoiceDialog;
import com.lanrerio.dialog.RecorderDialog;
import com.nanchen.compresshelper.listener.OnCompressListener;
import com.nj.baijiayun.basic.utils.MediaTypeUtils;
import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_common.utils.FileHelper;
import com.nj.baijiayun.module_common.utils.SettingsNavigator;
import com.nj.baijiayun.module_common.utils.DateFormatHelper;
import com.nj.baijiayun.module_common.widget.dialog.UploadLoadingDialog;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.HomeworkAdapter;
import com.nj.baijiayun.module_main.bean.BabyHomework;
import com.nj.baijiayun.module_main.bean.BabyTaskBean;
import com.nj.baijiayun.module_main.bean.BabyTaskListBean;
import com.nj.baijiayun.module_main.bean.res.BabyTaskReq;
import com.nj.baijiayun.module_main.contract.HomeworkView;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.helper.EditTextLimiter;
import com.nj.baijiayun.module_main.helper.ImageCompressHelper;
import com.nj.baijiayun.module_main.helper.VideoFileHelper;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;
import com.nj.baijiayun.module_main.presenter.HomeworkPresenter;
import com.nj.baijiayun.module_public.bean.ClassBean;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.sd.lib.switchbutton.FSwitchButton;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Runnable so that run(), the upload-and-submit step, can be posted to baseHander once
 * the text filter passes, and removed again in onDestroy.
 */
public class BabyTaskEditActivity extends BaseAppActivity<BasePresenter2> implements HomeworkView, BGASortableNinePhotoLayout.Delegate, VideoUploadManager.UploadListener, Runnable {

    /**
     * Built in the field initializer with this activity as its view, so it exists before
     * initParams and loadData use it.
     */
    private final HomeworkPresenter presenter = new HomeworkPresenter(this);
    private HomeworkAdapter audioAdapter, videoAdapter;
    private EditText titleEditText, contentEditText;
    private LinearLayout imageContainer, videoContainer, audioContainer;
    private RecyclerView videoRecyclerView, audioRecyclerView;
    private TextView titleLimitText, contentLimitText;
    /**
     * Volatile because it is read and written from click handlers, upload callbacks and the submit
     * thread started in onUploadSuccess.
     */
    private volatile boolean submitting;
    private FSwitchButton putawaySwitch;
    private BGASortableNinePhotoLayout photoLayout;
    /**
     * Set by the three attach buttons to "00" for photos, "01" for video and "02" for audio before
     * checkPermissions runs; new attachments are tagged with it.
     */
    private String mediaType;
    /**
     * loadRequest only carries the homeworkId for the query, while submitRequest gathers the form
     * state that is finally inserted or updated.
     */
    private BabyTaskReq loadRequest, submitRequest;
    private List<FlowViewBean> classItems;
    /**
     * Order here is the order shown in the photo grid and the order photo attachments are sent in
     * by collectAdjuncts.
     */
    private ArrayList<String> selectedPhotoPaths;
    private List<BabyHomework> videoHomeworks, audioHomeworks;
    /**
     * Keyed by the same string stored in selectedPhotoPaths, which is a local picked path or, for
     * loaded attachments, the adjunctUrl; the value's filePath can later point to a compressed
     * copy.
     */
    private ArrayMap<String, BabyHomework> photoHomeworks;
    private UploadLoadingDialog uploadDialog;
    private BabyTaskFilterDialog classFilterDialog;
    private MediaChoiceDialog mediaChoiceDialog;
    private RecorderDialog audioRecordDialog;
    /**
     * Number of files queued by run(); the upload progress text is derived from it.
     */
    private int uploadTotal;
    /**
     * Target file for the camera capture, read back when request code 12 returns and kept across
     * recreation via the saved instance state.
     */
    private File takePhotoFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_childtask_edit;
    }

    @Override
    protected void initParams() {
        loadRequest = new BabyTaskReq();
        submitRequest = new BabyTaskReq();
        classItems = new ArrayList<>();
        selectedPhotoPaths = new ArrayList<>();
        photoHomeworks = new ArrayMap<>();
        videoHomeworks = new ArrayList<>();
        audioHomeworks = new ArrayList<>();
        uploadDialog = new UploadLoadingDialog(this);
        classFilterDialog = new BabyTaskFilterDialog(this);
        mediaChoiceDialog = new MediaChoiceDialog(this);
        audioRecordDialog = new RecorderDialog(this);
        // A missing extra gives 0, which both loadData and submitHomework treat as a new task.
        loadRequest.homeworkId = getIntent().getIntExtra("homeworkId", 0);
        // Every class of the user starts unselected here; the filter dialog takes its selection
        // from submitRequest.classIds instead.
        for (ClassBean bean : UserManager.getInstance().getUserInfo().getClassList()) {
            FlowViewBean item = new FlowViewBean(bean.classId, bean.className, false);
            classItems.add(item);
        }
        // By default all the user's classes are visible, so a new task passes the class check
        // unless the user clears them.
        submitRequest.classIds = UserManager.getInstance().getUserInfo().getClassIds();
        submitRequest.schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
        submitRequest.homeworkId = getIntent().getIntExtra("homeworkId", 0);
        // Called once during setup, before any upload can be started from run().
        VideoUploadManager.getInstance().requestOssInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The camera path must survive if the activity is recreated while the camera is open;
        // initView restores it so request code 12 can still find the file.
        super.onSaveInstanceState(outState);
        if (takePhotoFile != null) {
            outState.putString("takePhotoFile", takePhotoFile.getAbsolutePath());
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.color.white, R.string.main_title_task_edit);
        // Restores the path saved in onSaveInstanceState; without it a recreated activity would
        // see takePhotoFile as null and drop the photo.
        if (savedInstanceState != null && savedInstanceState.getString("takePhotoFile") != null) {
            takePhotoFile = new File(savedInstanceState.getString("takePhotoFile"));
        }
        titleEditText = findViewById(R.id.et_theme);
        titleLimitText = findViewById(R.id.tv_limit1);
        contentLimitText = findViewById(R.id.tv_limit2);
        contentEditText = findViewById(R.id.et_content);
        imageContainer = findViewById(R.id.ll_images);
        videoContainer = findViewById(R.id.ll_videos);
        audioContainer = findViewById(R.id.ll_audios);
        videoRecyclerView = findViewById(R.id.rv_videos);
        audioRecyclerView = findViewById(R.id.rv_audios);
        putawaySwitch = findViewById(R.id.sbtn_updown);
        // The switch starts checked.
        putawaySwitch.setChecked(true, true, false);
        photoLayout = findViewById(R.id.ninePhotoLayout);
        photoLayout.setEditable(true);
        photoLayout.setDelegate(this);
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        audioRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        audioAdapter = new HomeworkAdapter(this, true);
        videoAdapter = new HomeworkAdapter(this, true);
        videoRecyclerView.setAdapter(videoAdapter);
        audioRecyclerView.setAdapter(audioAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // New tasks skip the query; for existing ones the result arrives in setBabyHomework.
        if (loadRequest.homeworkId != 0)
            presenter.queryHomework(loadRequest);
    }

    @Override
    protected void registerListener() {
        putawaySwitch.setOnCheckedChangeCallback(new com.sd.lib.switchbutton.SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean checked, com.sd.lib.switchbutton.SwitchButton switchButton) {
                // Checked maps to "00" and unchecked to "01"; setBabyHomework reads the same codes
                // back with equals("00").
                submitRequest.isPutaway = checked ? "00" : "01";
            }
        });
        VideoFileHelper.bindVideoDetachListener(videoRecyclerView, R.id.video);
        audioAdapter.setOnItemRemovedListener(new HomeworkAdapter.OnItemRemovedListener() {
            @Override
            public void onItemRemoved(int position) {
                // Hides the whole audio section once its last item is removed.
                audioContainer.setVisibility(audioAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        videoAdapter.setOnItemRemovedListener(new HomeworkAdapter.OnItemRemovedListener() {
            @Override
            public void onItemRemoved(int position) {
                videoContainer.setVisibility(videoAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        findViewById(R.id.rl_classes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is seeded with the current ids, and a confirmation replaces the list
                // wholesale; the isAll flag is not used.
                classFilterDialog.showFilter(classItems, submitRequest.classIds, false, new BabyTaskFilterDialog.ClassFilterListener() {
                    @Override
                    public void onFilterConfirmed(boolean isAll, List<Integer> classIds) {
                        submitRequest.classIds = classIds;
                    }
                });
            }
        });
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Content is capped at 1000 characters and the title at 500, matching the counters
                // written in setBabyHomework.
                EditTextLimiter.applyMaxLength(contentEditText, 1000, contentLimitText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditTextLimiter.applyMaxLength(titleEditText, 500, titleLimitText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photo and video requests use IMAGE_PERMISSIONS; only "02" asks for
                // AUDIO_PERMISSIONS.
                mediaType = "00";
                checkPermissions();
            }
        });
        findViewById(R.id.tv_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MX-Teacher", "tv_video onClick: " + videoHomeworks.size());
                mediaType = "01";
                checkPermissions();
            }
        });
        findViewById(R.id.tv_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaType = "02";
                checkPermissions();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order classes, title, content; each failure shows a toast and
                // returns before the submitting flag is touched.
                if (submitRequest.classIds == null || submitRequest.classIds.isEmpty()) {
                    ToastUtils.showShortToast("请选择可见班级！");
                    return;
                }
                if (titleEditText.getText() == null || StringUtils2.isEmpty(titleEditText.getText().toString())) {
                    ToastUtils.showShortToast("请输入任务主题！");
                    return;
                }
                if (contentEditText.getText() == null || StringUtils2.isEmpty(contentEditText.getText().toString())) {
                    ToastUtils.showShortToast("请输入任务内容！");
                    return;
                }

                // The guard sits after validation, and the flag is set before the filter request,
                // so further taps are ignored until a result or error clears it.
                if (submitting) return;
                showLoadV();
                submitting = true;
                // Title and content are joined into one string so one filter request covers both;
                // the answer comes back in setFilterRet.
                presenter.filterWords(titleEditText.getText().toString() + contentEditText.getText().toString());
            }
        });
    }

    /**
     * Requests the permission set for the current mediaType, then opens the matching chooser; a
     * denial offers to open the app settings instead.
     */
    public void checkPermissions() {
        final RxPermissions perm = new RxPermissions(this);
        perm.request(mediaType.equals("02") ? AUDIO_PERMISSIONS : IMAGE_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Logger.log("permissions accept：" + aBoolean);
                            switch (mediaType) {
                            case "00":
                                mediaChoiceDialog.showWithListener(new MediaChoiceDialog.OnMediaChoiceListener() {
                                    @Override
                                    public void onAlbumSelected() {
                                        // The album picker gets a camera directory, the grid's
                                        // maximum count and the already chosen paths, and reports
                                        // back under request code 11.
                                        File f = FileHelper.createFile(getActivity(), Environment.DIRECTORY_PICTURES, "");
                                        BGAPhotoPickerActivity.IntentBuilder intentBuilder = new BGAPhotoPickerActivity.IntentBuilder(getActivity());
                                        intentBuilder.cameraFileDir(f);
                                        intentBuilder.maxChooseCount(photoLayout.getMaxItemCount());
                                        // Preselecting the map keys makes the picker return the
                                        // full wanted selection, which handlePickedPhotos then
                                        // merges as a replacement rather than an addition.
                                        intentBuilder.selectedPhotos(collectKeys(photoHomeworks));
                                        intentBuilder.showCamera(true);
                                        intentBuilder.pauseOnScroll(false);
                                        Intent photoPickerIntent = intentBuilder.build();
                                        startActivityForResult(photoPickerIntent, 11);
                                    }

                                    @Override
                                    public void onCameraSelected() {
                                        // The capture file is kept so the request code 12 result
                                        // can read, compress and register it.
                                        takePhotoFile = DeviceInfo.takePhoto(getActivity(), 12);
                                    }
                                }, false);
                                break;
                            case "01":
                                mediaChoiceDialog.showWithListener(new MediaChoiceDialog.OnMediaChoiceListener() {
                                    @Override
                                    public void onAlbumSelected() {
                                        // Gallery (14) and recording (15) results are handled by
                                        // the same branch in onActivityResult.
                                        DeviceInfo.openVideoPicker(getActivity(), 14);
                                    }

                                    @Override
                                    public void onCameraSelected() {
                                        DeviceInfo.recordVideo(getActivity(), 15);
                                    }
                                }, true);
                                break;
                            default:
                                // Any mediaType other than "00" or "01" ends here, which in
                                // practice means "02" audio recording.
                                audioRecordDialog.showWithListener(new RecorderDialog.OnRecordFinishedListener() {
                                    @Override
                                    public void onRecordFinished(String audioFilePath, int duration) {
                                        // An empty path means nothing was recorded, so nothing is
                                        // added; otherwise the duration is stored on the new item.
                                        if (!StringUtils2.isEmpty(audioFilePath)) {
                                            BabyHomework homework = new BabyHomework(audioFilePath, mediaType);
                                            homework.voiceDuration = duration;
                                            audioHomeworks.add(homework);
                                            audioAdapter.setHomeworks(audioHomeworks);
                                            audioRecyclerView.smoothScrollToPosition(audioHomeworks.size());
                                            audioContainer.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            }
                        } else {
                            // Shown when any requested permission is refused; confirming opens the
                            // system settings for this app.
                            new DynamicChoiceDialog(getActivity()).showConfirm("未能获得全部授权，读取/拍摄/录音功能不能正常使用，是否打开应用设置以修改应用权限？", new DynamicChoiceDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    SettingsNavigator.openAppSettings(BabyTaskEditActivity.this.getActivity());
                                }
                            }, null);
                        }
                    }
                });
    }

    @Override
    public void commitHomework(ApiResult result) {
        ToastUtils.showShortToast(result.isSuccess() ? "提交成功！" : result.getMsg());
        closeLoadV();
        submitting = false;
        if (result.isSuccess())
            finish();
    }

    @Override
    public void updateHomework(ApiResult result) {
        ToastUtils.showShortToast(result.isSuccess() ? "修改成功！" : result.getMsg());
        closeLoadV();
        submitting = false;
        if (result.isSuccess())
            finish();
    }

    @Override
    public void updownHomework(ApiResult result) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MX-Teacher", "onActivityResult: " + resultCode + "---" + requestCode + "---" + data);
        // Any non-OK result falls to the else branch, which deletes a pending camera file.
        if (resultCode == RESULT_OK) {
            if (requestCode == 11 && data != null) {
                handlePickedPhotos(data);
            }
            // The duplicate check uses the raw capture path, while the compressed path returned
            // below is what is stored and shown.
            if (requestCode == 12) {
                Log.d("MX-Teacher", "onActivityResult RC_TAKE_PHOTO: " + takePhotoFile);
                if (takePhotoFile != null && takePhotoFile.exists()) {
                    if (selectedPhotoPaths.contains(takePhotoFile.getAbsolutePath())) {
                        ToastUtils.showShortToast("已存在！");
                        return;
                    }
                    String filePath = takePhotoFile.getAbsolutePath();
                    filePath = ImageCompressHelper.compressImage(this, filePath, null);
                    selectedPhotoPaths.add(filePath);
                    BabyHomework homework = new BabyHomework(filePath, mediaType);
                    // The key is the compressed path, the same one held in the shown list.
                    photoHomeworks.put(filePath, homework);
                    photoLayout.setData(selectedPhotoPaths);

                    imageContainer.setVisibility(View.VISIBLE);
                    // Clearing it keeps a later cancelled result from deleting this file.
                    takePhotoFile = null;
                }
            } else if (requestCode == 14 || requestCode == 15) {
                // Video results are turned into a homework from the returned Uri; a null Uri
                // result or an existing filePath stops here.
                if (data == null) return;
                BabyHomework homework = VideoFileHelper.getHomeworkFromUri(this, data.getData());
                if (homework == null) return;
                if (containsFilePath(homework.filePath, videoHomeworks)) {
                    ToastUtils.showShortToast("视频已存在！");
                    return;
                }
                videoHomeworks.add(homework);
                videoAdapter.setHomeworks(videoHomeworks);
                videoRecyclerView.smoothScrollToPosition(videoHomeworks.size());
                // The adapter gets the whole list again after each addition.
                videoContainer.setVisibility(videoHomeworks.isEmpty() ? View.GONE : View.VISIBLE);
            }
        } else {
            if (takePhotoFile != null && takePhotoFile.exists())
                takePhotoFile.delete();
            takePhotoFile = null;
        }
    }

    /**
     * Merges a picker result into the current photos. For example, with [url1, a, b] selected and
     * [b, c] picked, url1 stays as a network URL, a is dropped, b stays, and c is appended, giving
     * [url1, b, c]; the map then loses key a, and c gets a new homework and is queued for
     * compression.
     */
    private void handlePickedPhotos(Intent data) {
        ArrayList<String> pickedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
        // A null or empty selection returns with the current photos left as they are.
        if (pickedPhotos == null || pickedPhotos.isEmpty()) return;
        // With nothing selected yet, the picked list is taken as is.
        if (selectedPhotoPaths.isEmpty())
            selectedPhotoPaths.addAll(pickedPhotos);
        else {
            ArrayList<String> oldPhotos = new ArrayList<>();
            for (String path : selectedPhotoPaths) {
                if (DateFormatHelper.isNetworkUrl(path) || (pickedPhotos.contains(path)))
                    oldPhotos.add(path);
            }
            for (String path : pickedPhotos) {
                if (!selectedPhotoPaths.contains(path))
                    oldPhotos.add(path);
            }
            selectedPhotoPaths = oldPhotos;
        }
        photoLayout.setData(selectedPhotoPaths);
        imageContainer.setVisibility(selectedPhotoPaths.isEmpty() ? View.GONE : View.VISIBLE);
        // Iterates a copy of the keys because entries are removed inside the loop; network URL
        // keys are kept since the picker never returns them.
        for (String oldPath : new ArrayList<>(photoHomeworks.keySet())) {
            if (DateFormatHelper.isNetworkUrl(oldPath)) continue;
            if (!pickedPhotos.contains(oldPath))
                photoHomeworks.remove(oldPath);
        }
        ArrayList<String> rawPaths = new ArrayList<>();
        for (String path : selectedPhotoPaths) {
            if (DateFormatHelper.isNetworkUrl(path)) continue;
            BabyHomework homework = photoHomeworks.get(path);
            // Only paths without a homework are new, so only they are compressed; kept photos keep
            // their existing entries.
            if (homework == null) {
                homework = new BabyHomework(path, mediaType);
                photoHomeworks.put(path, homework);
                rawPaths.add(path);
            }
        }
        // Loading stays up while compression runs and is closed in onSuccess.
        showLoadV();
        ImageCompressHelper.compressImages(this, rawPaths, new OnCompressListener() {
            @Override
            public void onProgress(String input, String output) {
                // The key stays the picked path, so lookups by the displayed path still work,
                // while filePath now points at the compressed output that run() uploads.
                BabyHomework homework = photoHomeworks.get(input);
                homework.filePath = output;
                photoHomeworks.put(input, homework);
            }

            @Override
            public void onSuccess() {
                closeLoadV();
            }
        });
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    public void onPhotoPicker(CompoundButton button, String title) {

    }

    @Override
    public void onRelationClick(View view, String relation) {

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout photoLayout, View view, int position, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout photoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid item is removed by position, while the list and map are searched with the model
        // passed through stripOssParams.
        this.photoLayout.removeItem(position);
        selectedPhotoPaths.remove(ImageCompressHelper.stripOssParams(model));
        photoHomeworks.remove(ImageCompressHelper.stripOssParams(model));
        imageContainer.setVisibility(selectedPhotoPaths.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout photoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview of the grid's current models under request code 13, which
        // onActivityResult does not handle.
        BGAPhotoPreviewActivity.IntentBuilder intentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);
        intentBuilder.previewPhotos(models);
        intentBuilder.currentPosition(position);
        startActivityForResult(intentBuilder.build(), 13);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout photoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * Copies the keys into a new list, so the picker gets a list separate from the map.
     */
    protected ArrayList<String> collectKeys(ArrayMap map) {
        ArrayList<String> paths = new ArrayList<>();
        paths.addAll(map.keySet());
        return paths;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("MX-Teacher", "onConfigurationChanged: " + newConfig.orientation);
        // Reads the orientation from the current resources rather than newConfig; portrait gives
        // the video list full height and landscape wraps its content.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
            );
            videoRecyclerView.setLayoutParams(videoParams);
        } else {
            LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            videoRecyclerView.setLayoutParams(videoParams);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the lists, dismisses the upload dialog, releases MediaManager, removes a pending
        // run() from baseHander and cancels uploads, so no upload or submit starts after the
        // screen is gone.
        super.onDestroy();
        submitting = false;
        selectedPhotoPaths.clear();
        audioHomeworks.clear();
        videoHomeworks.clear();
        uploadDialog.dismiss();
        MediaManager.release();
        baseHander.removeCallbacks(this);
        VideoUploadManager.getInstance().cancelAll();
    }

    /**
     * Writes an upload's URL back to the attachment whose filePath matches, choosing the list by
     * the file's media type; videos also get a thumbnail URL, and photos are matched by filePath,
     * the compressed path, not by map key.
     */
    private void updateAdjunctUrl(String filePath, String adjunctUrl) {
        int index = 0;
        boolean isVideo = MediaTypeUtils.isVideo(filePath);
        if (isVideo) {
            for (BabyHomework homework : videoHomeworks) {
                if (!TextUtils.isEmpty(homework.filePath) && homework.filePath.equals(filePath)) {
                    homework.adjunctUrl = adjunctUrl;
                    homework.thumbnailUrl = VideoUploadManager.addVideoSnapshot(adjunctUrl);
                    videoHomeworks.set(index, homework);
                }
                index++;
            }
        } else if (MediaTypeUtils.isAudio(filePath)) {
            for (BabyHomework homework : audioHomeworks) {
                if (!TextUtils.isEmpty(homework.filePath) && homework.filePath.equals(filePath)) {
                    homework.adjunctUrl = adjunctUrl;
                    audioHomeworks.set(index, homework);
                }
                index++;
            }
        } else {
            for (String key : new ArrayList<>(photoHomeworks.keySet())) {
                BabyHomework homework = photoHomeworks.get(key);
                if (TextUtils.isEmpty(homework.filePath)) continue;
                if (homework.filePath.equals(filePath)) {
                    homework.adjunctUrl = adjunctUrl;
                    photoHomeworks.put(key, homework);
                }
            }
        }
    }

    @Override
    public void onProgress(String filePath, long uploaded, long total) {
        // All dialog changes are posted with runOnUiThread, so the callback may arrive on any
        // thread.
        runOnUiThread(() -> {
            // With uploadTotal 3 and getUploadCount returning 2 the text reads 2/3; 512 of 2048
            // bytes uploaded sets the progress to 25.
            int progressCount = uploadTotal - VideoUploadManager.getInstance().getUploadCount() + 1;
            uploadDialog.setMessage(progressCount + "/" + uploadTotal);
            uploadDialog.setProgress((int) (uploaded / (total * 1.0) * 100));
        });
    }

    @Override
    public void onUploadError(String filePath, String errorMsg) {
        Log.d("MX-Teacher", "onUploadError: " + filePath + "---" + errorMsg);
        // Shows the failed file's name, closes the dialogs and clears the flag so the user can
        // submit again.
        ToastUtils.showShortToast("上传" + new File(filePath).getName() + "失败！");
        uploadDialog.dismiss();
        submitting = false;
        closeLoadV();
    }

    @Override
    public void onUploadSuccess(String filePath, String adjunctUrl) {
        Log.d("MX-Teacher", "onUploadSuccess: " + filePath + "---" + adjunctUrl + "---" + VideoUploadManager.getInstance().isUploadEmpty());
        updateAdjunctUrl(filePath, adjunctUrl);
        // Submission waits until the upload queue is empty, so every file's URL has been written
        // back by updateAdjunctUrl first.
        if (VideoUploadManager.getInstance().isUploadEmpty()) {
            uploadDialog.dismiss();
            // 开启子线程提交
            new Thread(this::submitHomework).start();
        }
    }

    /**
     * A nonzero homeworkId sends an update and zero sends an insert; the answers arrive in
     * updateHomework and commitHomework.
     */
    private void submitHomework() {
        showLoadV();
        submitRequest.homeworkAdjuncts = collectAdjuncts();
        if (submitRequest.homeworkId != 0) {
            presenter.updateHomework(submitRequest);
        } else {
            presenter.insertHomework(submitRequest);
        }
    }

    /**
     * Photos come first in grid order, looked up through the map, followed by videos and then
     * audio.
     */
    private List<BabyHomework> collectAdjuncts() {
        List<BabyHomework> homeworkList = new ArrayList<>();
        for (String path : selectedPhotoPaths)
            homeworkList.add(photoHomeworks.get(path));
        homeworkList.addAll(videoHomeworks);
        homeworkList.addAll(audioHomeworks);
        return homeworkList;
    }

    @Override
    public void run() {
        submitRequest.homeworkTitle = titleEditText.getText().toString();
        submitRequest.homeworkContent = contentEditText.getText().toString();

        // With no attachments at all there is nothing to upload, so the task is submitted
        // directly.
        if (photoHomeworks.isEmpty() &&
                videoHomeworks.isEmpty() && audioHomeworks.isEmpty()) {
            submitHomework();
            return;
        }

        uploadTotal = 0;
        List<String> adjunctList = new ArrayList<>();
        for (BabyHomework item : photoHomeworks.values()) {
            if (StringUtils2.isEmpty(item.filePath)) continue;
            uploadTotal++;
            adjunctList.add(item.filePath);
        }
        for (BabyHomework item : videoHomeworks) {
            if (StringUtils2.isEmpty(item.filePath)) continue;
            uploadTotal++;
            adjunctList.add(item.filePath);
        }
        for (BabyHomework item : audioHomeworks) {
            if (StringUtils2.isEmpty(item.filePath)) continue;
            uploadTotal++;
            adjunctList.add(item.filePath);
        }

        // When no attachment has a filePath to upload, the task is likewise submitted directly.
        if (uploadTotal == 0) {
            submitHomework();
            return;
        }

        // This activity is the upload listener, so progress, errors and successes come back
        // through its callbacks.
        VideoUploadManager.getInstance().uploadFile(this, adjunctList);
        uploadDialog.setMessage("1/" + uploadTotal);
        uploadDialog.show();
    }

    @Override
    public void setHomeworkCommits(BabyTaskListBean data) {

    }

    @Override
    public void setFilterRet(ApiResult data) {
        closeLoadV();
        // The text passes when the result is null or prints as "[]". A failed request shows its
        // message. Otherwise the words are shown with brackets removed, so "[a, b]" appears as
        // "a, b".
        if (data.isSuccess() && (data.getData() == null || data.getData().toString().equals("[]"))) {
            // Posting runs run() on baseHander, where onDestroy can still remove it before it
            // starts.
            baseHander.post(this);
        } else if (!data.isSuccess()) {
            submitting = false;
            ToastUtils.showShortToast(data.getMsg());
        } else {
            submitting = false;
            ToastUtils.showShortToast("包含敏感词：" + (data.getData() != null ? data.getData().toString().replace("[", "").replace("]", "") : ""));
        }
    }

    @Override
    public void addHomeworkComment(ApiResult data) {

    }

    @Override
    public void updateHomeworkComment(ApiResult result) {

    }

    @Override
    public void setBabyHomework(BabyTaskBean data) {
        if (data == null) return;
        if (data.adjunctList != null && !data.adjunctList.isEmpty()) {
            for (BabyHomework homework : data.adjunctList) {
                if (homework.adjunctType.equals("00")) {
                    selectedPhotoPaths.add(homework.adjunctUrl);
                    photoHomeworks.put(homework.adjunctUrl, homework);
                    photoLayout.addLastItem(homework.adjunctUrl);
                } else if (homework.adjunctType.equals("01")) {
                    videoHomeworks.add(homework);
                } else {
                    audioHomeworks.add(homework);
                }
            }
            audioAdapter.setHomeworks(audioHomeworks);
            videoAdapter.setHomeworks(videoHomeworks);
            imageContainer.setVisibility(photoLayout.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            videoContainer.setVisibility(videoHomeworks.isEmpty() ? View.GONE : View.VISIBLE);
            audioContainer.setVisibility(audioHomeworks.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Class ids are replaced only when the task carries them, otherwise the user's defaults
        // from initParams remain.
        if (data.classIds != null)
            submitRequest.classIds = data.classIds;
        // The switch is checked when isPutaway is "00", the same code the switch callback writes.
        putawaySwitch.setChecked(data.isPutaway.equals("00"), true, true);
        titleEditText.setText(data.homeworkTitle == null ? "" : data.homeworkTitle);
        contentEditText.setText(data.homeworkContent == null ? "" : data.homeworkContent);
        // Counters show length over limit, so a 12 character title shows 12/500.
        titleLimitText.setText(data.homeworkTitle == null ? "0/500" : data.homeworkTitle.length() + "/500");
        contentLimitText.setText(data.homeworkContent == null ? "0/1000" : data.homeworkContent.length() + "/1000");
    }

    @Override
    public void setBabyHomeworks(BabyTaskListBean data) {

    }

    /**
     * Linear scan by filePath; entries with an empty filePath never match.
     */
    private boolean containsFilePath(String filePath, List<BabyHomework> homeworkList) {
        for (BabyHomework homework : homeworkList) {
            if (!TextUtils.isEmpty(homework.filePath) && homework.filePath.equals(filePath))
                return true;
        }
        return false;
    }
}
