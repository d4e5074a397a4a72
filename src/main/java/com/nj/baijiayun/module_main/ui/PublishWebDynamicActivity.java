/*
 * Composes and publishes a dated, themed post of either photos or one video for a month that the
 * starting intent chooses, then closes once the server accepts it. Pickers return through
 * onActivityResult and fill albumImgMap, keyed by the original local path. doFilter validates the
 * form, and setFilterRet or a direct post then runs this activity as a Runnable. run() starts one
 * upload per local file, onUploadSuccess publishes once the upload queue is empty, and
 * setPublishRet ends the flow. The volatile uploadState is shared by UI code and upload callbacks,
 * so that exactly one publish starts per attempt.
 */
package com.nj.baijiayun.module_main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.lanrerio.widget.FlowViewGroup;
import com.mx.filepicker.BaseActivity;
import com.mx.filepicker.VideoPickerActivity;
import com.mx.filepicker.filter.entity.VideoFile;
import com.nanchen.compresshelper.listener.OnCompressListener;
import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_common.utils.FileHelper;
import com.nj.baijiayun.module_common.utils.SettingsNavigator;
import com.nj.baijiayun.module_common.widget.dialog.UploadLoadingDialog;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.AlbumImgBean;
import com.nj.baijiayun.module_main.bean.FriendCircleBean;
import com.nj.baijiayun.module_main.bean.ThemeBean;
import com.nj.baijiayun.module_main.bean.res.AddFriendCircleReq;
import com.nj.baijiayun.module_main.contract.DynamicView;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.helper.EditTextLimiter;
import com.nj.baijiayun.module_main.helper.ImageCompressHelper;
import com.nj.baijiayun.module_main.helper.VideoFileHelper;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;
import com.nj.baijiayun.module_main.presenter.DynamicPresenter;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as its own upload listener, as the DynamicView that the presenter reports to, and as the
 * Runnable posted to baseHander once the text has passed the sensitive-word check.
 */
public class PublishWebDynamicActivity extends BaseAppActivity<DynamicPresenter>
        implements VideoUploadManager.UploadListener, DynamicView, Runnable {

    /**
     * Built here with a fixed second argument; needAutoInject returns false, and every presenter
     * call in this class goes through this field.
     */
    private final DynamicPresenter presenter = new DynamicPresenter(this, 0);

    private EditText contentEditText;
    private TextView dayTimeView;
    private TextView limitTextView;
    private FlowViewGroup themeFlowView;

    // Year / month / day used for album time picker
    private int selectedYear;
    /**
     * Both selected values are parsed from the intent's "year" and "month" strings, so a missing
     * or non-numeric extra fails in parseInt.
     */
    private int selectedMonth;
    /**
     * The current* values cap the date picker, so days after today can't be chosen in the current
     * month.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;

    // "00" = photos, anything else = video
    private String srcType = "00";

    /**
     * Filled in stages: ids and user name in initParams, activityTime from the date picker,
     * content and theme in run(), and imageItems just before publishing.
     */
    private AddFriendCircleReq publishRequest;

    /**
     * Holds the selection in display order; collectAlbumImages walks it to order the published
     * items, so its entries must match albumImgMap keys.
     */
    private ArrayList<String> selectedPhotoPaths;
    private BGASortableNinePhotoLayout photoLayout;

    private ImageView videoChoiceView;
    private TextView uploadTypeView;
    private JzvdStd videoPlayer;

    // local path -> AlbumImgBean
    private ArrayMap<String, AlbumImgBean> albumImgMap;

    private List<ThemeBean> themeList;
    private ThemeBean selectedTheme;

    private UploadLoadingDialog uploadDialog;

    /**
     * Number of uploads started by the last run(); onProgress derives the "n/total" counter from
     * it.
     */
    private int uploadTotal;
    // 0 idle, 1 checking text, 2 uploading media, 3 publishing
    private volatile int uploadState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.color.white, R.string.public_publish_title1, view -> showExitDialog());

        limitTextView    = (TextView) findViewById(R.id.tv_limit);
        dayTimeView      = (TextView) findViewById(R.id.tv_daytime);
        contentEditText  = (EditText) findViewById(R.id.et_content);
        themeFlowView    = (FlowViewGroup) findViewById(R.id.fvg_theme);
        themeFlowView.setRadio(true);

        videoPlayer      = (JzvdStd) findViewById(R.id.video);
        photoLayout      = (BGASortableNinePhotoLayout) findViewById(R.id.ps_loayout);
        videoChoiceView  = (ImageView) findViewById(R.id.iv_video_choice);
        uploadTypeView   = (TextView) findViewById(R.id.tv_upload_type);

        // initUploadView branches on srcType, so it shows the intent's mode only when initParams
        // has already run; otherwise the default "00" applies.
        initUploadView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.loadThemes();
    }

    @Override
    protected void initParams() {
        albumImgMap        = new ArrayMap<>();
        selectedPhotoPaths = new ArrayList<>();
        publishRequest     = new AddFriendCircleReq();

        currentYear  = DateUtils.getCurrentYear();
        currentMonth = DateUtils.getCurrentMonth();
        currentDay   = Integer.parseInt(common.kit.util.TimeUtil.getDay());

        // Selects photo mode for "00"; any other value takes the video path in checkPermissions,
        // doFilter and getMediaTypeName.
        srcType       = getIntent().getStringExtra("srcType");
        selectedYear  = Integer.parseInt(getIntent().getStringExtra("year"));
        selectedMonth = Integer.parseInt(getIntent().getStringExtra("month"));

        publishRequest.studentId  = getIntent().getIntExtra("studentId", 0);
        publishRequest.schoolId   = UserManager.getInstance().getSchoolId();
        publishRequest.issueUserName = UserManager.getInstance().getUserInfo().getNickname();
        Log.d("MX-Teacher", "initParams: " + publishRequest.issueUserName);

        // Fetched up front so upload credentials are ready before any upload starts in run().
        VideoUploadManager.getInstance().requestOssInfo();
        uploadDialog = new UploadLoadingDialog(this);
    }

    @Override
    protected void registerListener() {

        dayTimeView.setOnClickListener(v -> {
            // firstDay is always day 01, and the last day comes from getMaxDayOfMonth on that
            // string.
            String firstDay = selectedYear + "-" + DateUtils.twoDigits(selectedMonth) + "-01";
            String lastDay  = selectedYear + "-" + DateUtils.twoDigits(selectedMonth) + "-"
                    + DateUtils.getMaxDayOfMonth(firstDay);

            // In the current month the list ends at today, so with today as day 9 it runs from 01
            // to 09. Any other month lists every day up to lastDay.
            String upperBound = (selectedYear == currentYear && selectedMonth == currentMonth)
                    ? selectedYear + "-" + DateUtils.twoDigits(selectedMonth) + "-" + DateUtils.twoDigits(currentDay)
                    : lastDay;

            List<String> dates = DateUtils.getDatesBetween(firstDay, upperBound);

            com.github.gzuliyujiang.wheelpicker.OptionPicker picker =
                    new com.github.gzuliyujiang.wheelpicker.OptionPicker(getActivity());
            picker.setBodyWidth(140);
            picker.setDefaultPosition(0);
            picker.setData(dates);
            // Reads the chosen date back from dates by index, not from value, and stores it in the
            // request that doFilter later checks.
            picker.setOnOptionPickedListener((indexRegion, value) -> {
                // Ignores a dismissal or an empty pick, leaving any earlier date in place.
                if (indexRegion < 0 || value == null) return;
                publishRequest.activityTime = dates.get(indexRegion);
                dayTimeView.setText(publishRequest.activityTime);
            });
            picker.show();
        });

        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void afterTextChanged(Editable s) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called after every edit so the 100-character cap and the counter in
                // limitTextView stay current.
                EditTextLimiter.applyMaxLength(contentEditText, 100, limitTextView);
            }
        });

        themeFlowView.setIItemClickListener((view, position, isSelected) -> {
            Log.d("MX-Teacher", "onCheckedChanged itemClick: " + position);
            // Unchecking the only selected tag clears the theme, so doFilter then refuses to
            // publish.
            if (!isSelected) {
                selectedTheme = null;
                return;
            }
            for (ThemeBean theme : themeList) {
                // position is compared with albumLabelId because refreshThemeViews registers each
                // tag under that id in addCheckBox.
                if (position == theme.albumLabelId) {
                    selectedTheme = theme;
                }
            }
            if (selectedTheme == null) {
                ToastUtils.showShortToast("无效主题!");
            }
        });

        photoLayout.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onRelationClick(View view, String relationText) {}
            @Override
            public void onPhotoPicker(CompoundButton button, String filePath) {}
            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout layout, int fromPosition, int toPosition, ArrayList<String> models) {}

            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                checkPermissions();
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // The layout, albumImgMap and selectedPhotoPaths are each updated so that the
                // published list and the preview stay in step; the collections are looked up by
                // the model with stripOssParams applied.
                photoLayout.removeItem(position);
                albumImgMap.remove(ImageCompressHelper.stripOssParams(model));
                selectedPhotoPaths.remove(ImageCompressHelper.stripOssParams(model));
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                Intent previewIntent = new BGAPhotoPreviewActivity.IntentBuilder(getActivity())
                        .previewPhotos(models)
                        .currentPosition(position)
                        .build();
                // Request code 13 is a preview only; onActivityResult ignores its result.
                startActivityForResult(previewIntent, 13);
            }
        });

        videoChoiceView.setOnClickListener(v -> checkPermissions());

        findViewById(R.id.btn_publish).setOnClickListener(v -> doFilter());

        // Closing the video empties albumImgMap, so doFilter rejects a publish until another video
        // is picked.
        findViewById(R.id.iv_vclose).setOnClickListener(v -> {
            videoChoiceView.setVisibility(View.VISIBLE);
            findViewById(R.id.fl_video).setVisibility(View.GONE);
            Jzvd.releaseAllVideos();
            albumImgMap.clear();
        });
    }

    public void checkPermissions() {
        // Nothing opens until the permission request is granted; a refusal offers to open the app
        // settings instead.
        new RxPermissions(this)
                .request(IMAGE_PERMISSIONS)
                .subscribe(isGranted -> {
                    if (isGranted) {
                        Logger.log("permissions accept：" + isGranted);
                        switch (srcType) {
                            case "00": // photo picker
                                // Gives the picker a pictures directory for camera shots; the
                                // result returns with request code 11.
                                File cacheDir = FileHelper.createFile(
                                        getActivity(), Environment.DIRECTORY_PICTURES, "");
                                Intent photoIntent = new BGAPhotoPickerActivity
                                        .IntentBuilder(getActivity())
                                        .cameraFileDir(cacheDir)
                                        .maxChooseCount(photoLayout.getMaxItemCount())
                                        .selectedPhotos(selectedPhotoPaths == null
                                                ? new ArrayList<>()
                                                : selectedPhotoPaths)
                                        .pauseOnScroll(false)
                                        .build();
                                startActivityForResult(photoIntent, 11);
                                break;

                            default: // video picker
                                // Devices flagged by VideoFileHelper use the in-app picker, which
                                // returns VideoFile items; others use the system picker, which
                                // returns a Uri. Both reply with request code 14.
                                if (VideoFileHelper.isOppoOrRealme()) {
                                    BaseActivity.startActivity(getActivity(), VideoPickerActivity.class, 14);
                                } else {
                                    DeviceInfo.openVideoPicker(getActivity(), 14);
                                }
                                break;
                        }
                    } else {
                        DynamicChoiceDialog permDialog = new DynamicChoiceDialog(getActivity());
                        permDialog.showConfirm("未能获得全部授权，读取/拍摄照片功能不能正常使用，是否打开应用设置以修改应用权限？",
                                () -> SettingsNavigator.openAppSettings(getActivity()),
                                null);
                    }
                });
    }

    public void doFilter() {
        // Checks run in order theme, date, then media, and each failure shows its own message
        // before any state changes.
        if (selectedTheme == null) {
            ToastUtils.showShortToast("请选择动态主题！");
            return;
        }
        if (TextUtils.isEmpty(publishRequest.activityTime)) {
            Toast.makeText(getActivity(), "请选择发布日期", Toast.LENGTH_SHORT).show();
            return;
        }
        String content = contentEditText.getText().toString().trim();
        if (albumImgMap.isEmpty()) {
            Toast.makeText(getActivity(), "必须选择" + getMediaTypeName() + "！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (srcType.equals("00")) {
            // Scans until a photo smaller than 1 is found; the result is not used
            Iterator<AlbumImgBean> iterator = albumImgMap.values().iterator();
            while (iterator.hasNext() && !(iterator.next().getImgSize() < 1.0F)) {}
        }
        // Any non-zero state means an attempt is already in progress, so repeated taps on publish
        // are ignored.
        if (uploadState != 0) {
            return;
        }
        uploadState = 1;
        showLoadV();
        // Empty text skips the server check, and run() is posted directly; otherwise setFilterRet
        // continues the flow.
        if (!TextUtils.isEmpty(content)) {
            presenter.filterWord(content);
        } else {
            baseHander.post(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data change nothing.
        if (resultCode != RESULT_OK || data == null) return;

        switch (requestCode) {
            case 11: // photos selected from picker
                handlePickedPhotos(data);
                break;

            case 13: // BGAPhotoPreviewActivity — no data handling needed
                break;

            case 14: // video selected
                AlbumImgBean videoAlbum;
                if (VideoFileHelper.isOppoOrRealme()) {
                    ArrayList<VideoFile> videoPicks =
                            data.getParcelableArrayListExtra("ResultPickVideo");
                    if (videoPicks == null || videoPicks.size() == 0) return;
                    videoAlbum = VideoFileHelper.getAlbumImgFromPath(
                            this, videoPicks.get(0).getPath());
                } else {
                    videoAlbum = VideoFileHelper.getAlbumImgFromUri(this, data.getData());
                }

                // An unreadable pick leaves the current video and map untouched.
                if (videoAlbum == null || TextUtils.isEmpty(videoAlbum.filePath)) return;

                // Only one video is kept: both collections are emptied, then the new path is the
                // single entry in each.
                albumImgMap.clear();
                selectedPhotoPaths.clear();
                videoAlbum.mediaType = srcType;
                selectedPhotoPaths.add(videoAlbum.filePath);

                videoChoiceView.setVisibility(View.GONE);
                findViewById(R.id.fl_video).setVisibility(View.VISIBLE);

                videoPlayer.setUp(videoAlbum.filePath,
                        new File(videoAlbum.filePath).getName(), 0);
                videoPlayer.posterImageView.setImageResource(R.color.transparent);
                // Keyed by its own path, which is also the single entry in selectedPhotoPaths, so
                // collectAlbumImages finds it.
                albumImgMap.put(videoAlbum.filePath, videoAlbum);
                break;
        }
    }

    /**
     * Processes images selected in the photo picker, populates {@link #albumImgMap},
     * and starts background compression via {@link ImageCompressHelper}.
     */
    private void handlePickedPhotos(Intent data) {
        ArrayList<String> pickedPaths = BGAPhotoPickerActivity.getSelectedPhotos(data);
        if (pickedPaths == null || pickedPaths.isEmpty()) return;

        // The picker's list replaces the whole selection, and albumImgMap is rebuilt from it.
        selectedPhotoPaths = pickedPaths;
        photoLayout.setData(pickedPaths);

        albumImgMap.clear();
        for (String filePath : pickedPaths) {
            AlbumImgBean album = new AlbumImgBean(filePath, "", srcType);
            album.imgSize = FileHelper.getFileSize(filePath, 3) + "";
            albumImgMap.put(filePath, album);
        }

        showLoadV();
        ImageCompressHelper.compressImages(this, pickedPaths, new OnCompressListener() {
            @Override
            public void onProgress(String key, String compressedPath) {
                // The key stays the original path while filePath becomes the compressed file, so
                // run() uploads the compressed file, and updateUploadedUrl matches the upload
                // callback by that new filePath.
                AlbumImgBean album = albumImgMap.get(key);
                album.filePath = compressedPath;
                albumImgMap.put(key, album);
            }
            @Override
            public void onSuccess() {
                // The loading view opened before compression stays up until every image is done.
                closeLoadV();
            }
        });
    }

    protected void showExitDialog() {
        DynamicChoiceDialog exitDialog = new DynamicChoiceDialog(this);
        exitDialog.showConfirm("确定要退出发布动态吗？",
                () -> finish(), null);
    }

    @Override
    public void onBackPressedSupport() {
        Log.d("MX-Teacher", "onBackPressedSupport");
        showExitDialog();
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting uploadState to 0 makes a late onUploadSuccess fail claimPublish, so nothing is
        // published after the screen closes.
        closeLoadV();
        uploadState = 0;
        if (selectedPhotoPaths != null) {
            selectedPhotoPaths.clear();
        }
        selectedPhotoPaths = null;
        uploadDialog.dismiss();
        presenter.detachView();
        // Drops a run() still queued by doFilter or setFilterRet.
        baseHander.removeCallbacks(this);
        // This pairs with requestOssInfo() in initParams.
        VideoUploadManager.getInstance().cancelAll();
    }

    @Override
    public void setThemeList(List<ThemeBean> themes) {
        // A null list becomes empty, so refreshThemeViews just clears the tags and leaves no theme
        // chosen.
        themeList = themes == null ? new ArrayList<>() : themes;
        refreshThemeViews(0);
    }

    @Override
    public void setPublishRet(ApiResult result) {
        // Failure keeps the screen open with state reset to 0, so the user can publish again.
        ToastUtils.showShortToast(result.isSuccess() ? "发布成功！" : "发布失败!");
        uploadDialog.dismiss();
        closeLoadV();
        uploadState = 0;
        if (result.isSuccess()) {
            finish();
        }
    }

    @Override
    public void setDynamic(FriendCircleBean bean) {} // not used here

    @Override
    public void setFilterRet(ApiResult result) {
        closeLoadV();
        // A successful check with no data, or data printing as "[]", means no sensitive words, so
        // the flow goes on to run().
        if (result.isSuccess() && (result.getData() == null || result.getData().toString().equals("[]"))) {
            baseHander.post(this);
        } else if (!result.isSuccess()) {
            // A failed request shows its message.
            uploadState = 0;
            ToastUtils.showShortToast(result.getMsg());
        } else {
            uploadState = 0;
            // The word list is shown without its brackets, so data printing as "[a, b]" appears as
            // "a, b".
            ToastUtils.showShortToast("包含敏感词："
                    + (result.getData() != null
                    ? result.getData().toString().replace("[", "").replace("]", "")
                    : ""));
        }
    }

    // Fills the request and starts uploading media that is not yet a URL
    @Override
    public void run() {
        // selectedTheme is non-null here only because doFilter checked it before this Runnable was
        // posted.
        publishRequest.activityContent = contentEditText.getText().toString();
        publishRequest.albumLabelId    = selectedTheme.albumLabelId;
        publishRequest.albumLabelName  = selectedTheme.albumLabelName;

        uploadTotal = 0;
        for (AlbumImgBean album : albumImgMap.values()) {
            // Entries whose filePath is already a URL need no upload; each other entry gets its
            // own single-file upload call.
            if (!StringUtils2.isUrl(album.filePath)) {
                uploadTotal++;
                VideoUploadManager.getInstance()
                        .uploadFile(this, Collections.singletonList(album.filePath));
            }
        }
        // With nothing to upload, publishing starts at once; otherwise onUploadSuccess publishes
        // after the last upload.
        if (uploadTotal == 0) {
            publishDynamic();
        } else {
            uploadState = 2;
            uploadDialog.setMessage("1/" + uploadTotal);
            uploadDialog.show();
        }
    }

    @Override
    public void onProgress(String filePath, long uploaded, long total) {
        Log.d("MX-Teacher", "onProgress: " + filePath + "---" + uploaded + "---" + total);
        runOnUiThread(() -> {
            // Counts finished uploads plus the one running: with 3 in total and 2 still queued, 3
            // - 2 + 1 = 2, so the dialog shows "2/3".
            int current = (uploadTotal - VideoUploadManager.getInstance().getUploadCount()) + 1;
            uploadDialog.setMessage(current + "/" + uploadTotal);
            // Fraction as a percent, so 512 of 2048 bytes gives 25.
            uploadDialog.setProgress((int) (uploaded / (total * 1.0) * 100));
        });
    }

    @Override
    public void onUploadSuccess(String localPath, String remoteUrl) {
        Log.d("onUploadSuccess", localPath + "---" + remoteUrl
                + "---" + VideoUploadManager.getInstance().isUploadEmpty());
        updateUploadedUrl(localPath, remoteUrl);
        // Claiming state 3 keeps a second publish from starting if a success is reported again
        // after the last upload has finished, and state 0 after a failed upload blocks publishing.
        if (VideoUploadManager.getInstance().isUploadEmpty() && claimPublish()) {
            uploadDialog.dismiss();
            // The list is built in selectedPhotoPaths order after updateUploadedUrl has set this
            // upload's mediaUrl.
            publishRequest.imageItems = collectAlbumImages();
            PublishWebDynamicActivity self = this;
            // The callback may arrive off the main thread, so the presenter call and loading view
            // are moved to the UI thread.
            runOnUiThread(() -> self.publishDynamic());
        }
    }

    @Override
    public void onUploadError(String localPath, String errorMsg) {
        Log.d("MX-Teacher", "onUploadError: " + localPath + "---" + errorMsg);
        ToastUtils.showShortToast("上传" + new File(localPath).getName() + "失败！");
        uploadDialog.dismiss();
        closeLoadV();
        // Resetting to 0 ends the attempt; the user must tap publish again to retry.
        uploadState = 0;
    }

    /**
     * Synchronized test-and-set, so that when two success callbacks race only one sees a state
     * other than 0 or 3 and wins.
     */
    private synchronized boolean claimPublish() {
        if (uploadState == 0 || uploadState == 3) {
            return false;
        }
        uploadState = 3;
        return true;
    }

    private void publishDynamic() {
        // Set without claimPublish because this path is also reached from run() when no upload is
        // needed.
        uploadState = 3;
        showLoadV();
        presenter.publishMonthDynamic(publishRequest);
    }

    /**
     * Updates the uploaded media URL (and video thumbnail) for the upload entry
     * matching {@code localPath}.
     */
    private void updateUploadedUrl(String localPath, String remoteUrl) {
        // Every entry is scanned, since the map key is the original path while the upload reported
        // the entry's current filePath.
        for (String key : albumImgMap.keySet()) {
            AlbumImgBean album = albumImgMap.get(key);
            if (!TextUtils.isEmpty(album.filePath)
                    && album.filePath.equals(localPath)) {
                // Only srcType "01" gets a thumbnail URL, derived from the uploaded video's URL;
                // photos keep just mediaUrl.
                if (srcType.equals("01")) {
                    album.thumbnailUrl = VideoUploadManager.addVideoSnapshot(remoteUrl);
                }
                album.mediaUrl = remoteUrl;
            }
            albumImgMap.put(key, album);
        }
    }

    /** Collects final AlbumImgBeans in display order from current selection. */
    private List<AlbumImgBean> collectAlbumImages() {
        List<AlbumImgBean> result = new ArrayList<>();
        for (String path : selectedPhotoPaths) {
            // Looks up each path in albumImgMap, so an entry is found only when the list and the
            // map keys agree.
            result.add(albumImgMap.get(path));
        }
        return result;
    }

    // Label shown in "missing media" toast
    private String getMediaTypeName() {
        return srcType.equals("00") ? "照片" : "视频";
    }

    // Sets the upload area title and shows the correct picker trigger
    private void initUploadView() {
        // Photo mode shows the sortable grid; the other mode shows the video picker button, and
        // the player frame appears only after a pick.
        if (srcType.equals("00")) {
            uploadTypeView.setText(Html.fromHtml(
                    "上传照片(1~50)<font color='#FFA54E'>(高清照片能让孩子的成长书更精美！)</font>"));
            photoLayout = (BGASortableNinePhotoLayout) findViewById(R.id.ps_loayout);
            photoLayout.setVisibility(View.VISIBLE);
        } else {
            uploadTypeView.setText(Html.fromHtml(
                    "上传视频 <font color='#FFA54E'>(建议视频不超过400M，时长不超过5分钟)</font>"));
            videoChoiceView.setVisibility(View.VISIBLE);
            videoPlayer = (JzvdStd) findViewById(R.id.video);
        }
    }

    // Rebuilds theme flow tags. Pass themeId=0 to default-select the first tag.
    private void refreshThemeViews(int themeId) {
        themeFlowView.removeAllViews();
        if (themeList == null || themeList.isEmpty()) return;

        // With themeId 0 the first theme becomes selectedTheme without a click, so a themed post
        // can be published at once.
        if (themeId == 0) {
            selectedTheme = themeList.get(0);
        }

        int tagIndex = 0;
        for (ThemeBean theme : themeList) {
            // The first tag is checked for themeId 0; otherwise the tag whose albumLabelId equals
            // themeId is checked, so ids 5 and 7 with themeId 7 check the second tag.
            boolean selected = (themeId == 0 && tagIndex == 0)
                    || themeId == theme.albumLabelId;
            themeFlowView.addCheckBox(theme.albumLabelId, theme.getLableName(), selected);
            tagIndex++;
        }
    }
}
