/*
 * Uploads local images and videos to Alibaba Cloud VOD through one shared instance, and builds OSS
 * processing query strings for snapshot and resize URLs. The upload client needs credentials
 * first: requestOssInfo asks OssPresenter for them, setOssCredentials stores them and creates the
 * client, and only then can uploadFile queue files and start it. uploadUrls tracks pending paths;
 * a success removes one, and any failure clears them all. Results go to the listener from the
 * latest uploadFile call.
 */
package com.nj.baijiayun.module_main.helper;

import android.util.Log;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;
import com.nj.baijiayun.module_common.bean.OSSInfoBean;
import com.nj.baijiayun.module_common.utils.DateFormatHelper;
import com.nj.baijiayun.module_common.utils.FileHelper;
import com.nj.baijiayun.module_main.bean.res.OSSInfoReq;
import com.nj.baijiayun.module_main.contract.OssView;
import com.nj.baijiayun.module_main.presenter.OssPresenter;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.bean.ClassBean;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.List;
import java.util.Vector;

public class VideoUploadManager extends VODUploadCallback implements OssView {
    /**
     * The %s slot is the snapshot time, which addVideoSnapshot fills with 2000.
     */
    public static String snapshotUrlFormat = "?x-oss-process=video/snapshot,t_%s,w_0,h_0,m_fast,ar_auto";
    /**
     * The three %s slots are height, width and rotation, in that order.
     */
    public static String resizeUrlFormat = "?x-oss-process=image/resize,m_fill,h_%s,w_%s/rotate,%s";

    public interface UploadListener {
        void onUploadSuccess(String file, String url);

        void onUploadError(String file, String error);

        void onProgress(String file, long finish, long total);
    }

    private static VideoUploadManager instance;
    private VODUploadClient uploadClient;
    private OSSInfoReq ossInfoReq = new OSSInfoReq();
    private OSSInfoBean ossInfo;
    private OssPresenter presenter;
    private UploadListener listener;
    /**
     * Holds paths queued by uploadFile that have not yet succeeded. Duplicates are kept, and each
     * success removes one occurrence.
     */
    private Vector<String> uploadUrls = new Vector<>();

    private VideoUploadManager() {
        // The presenter reports credentials back to this instance through the OssView callbacks.
        presenter = new OssPresenter(this);
    }

    public static synchronized VideoUploadManager getInstance() {
        if (instance == null) {
            instance = new VideoUploadManager();
        }
        return instance;
    }

    /**
     * Reads ossInfo, so it is called only from setOssCredentials after the credentials are stored.
     * Each call replaces any earlier client.
     */
    private void initUploadClient() {
        uploadClient = new VODUploadClientImpl(BaseApp.getAppContext());
        // 关闭sdk上报功能(用于定位问题)
        ((VODUploadClientImpl) uploadClient).setReportEnabled(false);
        // 设置阿里云点播地域为cn-shenzhen
        uploadClient.setRegion("cn-shenzhen");
        // 是否记录上传进度，若为true，则上传进度保存于sd卡中，以便于下次继续上传，若为false，则不保存上传进度
        uploadClient.setRecordUploadProgressEnabled(true);
        uploadClient.init(ossInfo.accessKeyId,
                ossInfo.accessKeySecret, ossInfo.securityToken, "3600", this);
        // Files are sent in parts of 1024*1024*10 = 10,485,760 bytes.
        uploadClient.setPartSize(1024 * 1024 * 10);
    }

    /**
     * 获取视频快照地址
     *
     * @param url 图片空间地址
     */
    public static String addVideoSnapshot(String url) {
        // For example, "v.mp4" becomes
        // "v.mp4?x-oss-process=video/snapshot,t_2000,w_0,h_0,m_fast,ar_auto". A URL that already
        // has a snapshot query, or one that isNotEmpty rejects, is returned unchanged.
        if (DateFormatHelper.isNotEmpty(url) && !url.contains("?x-oss-process=video/snapshot")) {
            url += String.format(snapshotUrlFormat, 2000);
        }
        return url;
    }

    public static String addThumbnailResize(String url) {
        if (DateFormatHelper.isNotEmpty(url) && !url.contains("?x-oss-process=image/resize")) {
            // Appends "?x-oss-process=image/resize,m_fill,h_120,w_120/rotate,0" unless a resize
            // query is already present.
            url += String.format(resizeUrlFormat, 120, 120, 0);
        }
        return url;
    }

    public static String addImageResize(String url, int w, int h, int degree) {
        if (DateFormatHelper.isNotEmpty(url) && !url.contains("?x-oss-process=image/resize")) {
            // The format takes h before w: addImageResize(u, 300, 200, 90) appends
            // "...m_fill,h_200,w_300/rotate,90".
            url += String.format(resizeUrlFormat, h, w, degree);
        }
        return url;
    }

    @Override
    public void setOssCredentials(OSSInfoBean data) {
        Log.d("MX-Teacher", "setOSSInfo: " + data);
        if (data != null) {
            this.ossInfo = data;
            initUploadClient();
        }
    }

    @Override
    public void setOssInfo(OSSInfoBean data) {
        if (data != null) {
            this.ossInfo = data;
            // This resumes the existing client with refreshed credentials instead of building a
            // new one, so setOssCredentials must have run before.
            uploadClient.resumeWithToken(ossInfo.accessKeyId,
                    ossInfo.accessKeySecret, ossInfo.securityToken, "3600");
        }
    }

    public int getUploadCount() {
        return uploadUrls.size();
    }

    public void requestOssInfo() {
        // Does nothing when there is no user info. The class id is taken from the first class, or
        // is 0 when the list is empty.
        if (UserManager.getInstance().getUserInfo() != null) {
            int classId = 0;
            if (!UserManager.getInstance().getUserInfo().getClassList().isEmpty()) {
                classId = ((ClassBean) UserManager.getInstance().getUserInfo().getClassList().get(0)).classId;
            }
            ossInfoReq.getParam().schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
            ossInfoReq.getParam().classId = classId;
            presenter.loadOssInfo(ossInfoReq, false);
        }
    }

    public boolean isUploadEmpty() {
        return uploadUrls.isEmpty();
    }

    /**
     * The listener must be non-null even for the empty-list error, and the client must already
     * exist. Each call replaces the listener for every file still in flight.
     */
    public void uploadFile(UploadListener listener, List<String> urls) {
        Log.i("MX-Teacher", "uploadFile call, file size: " + (urls == null ? 0 : urls.size()));
        if (urls == null || urls.isEmpty()) {
            listener.onUploadError("", "没有找到文件！");
            return;
        }
        if (uploadClient == null) {
            Log.e("MX-Teacher", "uploadFile error, uploader is null.");
            listener.onUploadError(urls.get(0), "上传失败！");
            return;
        }
        this.listener = listener;
        uploadUrls.addAll(urls);
        // The host qualified by backName goes into each file's user data and into the storage
        // location; for example, backName "b" with endPoint "oss.x" gives "b.oss.x".
        String endPoint = ossInfo.backName + "." + ossInfo.endPoint;
        for (String url : urls) {
            VodInfo vodInfo = new VodInfo();
            vodInfo.setTitle(FileHelper.getFileName(url));
            vodInfo.setIsProcess(true);
            // The category id is the client's file count before this add, so three files added to
            // an empty client get 0, 1 and 2.
            vodInfo.setCateId(uploadClient.listFiles().size());
            String userData = "{\"Type\":\"oss\",\"Domain\":\"" + endPoint + "\"}";
            vodInfo.setUserData(userData);
            uploadClient.addFile(url, vodInfo);
        }
        uploadClient.setStorageLocation(endPoint);
        Log.i("MX-Teacher", "will start uploader file.");
        uploadClient.start();
    }

    public void cancelAll() {
        Log.i("MX-Teacher", "cancelAll call, will clear upload urls.");
        // Clears both the tracked paths and the client's queue. The listener is kept, so later
        // callbacks still reach it.
        uploadUrls.clear();
        if (uploadClient != null) {
            uploadClient.clearFiles();
        }
    }

    @Override
    public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
        Log.d("MX-Teacher", "onUploadSucceed--" + info.getFilePath() + "---" + result.getImageUrl());
        if (listener != null) {
            // The path is removed only when a listener is set. Images report their image URL; all
            // other files report their video id.
            uploadUrls.remove(info.getFilePath());
            listener.onUploadSuccess(info.getFilePath(), FileHelper.isImage(info.getFilePath()) ? result.getImageUrl() : result.getVideoid());
        }
    }

    @Override
    public void onUploadStarted(UploadFileInfo uploadFileInfo) {

    }

    @Override
    public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
        Log.d("MX-Teacher", "onUploadFailed--" + uploadFileInfo.getFilePath() + "---" + code + "---" + message);
        // One failed file cancels the whole batch before the error is reported.
        cancelAll();
        if (listener != null) {
            listener.onUploadError(uploadFileInfo.getFilePath(), "上传失败！");
        }
    }

    @Override
    public void onUploadProgress(UploadFileInfo uploadFileInfo, long progress, long total) {
        if (listener != null) {
            listener.onProgress(uploadFileInfo.getFilePath(), progress, total);
        }
    }

    @Override
    public void onUploadTokenExpired() {
        LogUtil.d(VideoUploadManager.class.getSimpleName(), "onUploadTokenExpired");
        try {
            // Credentials are requested again with the flag true, unlike the first request in
            // requestOssInfo. Any exception is printed and not rethrown.
            presenter.loadOssInfo(ossInfoReq, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadRetry(String code, String message) {
        Log.d("MX-Teacher", "onUploadFailed--" + code + "---" + message);
    }

    @Override
    public void onUploadRetryResume() {

    }

    @Override
    public void showToastMsg(int msg) {

    }

    @Override
    public void showToastMsg(String msg) {

    }


    @Override
    public void showLoadV() {

    }

    @Override
    public void closeLoadV() {

    }
}
