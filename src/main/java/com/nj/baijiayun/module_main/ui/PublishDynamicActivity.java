/*
 * Builds a post from a chosen theme, linked classes, up to 100 characters of text and either
 * photos or a single video, lets the user tag students on each item, and submits it as a new post
 * or as an edit of an existing one. The shared state is albumImgMap (item key to bean) and
 * photoPaths (display order), which the pickers, relation dialogs and delete handlers keep in
 * step. Publishing is a chain: doFilter validates, checkFilterAndPublish sends the text to
 * dynamicPresenter, setFilterRet posts run(), run() uploads local files through
 * VideoUploadManager, and the last upload success calls doPublish. uploadState guards that chain
 * so a second tap or a late callback cannot start it twice.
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
import android.widget.Button;
import android.widget.CheckBox;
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

import com.bumptech.glide.Glide;
import com.lanrerio.widget.FlowViewGroup;
import com.mx.filepicker.BaseActivity;
import com.mx.filepicker.VideoPickerActivity;
import com.mx.filepicker.filter.entity.VideoFile;
import com.nanchen.compresshelper.listener.OnCompressListener;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_common.utils.DateFormatHelper;
import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_common.utils.FileHelper;
import com.nj.baijiayun.module_common.utils.SettingsNavigator;
import com.nj.baijiayun.module_common.widget.dialog.UploadLoadingDialog;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.AlbumImgBean;
import com.nj.baijiayun.module_main.bean.DynamicCommentBean;
import com.nj.baijiayun.module_main.bean.FriendCircleBean;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.ThemeBean;
import com.nj.baijiayun.module_main.bean.res.AddFriendCircleReq;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.dialog.BabyRelationDialog;
import com.nj.baijiayun.module_main.dialog.DynamicChoiceDialog;
import com.nj.baijiayun.module_main.dialog.DynamicRelationDialog;
import com.nj.baijiayun.module_main.helper.EditTextLimiter;
import com.nj.baijiayun.module_main.helper.ImageCompressHelper;
import com.nj.baijiayun.module_main.helper.VideoFileHelper;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;
import com.nj.baijiayun.module_main.contract.CheckinListView;
import com.nj.baijiayun.module_main.contract.DynamicView;
import com.nj.baijiayun.module_main.presenter.DynamicPresenter;
import com.nj.baijiayun.module_main.presenter.StudentCheckinPresenter;
import com.nj.baijiayun.module_public.bean.ClassBean;
import com.nj.baijiayun.module_public.bean.StudentBean;
import com.nj.baijiayun.module_public.helper.UserManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class PublishDynamicActivity extends BaseAppActivity<BasePresenter2> implements
        VideoUploadManager.UploadListener,
        DynamicView, CheckinListView,
        Runnable {
    /**
     * Both presenters are built with this activity as their view; their results come back through
     * the DynamicView and CheckinListView callbacks further down.
     */
    private final StudentCheckinPresenter checkinPresenter = new StudentCheckinPresenter(this);
    private final DynamicPresenter dynamicPresenter = new DynamicPresenter(this, 0);

    /**
     * Keys are local file paths for newly picked items and remote URLs for items loaded in edit
     * mode; values carry the upload path, size and tagged students. A TreeMap orders keys as
     * strings, so display and submit order come from photoPaths instead.
     */
    private TreeMap<String, AlbumImgBean> albumImgMap;
    private AddFriendCircleReq circleReq;
    /**
     * Item keys in display order; buildAlbumImgList reads the map in this order.
     */
    private List<String> photoPaths;
    /**
     * Grade ids of the checked classes; the class click handler keeps a grade only while at least
     * one checked class belongs to it.
     */
    private List<Integer> gradeIds;
    private List<StudentCheckinRecord> checkinRecords;
    private List<ThemeBean> themeList;
    private List<DynamicCommentBean> commentList;
    private CheckinReq checkinReq;
    /**
     * Number of local files in the current upload, set in run() and used for the n/total progress
     * text.
     */
    private int uploadCount;
    // 0 空闲，1 敏感词检测中，2 上传中，3 发布中
    private volatile int uploadState;
    private UploadLoadingDialog uploadDialog;
    /**
     * "00" selects the photo layout and picker, any other value the video ones; set from the
     * intent and replaced in edit mode by the loaded post's type.
     */
    private String srcType;
    /**
     * Non-zero means an existing post is being edited; zero means a new post.
     */
    private int activityId;
    /**
     * Null until chosen by the user or defaulted by showThemes; doFilter refuses to publish while
     * it is null.
     */
    private volatile ThemeBean selectedTheme;
    private BGASortableNinePhotoLayout photoLayout;
    private Button batchOkayButton;
    private ImageView videoChoiceView;
    private JzvdStd videoPlayer;
    private FlowViewGroup classGroup;
    private FlowViewGroup themeGroup;
    private TextView tvLimit, tvUploadType, tvUploadInfo;
    private EditText contentEdit;
    private CheckBox cbInGroup;
    private BabyRelationDialog relationDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    protected void initView(Bundle bundle) {
        // The title's back action goes through the same exit confirmation as the system back key.
        setPageTitle(R.color.white, R.string.public_publish_title, v -> showExitDialog());
        videoChoiceView = findViewById(R.id.iv_video_choice);
        tvLimit = findViewById(R.id.tv_limit);
        classGroup = findViewById(R.id.fvg_class);
        themeGroup = findViewById(R.id.fvg_theme);
        // Radio mode keeps at most one theme checked.
        themeGroup.setRadio(true);
        contentEdit = findViewById(R.id.et_content);
        videoPlayer = findViewById(R.id.video);
        cbInGroup = findViewById(R.id.cb_ingroup);
        photoLayout = findViewById(R.id.ps_loayout);
        tvUploadType = findViewById(R.id.tv_upload_type);
        tvUploadInfo = findViewById(R.id.tv_upload_info);
        batchOkayButton = findViewById(R.id.btn_batch_okay);
        // With nulls this renders an empty form with every class checked; it reads srcType and
        // circleReq, so initParams must have run before this.
        fillViews(null, null);
    }

    private String getSrcTypeText() {
        // "00" maps to the photo label; every other value maps to the video label.
        return srcType.equals("00") ? "照片" : "视频";
    }

    @Override
    protected void initData(Bundle bundle) {
        // Themes, students and the edited post load independently; setDynamic calls showThemes
        // with the post's label and setThemeList redraws with selectedTheme, so the selection
        // survives either arrival order.
        dynamicPresenter.loadThemes();
        checkinPresenter.loadStudents(checkinReq);
        if (activityId != 0) {
            dynamicPresenter.loadDynamic(activityId);
        }
    }

    /**
     * Requests IMAGE_PERMISSIONS first; on grant it opens the photo picker (request 11) or a video
     * picker (request 14), and on refusal offers to open the app settings.
     */
    public void checkPermissions() {
        new RxPermissions(this).request(IMAGE_PERMISSIONS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    Logger.d("permissions accept：" + aBoolean);
                    if (srcType.equals("00")) {
                        File takePhotoDir = FileHelper.createFile(getActivity(), Environment.DIRECTORY_PICTURES, "");

                        BGAPhotoPickerActivity.IntentBuilder builder = new BGAPhotoPickerActivity.IntentBuilder(getActivity());
                        builder.cameraFileDir(takePhotoDir); // 拍照后照片的存放目录
                        // The limit is the layout's capacity, and passing the current local paths
                        // pre-checks them, so handleSelectedPhotos receives the full new selection
                        // rather than only additions.
                        builder.maxChooseCount(photoLayout.getMaxItemCount()); // 最多选择几张图片
                        builder.selectedPhotos(getLocalPhotoPaths());// 当前已选中的图片路径集合
                        builder.showCamera(true);
                        builder.pauseOnScroll(false);
                        Intent intent = builder.build();
                        startActivityForResult(intent, 11);
                    } else {
                        // The two video pickers return results in different shapes;
                        // onActivityResult branches on the same device check to read them.
                        if (VideoFileHelper.isOppoOrRealme()) {
                            BaseActivity.startActivity(getActivity(), VideoPickerActivity.class, 14);
                        } else {
                            DeviceInfo.openVideoPicker(getActivity(), 14);
                        }
                    }
                } else {
                    new DynamicChoiceDialog(getActivity()).showConfirm("未能获得全部授权，读取/拍摄照片功能不能正常使用，是否打开应用设置以修改应用权限？", new DynamicChoiceDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            SettingsNavigator.openAppSettings(getActivity());
                        }
                    }, null);
                }
            }
        });
    }

    public void doFilter() {
        if (selectedTheme == null) {
            ToastUtils.showShortToast("请选择动态主题！");
            return;
        }
        // Checks run in this order: theme, at least one class, at least one item; each failure
        // shows a toast and stops.
        if (circleReq.classIds == null || circleReq.getClassIds().isEmpty()) {
            ToastUtils.showShortToast("请选择关联班级！");
            return;
        }
        final String content = contentEdit.getText().toString().trim();
        if (albumImgMap.isEmpty()) {
            Toast.makeText(getActivity(), "必须选择" + getSrcTypeText() + "！", Toast.LENGTH_SHORT).show();
            return;
        }
        // checked becomes true when any photo has no tagged students or, for a video, when the
        // in-group box is unchecked; the user is then warned first.
        boolean checked = false;
        if (srcType.equals("00")) {
            for (AlbumImgBean m : albumImgMap.values()) {
                if (m.students == null || m.students.isEmpty()) {
                    checked = true;
                    break;
                }
            }
        } else {
            checked = !cbInGroup.isChecked();
        }
        if (checked) {
            // Only the cancel listener goes on to publish; confirming just closes the dialog and
            // leaves the form open for changes.
            new DynamicRelationDialog(this).showWithContent("", new DynamicRelationDialog.OnRelationConfirmListener() {
                @Override
                public void onConfirm() {

                }
            }, new DynamicRelationDialog.OnRelationCancelListener() {
                @Override
                public void onCancel() {
                    checkFilterAndPublish(content);
                }
            });
        } else {
            checkFilterAndPublish(content);
        }

    }

    @Override
    protected void initParams() {
        // Creates every collection and request object that the view, data and listener methods
        // later dereference.
        albumImgMap = new TreeMap<>();
        photoPaths = new ArrayList<>();
        gradeIds = new ArrayList<>();
        themeList = new ArrayList<>();
        commentList = new ArrayList<>();
        checkinReq = new CheckinReq();
        circleReq = new AddFriendCircleReq();
        checkinReq.classIds = UserManager.getInstance().getClassIds();
        uploadDialog = new UploadLoadingDialog(this);
        relationDialog = new BabyRelationDialog(this);
        Intent intent = getIntent();
        srcType = intent.getStringExtra("srcType");
        activityId = intent.getIntExtra("activityId", 0);
        // Zero here is what makes doPublish add rather than edit.
        circleReq.activityId = activityId;
        // The user's own classes and grades are the defaults; fillViews later rebuilds classIds
        // from the checked class boxes.
        circleReq.classIds = UserManager.getInstance().getUserInfo().getClassIds();
        gradeIds.addAll(UserManager.getInstance().getUserInfo().getGradeIds());
        circleReq.schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
        circleReq.issueUserName = UserManager.getInstance().getUserInfo().getNickname();
        // Asks the upload manager for its OSS info before any upload is started.
        VideoUploadManager.getInstance().requestOssInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MX-Teacher", "onActivityResult: " + resultCode + "---" + data);
        // Request 11 is the photo picker, 13 the photo preview (its result is ignored) and 14 the
        // video picker.
        if (resultCode == RESULT_OK) {
            if (requestCode == 11) {
                if (data != null) {
                    handleSelectedPhotos(data);
                    return;
                }
            } else if (requestCode == 13) {

            } else if (requestCode == 14) {
                if (data != null) {
                    AlbumImgBean videoBean = null;
                    if (VideoFileHelper.isOppoOrRealme()) {
                        // This picker returns a list of VideoFile under "ResultPickVideo"; only
                        // the first entry is used, and an empty list leaves the form unchanged.
                        ArrayList<VideoFile> list = data.getParcelableArrayListExtra("ResultPickVideo");
                        if (list == null || list.size() == 0)
                            return;
                        videoBean = VideoFileHelper.getAlbumImgFromPath(this, list.get(0).getPath());
                    } else {
                        videoBean = VideoFileHelper.getAlbumImgFromUri(this, data.getData());
                    }
                    if (videoBean == null) return;
                    cbInGroup.setVisibility(View.VISIBLE);
                    videoChoiceView.setVisibility(View.GONE);
                    findViewById(R.id.fl_video).setVisibility(View.VISIBLE);
                    videoPlayer.setUp(videoBean.filePath, new File(videoBean.filePath).getName(), 0);
                    videoPlayer.posterImageView.setImageResource(R.color.transparent);
                    // A video replaces any earlier selection: both collections are reset so the
                    // post holds exactly one item, keyed by getImgPath().
                    albumImgMap.clear();
                    photoPaths.clear();
                    photoPaths.add(videoBean.filePath);
                    albumImgMap.put(videoBean.getImgPath(), videoBean);
                }
            }
        }
    }

    /**
     * Merges the picker's new selection into the current items, drops unchecked local photos,
     * creates beans for new ones and compresses only those.
     */
    private void handleSelectedPhotos(Intent data) {
        ArrayList<String> newPhotoPaths = BGAPhotoPickerActivity.getSelectedPhotos(data);
        if (newPhotoPaths == null || newPhotoPaths.isEmpty()) return;
        if (photoPaths.isEmpty()) {
            photoPaths.addAll(newPhotoPaths);
        } else {
            ArrayList<String> chosenPhotos = new ArrayList<>();
            for (String p : photoPaths) {
                if (DateFormatHelper.isNetworkUrl(p) || newPhotoPaths.contains(p)) {
                    chosenPhotos.add(p);
                }
            }
            for (String p : newPhotoPaths) {
                if (!photoPaths.contains(p)) {
                    chosenPhotos.add(p);
                }
            }
            photoPaths = chosenPhotos;
        }
        // Removes beans for local paths the user unchecked; remote keys stay because the picker is
        // only ever given local paths.
        Iterator<String> keyIterator = albumImgMap.keySet().iterator();
        while (keyIterator.hasNext()) {
            String k = keyIterator.next();
            if (!DateFormatHelper.isNetworkUrl(k)) {
                if (!newPhotoPaths.contains(k)) {
                    keyIterator.remove();
                }
            }
        }
        // Only paths without a bean get one, and filePaths collects just those, so photos kept
        // from an earlier pick are not compressed again.
        ArrayList<String> filePaths = new ArrayList<>();
        for (String fp : photoPaths) {
            AlbumImgBean tmpM = albumImgMap.get(fp);
            if (tmpM == null) {
                tmpM = new AlbumImgBean(fp, srcType);
                tmpM.imgSize = FileHelper.getFileSize(fp, 3) + "";
                albumImgMap.put(fp, tmpM);
                filePaths.add(fp);
            }
        }
        // The layout is rebuilt from photoPaths so its order and relation labels match the merged
        // list.
        photoLayout.clearItems();
        for (String fp : photoPaths) {
            photoLayout.addLastItem(fp);
            AlbumImgBean tmpM = albumImgMap.get(fp);
            photoLayout.setRelationText(fp, tmpM.getRelationText1());
        }
        photoLayout.setImageSizeMap(buildImgSizeMap());
        showLoadV();
        // Compression is asynchronous; the loading view stays up until onSuccess.
        ImageCompressHelper.compressImages(PublishDynamicActivity.this, filePaths, new OnCompressListener() {
            @Override
            public void onProgress(String key, String imgPath) {
                // The map key stays the picked path while filePath switches to the compressed
                // file, which run() uploads and updateUploadedUrl later matches.
                AlbumImgBean witeM = albumImgMap.get(key);
                witeM.imgSize = FileHelper.getFileSize(imgPath, 3) + "";
                witeM.filePath = imgPath;
                albumImgMap.put(key, witeM);
                Log.d("MX-Teacher", "doCompress onProgress: " + imgPath + "---" + witeM.imgSize);
            }

            @Override
            public void onSuccess() {
                closeLoadV();
                // The batch relation row is shown only when there is at least one item to tag.
                findViewById(R.id.ll_batch_relation).setVisibility(albumImgMap.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        Log.d("MX-Teacher", "onBackPressedSupport");
        showExitDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeLoadV();
        // State 0 makes claimPublish refuse any late upload success; removeCallbacks drops a run()
        // still queued on baseHander, and cancelAll stops the uploads.
        uploadState = 0;
        if (albumImgMap != null) {
            albumImgMap.clear();
        }
        if (checkinRecords != null) {
            checkinRecords.clear();
        }
        if (themeList != null) {
            themeList.clear();
        }
        if (commentList != null) {
            commentList.clear();
        }
        uploadDialog.dismiss();
        dynamicPresenter.detachView();
        baseHander.removeCallbacks(this);
        VideoUploadManager.getInstance().cancelAll();
    }

    @Override
    public void onProgress(final String filePath, final long currentSize, final long totalSize) {
        // The dialog is updated through runOnUiThread because this callback comes from the upload
        // manager.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The position comes from how many files the manager still reports: with
                // uploadCount 3 and getUploadCount() returning 2, i is 3 - 2 + 1 = 2 and the
                // dialog shows 2/3.
                int i = uploadCount - VideoUploadManager.getInstance().getUploadCount() + 1;
                uploadDialog.setMessage(i + "/" + uploadCount);
                // Multiplying by 1.0 forces floating-point division; 512 of 2048 bytes gives 0.25
                // × 100 = 25.
                int progrress = (int) ((currentSize / (totalSize * 1.0)) * 100);
                uploadDialog.setProgress(progrress);
            }
        });
    }

    @Override
    public void onUploadError(String filePath, String message) {
        // One failed file ends the whole attempt: returning to state 0 lets the user tap publish
        // again, and claimPublish refuses to publish on any later success.
        Log.d("MX-Teacher", "onUploadError: " + filePath + "---" + message);
        uploadDialog.dismiss();
        closeLoadV();
        uploadState = 0;
        ToastUtils.showShortToast("上传" + new File(filePath).getName() + "失败！");
    }

    @Override
    public void onUploadSuccess(String filePath, String url) {
        Log.d("MX-Teacher", "onUploadSuccess: " + filePath + "---" + url + "---" + VideoUploadManager.getInstance().isUploadEmpty() + "---" + uploadState);
        // The remote URL is stored on the matching bean before checking for the last file, so
        // doPublish sees every URL.
        updateUploadedUrl(filePath, url);
        // Only publish once every file is done, and never a second time: claiming state 3 stops
        // another success callback, and state 0 after a failed upload blocks publishing.
        if (VideoUploadManager.getInstance().isUploadEmpty() && claimPublish()) {
            uploadDialog.dismiss();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doPublish();
                }
            });
        }
    }

    /**
     * Synchronized so the state test and the switch to 3 happen as one step across callback
     * threads; only states 1 and 2 can be claimed.
     */
    private synchronized boolean claimPublish() {
        if (uploadState == 0 || uploadState == 3) {
            return false;
        }
        uploadState = 3;
        return true;
    }


    @Override
    protected void registerListener() {
        // The item id p is the class id given to addCheckBox in fillViews.
        classGroup.setIItemClickListener(new FlowViewGroup.ItemClickListener() {
            @Override
            public void onItemClick(View v, int p, boolean isChecked) {
                if (isChecked) {
                    // The contains check keeps class ids free of duplicates.
                    if (!circleReq.getClassIds().contains(p)) {
                        circleReq.getClassIds().add(p);
                    }
                    int gradeId = UserManager.getInstance().getUserInfo().getGradeId(p);
                    if (!gradeIds.contains(gradeId)) {
                        gradeIds.add(gradeId);
                    }
                } else {
                    // indexOf followed by remove(int) removes by position; passing the int class
                    // id to remove directly would treat it as an index.
                    int i = circleReq.getClassIds().indexOf(p);
                    if (i != -1) {
                        circleReq.getClassIds().remove(i);
                        int gradeId = UserManager.getInstance().getUserInfo().getGradeId(p);
                        // A grade stays while any still-checked class has it: with classes 5 and 6
                        // both in grade 2, unchecking 5 keeps grade 2 because 6 remains.
                        boolean shared = false;
                        for (Integer c : circleReq.getClassIds()) {
                            if (UserManager.getInstance().getUserInfo().getGradeId(c) == gradeId) {
                                shared = true;
                                break;
                            }
                        }
                        if (!shared) {
                            // Integer.valueOf makes remove delete the grade by value rather than
                            // by index.
                            gradeIds.remove(Integer.valueOf(gradeId));
                        }
                    }
                }
            }
        });
        themeGroup.setIItemClickListener(new FlowViewGroup.ItemClickListener() {
            @Override
            public void onItemClick(View v, int p, boolean isChecked) {
                Log.d("MX-Teacher", "onCheckedChanged itemClick: " + p);
                if (!isChecked) {
                    selectedTheme = null;
                } else {
                    // Theme ids are the albumLabelId values given to addCheckBox in showThemes;
                    // the loop assigns the theme whose id equals p.
                    for (ThemeBean tb : themeList) {
                        if (p == tb.albumLabelId) {
                            selectedTheme = tb;
                        }
                    }
                    if (selectedTheme == null) {
                        ToastUtils.showShortToast("无效主题!");
                    }
                }
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change re-applies the 100-character cap and refreshes the counter in
                // tvLimit.
                EditTextLimiter.applyMaxLength(contentEdit, 100, tvLimit);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        photoLayout.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, final ArrayList<String> models) {
            }

            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                // The add cell opens the same permission-guarded picker as the video chooser.
                checkPermissions();
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, final ArrayList<String> models) {
                // 预览图片
                BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(getActivity());
                photoPreviewIntentBuilder.previewPhotos(models);
                photoPreviewIntentBuilder.currentPosition(position);
                Intent intent = photoPreviewIntentBuilder.build();
                // Request 13 returns to onActivityResult, which takes no action for it.
                startActivityForResult(intent, 13);
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                Log.d("MX-Teacher", "onClickDeleteNinePhotoItem：" + model);
                photoLayout.removeItem(position, model);
                // The model goes through stripOssParams before it is used as a key in albumImgMap
                // and photoPaths.
                albumImgMap.remove(ImageCompressHelper.stripOssParams(model));
                photoPaths.remove(ImageCompressHelper.stripOssParams(model));
                // The batch relation row hides once the last photo is deleted.
                findViewById(R.id.ll_batch_relation).setVisibility(photoLayout.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onRelationClick(View view, String imgPat) {
                final String  imgPath = ImageCompressHelper.stripOssParams(imgPat);
                AlbumImgBean m = albumImgMap.get(imgPath);
                // In batch-picking mode a tap on the relation label only shows the current tags in
                // a toast; the per-photo dialog opens only outside that mode.
                if (photoLayout.isPhotoPickerEnable()) {
                    if (m != null) {
                        ToastUtils.showShortToast(m.getRelationText1());
                    }
                    return;
                }
                if (checkinRecords != null && !checkinRecords.isEmpty()) {
                    showStudentRelationDialog(imgPath, false);
                    return;
                }
                ToastUtils.showShortToast("暂无学生数据");
            }

            @Override
            public void onPhotoPicker(CompoundButton v, String model) {
                if (checkinRecords == null || checkinRecords.isEmpty()) {
                    // Without student data a photo cannot be picked for batch tagging, so the
                    // check is undone.
                    photoLayout.setPhotoPickerChecked(model, false);
                    ToastUtils.showShortToast("暂无学生数据");
                }
            }
        });
        findViewById(R.id.iv_video_choice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermissions();
            }
        });
        findViewById(R.id.btn_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doFilter();
            }
        });
        cbInGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In video mode the map holds one entry, so this acts on the single video:
                // checking opens the student dialog for it, unchecking resets the label and clears
                // its students.
                for (String imgPath : albumImgMap.keySet()) {
                    AlbumImgBean m = albumImgMap.get(imgPath);
                    if (((CheckBox) v).isChecked()) {
                        showStudentRelationDialog(imgPath, true);
                    } else {
                        cbInGroup.setText("选择学生入册");
                        m.students = null;
                        albumImgMap.put(imgPath, m);
                    }
                }
            }
        });
        findViewById(R.id.iv_vclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the video restores the chooser and empties both collections, so doFilter
                // again reports that a video is required.
                cbInGroup.setVisibility(View.GONE);
                videoChoiceView.setVisibility(View.VISIBLE);
                findViewById(R.id.fl_video).setVisibility(View.GONE);
                Jzvd.releaseAllVideos();
                photoPaths.clear();
                albumImgMap.clear();
            }
        });
        ((CheckBox) findViewById(R.id.cb_batch_enable)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Batch mode turns the cells into pickers, disables the add cell and enables the
                // confirm button only while it is on.
                photoLayout.setPhotoPickerEnable(isChecked);
                photoLayout.setPlusEnable(!isChecked);
                batchOkayButton.setEnabled(isChecked);
            }
        });
        batchOkayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Batch tagging needs at least one picked photo and one checked class; the dialog
                // lists only students whose classId is among the checked classes.
                final List<String> photos = photoLayout.getPhotoPickers();
                if (photos.isEmpty()) {
                    ToastUtils.showShortToast("请选择要关联的照片！");
                    return;
                }
                final List<Integer> chosenClassIds = classGroup.getCheckeds();
                if (chosenClassIds.isEmpty()) {
                    ToastUtils.showShortToast("请选择关联班级！");
                    return;
                }
                final List<StudentCheckinRecord> students = new ArrayList<>();
                for (StudentCheckinRecord b : checkinRecords) {
                    if (chosenClassIds.contains(b.classId)) {
                        students.add(b);
                    }
                }
                // Students already tagged on any picked photo are passed to the dialog as its
                // starting selection.
                List<StudentBean> beans = new ArrayList<>();
                for (String p : photos) {
                    String imgPath = ImageCompressHelper.stripOssParams(p);
                    AlbumImgBean m = albumImgMap.get(imgPath);
                    if (m.students != null && !m.students.isEmpty()) {
                        beans.addAll(m.students);
                    }
                }
                relationDialog.showWithStudents(beans, students, new BabyRelationDialog.OnStudentsSelectedListener() {
                    @Override
                    public void onStudentsConfirmed(List<StudentBean> beans) {
                        Log.d("MX-Teacher", "relation: " + beans);
                        // Confirmed students are added through addStudents to every picked photo
                        // and each label is refreshed; the pickers are cleared afterwards.
                        for (String p : photos) {
                            final String  imgPath = ImageCompressHelper.stripOssParams(p);
                            for (String pp : albumImgMap.keySet()) {
                                if (pp.equals(imgPath)) {
                                    AlbumImgBean m = albumImgMap.get(pp);
                                    m.addStudents(beans);
                                    photoLayout.setRelationText(imgPath, m.getRelationText1());
                                    albumImgMap.put(imgPath, m);
                                    break;
                                }
                            }
                        }
                        photoLayout.clearPhotoPickers();
                    }
                });
            }
        });
    }

    /**
     * allChoice is true when the video checkbox opened the dialog, so the result labels cbInGroup
     * rather than a photo cell. Only students of checked classes are offered, with the item's
     * current students as the starting selection.
     */
    private void showStudentRelationDialog(final String  imgPath, final boolean allChoice) {
        final String key = ImageCompressHelper.stripOssParams(imgPath);
        final AlbumImgBean m = albumImgMap.get(key);
        if (m == null) return;
        List<Integer> chosenClassIds = classGroup.getCheckeds();
        if (chosenClassIds.isEmpty()) {
            ToastUtils.showShortToast("请选择关联班级！");
            return;
        }
        if (checkinRecords == null) {
            // When opened from the checkbox without student data, the box is unchecked again so it
            // does not show a tagging that never happened.
            if (allChoice) {
                cbInGroup.setChecked(false);
            }
            ToastUtils.showShortToast("暂无学生数据");
            return;
        }
        List<StudentCheckinRecord> students = new ArrayList<>();
        for (StudentCheckinRecord b : checkinRecords) {
            if (chosenClassIds.contains(b.classId)) {
                students.add(b);
            }
        }
        relationDialog.showWithStudents(m.students, students, new BabyRelationDialog.OnStudentsSelectedListener() {
            @Override
            public void onStudentsConfirmed(List<StudentBean> beans) {
                m.addStudents(beans);
                if (allChoice) {
                    cbInGroup.setText(m.getRelationText1());
                } else {
                    photoLayout.setRelationText(key, m.getRelationText1());
                }
                albumImgMap.put(key, m);
            }
        });
    }


    @Override
    public void run() {
        circleReq.activityContent = contentEdit.getText().toString();
        circleReq.albumLabelId = selectedTheme.albumLabelId;
        uploadCount = 0;
        List<String> paths = new ArrayList<>();
        // Remote URLs are already uploaded and skipped; each local item uploads its filePath,
        // which for photos is the compressed copy.
        for (String imgPath : albumImgMap.keySet()) {
            if (DateFormatHelper.isNetworkUrl(imgPath)) {
                continue;
            }
            uploadCount++;
            AlbumImgBean bean = albumImgMap.get(imgPath);
            Log.d("MX-Teacher", "upload file: " + bean.filePath);
            paths.add(bean.filePath);
        }
        // With nothing local, as in an edit that keeps only earlier photos, the post is submitted
        // at once.
        if (uploadCount == 0) {
            doPublish();
            return;
        }
        VideoUploadManager.getInstance().uploadFile(this, paths);
        // State 2 marks uploading; the dialog starts at 1 of the total and onProgress advances it.
        uploadState = 2;
        uploadDialog.setMessage("1/" + uploadCount);
        uploadDialog.show();
    }

    @Override
    public void setThemeList(List<ThemeBean> themes) {
        // A null list keeps the previous themes; the redraw keeps the current selection, or
        // selects the first theme when none is set.
        if (themes != null) {
            themeList = themes;
        }
        showThemes(selectedTheme != null ? selectedTheme.albumLabelId : 0);
    }

    @Override
    public void setStudentCheckins(List<StudentCheckinRecord> records) {
        // A null list here makes the relation handlers show the no-student-data toast.
        checkinRecords = records;
    }

    @Override
    public void setDynamic(FriendCircleBean bean) {
        if (bean == null) return;
        selectedTheme = new ThemeBean(bean.labelId, bean.getLableName());
        contentEdit.setText(bean.activityContent);
        // The counter uses the same length/100 form that the text limiter shows.
        tvLimit.setText(bean.activityContent.length() + "/100");
        srcType = bean.babyAlbumImgs.get(0).srcType;
        List<AlbumImgBean> albumImgs = circleReq.babyAlbumImgs = bean.babyAlbumImgs;
        circleReq.activityId = activityId;
        circleReq.albumLabelId = bean.labelId;
        fillViews(bean.classItems, albumImgs);
        showThemes(bean.labelId);
    }

    @Override
    public void setPublishRet(ApiResult res) {
        // Any result returns the state to 0 and closes the dialogs; only success sets RESULT_OK
        // and closes the page, so after a failure the user can publish again.
        ToastUtils.showShortToast(res.isSuccess() ? "发布成功！" : "发布失败!");
        uploadDialog.dismiss();
        closeLoadV();
        uploadState = 0;
        if (res.isSuccess()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setFilterRet(ApiResult res) {
        closeLoadV();
        if (!res.isSuccess()) {
            // A failed request shows its message.
            uploadState = 0;
            ToastUtils.showShortToast(res.getMsg());
        } else if (res.getData() != null && !res.getData().toString().equals("[]")) {
            uploadState = 0;
            ToastUtils.showShortToast("包含敏感词：" + (res.getData() != null ? res.getData().toString().replace("[", "").replace("]", "") : ""));
        } else {
            baseHander.post(this);
        }
    }

    protected void showExitDialog() {
        // Only confirming finishes the page; the cancel listener is null.
        new DynamicChoiceDialog(this).showConfirm("确定要退出发布动态吗？", new DynamicChoiceDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        }, null);
    }

    /**
     * defaultId 0 means nothing is selected yet, so the first theme becomes selectedTheme and is
     * drawn checked.
     */
    private void showThemes(int defaultId) {
        themeGroup.removeAllViews();
        if (themeList == null || themeList.isEmpty()) return;
        int i = 0;
        if (defaultId == 0) {
            selectedTheme = themeList.get(0);
        }
        for (ThemeBean bean : themeList) {
            // && binds tighter than ||, so a box is checked when it is the first with no default
            // or its id matches; themes [7, 9] with defaultId 9 check only 9.
            themeGroup.addCheckBox(bean.albumLabelId, bean.getLableName(), defaultId == 0 && i == 0 || defaultId == bean.albumLabelId);
            i++;
        }
    }

    /**
     * Only local keys are handed to the picker as its preselection; remote items from edit mode
     * are left out.
     */
    protected ArrayList<String> getLocalPhotoPaths() {
        ArrayList<String> path = new ArrayList<>();
        for (String k : albumImgMap.keySet()) {
            if (DateFormatHelper.isNetworkUrl(k)) {
                continue;
            }
            path.add(k);
        }
        return path;
    }

    private void fillViews(List<ClassBean> classItems, List<AlbumImgBean> albumImgs) {
        // Null becomes an empty list so both branches can test isEmpty.
        if (albumImgs == null) {
            albumImgs = new ArrayList<>();
        }
        if (srcType.equals("00")) {
            tvUploadType.setText(Html.fromHtml("上传照片(1~50)"));
            tvUploadInfo.setText(Html.fromHtml("（选择学生，将照片归档到指定学生的成长书）"));
            photoLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.ll_batch_relation).setVisibility(albumImgs.isEmpty() ? View.GONE : View.VISIBLE);
            // In edit mode the loaded items replace the map, keyed by srcUrl; studentResps are
            // moved into students through addStudents and then cleared.
            if (activityId != 0) {
                albumImgMap.clear();
                for (int i = 0; i < albumImgs.size(); i++) {
                    AlbumImgBean m = albumImgs.get(i);
                    m.addStudents(m.studentResps);
                    m.studentResps = null;
                    photoPaths.add(m.srcUrl);
                    albumImgMap.put(m.srcUrl, m);
                    photoLayout.addLastItem(m.srcUrl);
                    photoLayout.setRelationText(m.srcUrl, m.getRelationText1());
                }
                photoLayout.setImageSizeMap(buildImgSizeMap());
            }
        } else {
            tvUploadType.setText(Html.fromHtml("上传视频<font color='#FFA54E'>  视频不超过400M，时长不要超过5分钟</font>"));
            tvUploadInfo.setText(Html.fromHtml("（选择学生，将视频归档到指定学生的成长书）"));
            // The video preview shows only when editing a post that has an item; otherwise the
            // chooser is shown.
            boolean videoSelected = activityId != 0 && !albumImgs.isEmpty();
            cbInGroup.setVisibility(videoSelected ? View.VISIBLE : View.GONE);
            findViewById(R.id.ll_batch_relation).setVisibility(View.GONE);
            videoChoiceView.setVisibility(videoSelected ? View.GONE : View.VISIBLE);
            findViewById(R.id.fl_video).setVisibility(videoSelected ? View.VISIBLE : View.GONE);
            if (videoSelected) {
                AlbumImgBean m = albumImgs.get(0);
                m.addStudents(m.studentResps);
                m.studentResps = null;
                if (m.students != null && !m.students.isEmpty()) {
                    cbInGroup.setText(m.getRelationText1());
                }
                photoPaths.add(m.getImgPath());
                albumImgMap.put(m.getImgPath(), m);
                // Playback goes through the proxy cache server's URL for srcUrl, and the poster is
                // loaded from addVideoSnapshot of the same srcUrl.
                videoPlayer.setUp(VideoFileHelper.getProxyCacheServer().getProxyUrl(m.srcUrl, true), "", 0);
                Glide.with(this).load(VideoUploadManager.addVideoSnapshot(m.srcUrl)).into(videoPlayer.posterImageView);
            }
        }
        List<ClassBean> classBeans = UserManager.getInstance().getUserInfo().getClassList();
        if (classBeans != null) {
            classGroup.removeAllViews();
            // classIds is rebuilt from scratch so it matches the boxes drawn below.
            circleReq.getClassIds().clear();
            for (ClassBean b : classBeans) {
                // With no class list, as for a new post, every class is checked; otherwise only
                // classes whose id appears in classItems.
                boolean checked = classItems == null || classItems.isEmpty();
                if (!checked) {
                    for (ClassBean m : classItems) {
                        if (b.classId == m.classId) {
                            checked = true;
                            break;
                        }
                    }
                }
                if (checked) {
                    circleReq.getClassIds().add(b.classId);
                }
                classGroup.addCheckBox(b.classId, b.className, checked);
            }
        }
    }

    /**
     * Matches beans by filePath, the path given to the uploader, not by map key; for srcType "01"
     * the thumbnail URL is also derived from the uploaded URL.
     */
    private void updateUploadedUrl(String filePath, String url) {
        for (String imgPath : albumImgMap.keySet()) {
            AlbumImgBean bean = albumImgMap.get(imgPath);
            if (!TextUtils.isEmpty(bean.filePath) && bean.filePath.equals(filePath)) {
                if (srcType.equals("01")) {
                    bean.thumbnailUrl = VideoUploadManager.addVideoSnapshot(url);
                }
                bean.srcUrl = url;
            }
            // Re-putting an existing TreeMap key only replaces its value, so the keySet iteration
            // is not disturbed.
            albumImgMap.put(imgPath, bean);
        }
    }

    private void doPublish() {
        // Sets state 3 itself because the no-upload path in run() reaches here without
        // claimPublish.
        uploadState = 3;
        showLoadV();
        circleReq.babyAlbumImgs = buildAlbumImgList();
        // Items are sent in photoPaths order; a non-zero activityId edits the post, zero adds a
        // new one.
        if (activityId != 0) {
            dynamicPresenter.editDynamic(circleReq);
        } else {
            dynamicPresenter.addFriendCircle(circleReq);
        }
    }

    private void checkFilterAndPublish(String content) {
        // Returns while a check, upload or publish is running, so repeated taps start nothing new.
        if (uploadState != 0) return;
        uploadState = 1;
        showLoadV();
        // Empty text skips the server check and posts run() directly.
        if (!TextUtils.isEmpty(content)) {
            dynamicPresenter.filterWord(content);
        } else {
            baseHander.post(this);
        }
    }

    /**
     * Follows photoPaths rather than the sorted map so the submitted order matches the layout.
     */
    private List<AlbumImgBean> buildAlbumImgList() {
        List<AlbumImgBean> temp = new ArrayList<>();
        for (String fp : photoPaths) {
            temp.add(albumImgMap.get(fp));
        }
        return temp;
    }

    /**
     * Maps every item key to its size text for the photo layout to display.
     */
    private ArrayMap<String, String> buildImgSizeMap() {
        ArrayMap<String, String> temp = new ArrayMap<>();
        for (String k : albumImgMap.keySet()) {
            temp.put(k, albumImgMap.get(k).imgSize);
        }
        return temp;
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

}
