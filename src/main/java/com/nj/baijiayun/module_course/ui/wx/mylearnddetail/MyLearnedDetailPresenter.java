/*
 * Drives the learned-course detail screen. loadDetail fetches the course and its chapter/section
 * list, caches both with an id-to-section index and starts the QR-code request; most other actions
 * then read that cached course. Every network call goes through request with its Disposable passed
 * to addDisposable. Results update the view, and hide and comment changes are also posted on
 * LiveDataBus so other screens can react. The video actions share loadVideo, whose two flags pick
 * direct playback by token, playback by course type, or the normal player.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.utils.LiveDataBus;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.downloader.DownloadHelper;
import com.nj.baijiayun.downloader.realmbean.DownloadRecord;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.base.SimpleObserver;
import com.nj.baijiayun.module_common.utils.DialogUtils;
import com.nj.baijiayun.module_common.utils.GsonUtils;
import com.nj.baijiayun.module_common.widget.dialog.CommonMDDialog;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.wx.ChapterBean;
import com.nj.baijiayun.module_course.bean.wx.CourseQrBean;
import com.nj.baijiayun.module_course.bean.wx.MyLearnedDetailWrapperBean;
import com.nj.baijiayun.module_course.bean.wx.SectionBean;
import com.nj.baijiayun.module_course.api.CourseRepository;
import com.nj.baijiayun.module_course.helper.CourseHelper;
import com.nj.baijiayun.module_public.helper.videoplay.VideoPlayHelper;
import com.nj.baijiayun.module_public.helper.videoplay.bean.VideoResultBean;
import com.nj.baijiayun.module_public.p_base.dialog.QrCodeDialog;
import com.nj.baijiayun.module_public.widget.dialog.CommentDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class MyLearnedDetailPresenter extends MyLearnedDetailBasePresenter {

    /**
     * courseId and courseType are set by field injection after construction, so they are not yet
     * set inside the constructor.
     */
    @Inject
    int courseId;
    @Inject
    int courseType;
    /**
     * Course part of the last loaded detail; null until loadDetail succeeds, so hideCourse,
     * isLimited and loadVideo's by-type branch rely on a successful load having happened first.
     */
    private MyLearnedDetailWrapperBean.Course course;
    @Inject
    CourseRepository courseRepository;
    /**
     * Top-level detail entries: each is a SectionBean or a ChapterBean holding child sections.
     */
    private List items;
    private CommentDialog commentDialog;
    /**
     * Index from section id to section across both levels of items; a later duplicate id
     * overwrites the earlier entry.
     */
    private Map<Integer, SectionBean> sectionMap = new HashMap<>();

    @Inject
    public MyLearnedDetailPresenter() {
    }

    /**
     * Section id of the last video started through the needDownload branch of loadVideo.
     */
    private int playingVideoId;
    private CourseQrBean courseQrBean;

    @Override
    public void openVideo(int sectionId) {
        loadVideo(sectionId, false, false);
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public void loadDetail() {
        request(
                courseRepository.getMyLearnedDetail(courseId),
                new BaseObserver<ApiResult>() {

                    // Direct SectionBean entries are indexed themselves; any other entry is cast
                    // to ChapterBean and its children are indexed, so an unexpected type throws
                    // ClassCastException. Clearing first drops sections left from an earlier load.
                    private void rebuildSectionMap() {
                        sectionMap.clear();
                        for (int i = 0; i < items.size(); i++) {
                            Object item = items.get(i);
                            if (item instanceof SectionBean) {
                                sectionMap.put(((SectionBean) item).getId(), (SectionBean) item);
                            } else {
                                List<SectionBean> child = ((ChapterBean) item).getChild();
                                for (int j = 0; j < child.size(); j++) {
                                    sectionMap.put(child.get(j).getId(), child.get(j));
                                }
                            }
                        }
                    }

                    @Override
                    public void onStart() {
                        view.showLoadView();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        view.showToastMsg(e.getMessage());
                        view.showErrorDataView();
                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        Log.d("MX-Teacher", "getMyLearnedDetail onSuccess: " + apiResult);
                        // The untyped payload is serialized back to JSON and parsed again to turn
                        // it into a MyLearnedDetailWrapperBean.
                        String json = GsonUtils.getGson().toJson(apiResult.getData());
                        MyLearnedDetailWrapperBean data = GsonUtils.getGson().fromJson(json, MyLearnedDetailWrapperBean.class);

                        if (data == null) {
                            // A missing payload is handled like a failed request: the message is
                            // shown as a toast and the error view appears.
                            onFailure(new Exception("未查询到数据"));
                            return;
                        }

                        // 查询到数据后查询课程二维码
                        loadQrCode();

                        course = data.getCourse();
                        items = data.getResult();
                        // Must follow the assignment of items, because getSection reads only the
                        // map.
                        rebuildSectionMap();

                        refreshCommentButton();

                        view.setInfo(data);
                        view.showContentView();
                        // Runs after showContentView, so the hide state is applied to the view
                        // that has just been filled.
                        view.setCourseHideStatus(course.isHide());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                    }
                }
        );
    }

    @Override
    public SectionBean getSection(int sectionId) {
        return sectionMap.get(sectionId);
    }

    @Override
    public void openCourseDetail() {
        Postcard postcard = ARouter.getInstance().build("/course/detail");
        postcard.withInt("courseId", courseId);
        postcard.navigation();
    }

    @Override
    public void hideCourse() {
        // An already hidden course is unhidden at once; hiding needs the user to confirm a hint
        // dialog first.
        if (course.isHide()) {
            toggleCourseHide(courseId, course.isHide());
        } else { // 显示“隐藏课程”提示弹窗
            CommonMDDialog dialog = DialogUtils.createCommonDialog((Context) view);
            dialog.hideTitle();
            dialog.setContent(((Context) view).getString(R.string.course_hide_course_hint));
            dialog.setPositiveText(R.string.public_i_known);
            dialog.setOnPositiveClick(() -> {
                // isHide is read when the button is clicked, so the toggle uses the state at
                // confirmation time.
                toggleCourseHide(courseId, course.isHide());
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * isHide is the state before the toggle; on success the view and cached course take its
     * opposite. For example, true becomes false and shows the cancel-hide toast, while hiding
     * shows no toast.
     */
    private void toggleCourseHide(final int courseId, final boolean isHide) {
        request(courseRepository.updateCourseHide(courseId), new BaseObserver<ApiResult>() {
            @Override
            public void onFailure(Exception e) {
                view.closeLoadV();
                view.showToastMsg(e.getMessage());
            }

            @Override
            public void onSuccess(ApiResult data) {
                view.closeLoadV();
                view.setCourseHideStatus(!isHide);
                course.setHide(!isHide);
                if (isHide) {
                    ToastUtils.showShort(R.string.course_cancel_hide_success);
                }
                // Posts the presenter's courseId field, named explicitly past the parameter, after
                // both hiding and unhiding.
                LiveDataBus.get().with("COURSE_HIDE_RECOVER").postValue(MyLearnedDetailPresenter.this.courseId);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void showCommentDialog() {
        if (course == null) {
            return;
        }
        // Built once and reused. The change listener keeps the draft text and grade in course, so
        // reopening the dialog restores them, and submit sends them through submitComment.
        if (commentDialog == null) {
            commentDialog = new CommentDialog((Activity) view);
            commentDialog.setOnChangeListener((text, level) -> {
                course.setCommentContent(text);
                course.setGrade(level);
            });
            commentDialog.setOnSubmitListener((text, level) -> submitComment(text, level));
        }
        commentDialog.show();
        // State is applied after show, from the commented flag, draft text and grade kept in
        // course.
        commentDialog.setCommentState(course.isCommented(), course.getCommentContent(), course.getGrade());
    }

    @Override
    public boolean isLimited() {
        return course.isLimit();
    }

    @Override
    public boolean checkCourseType() {
        return CourseHelper.isVideoCourseType(courseType);
    }

    @Override
    public void playVideoOfType(int sectionId) {
        loadVideo(sectionId, true, false);
    }

    @Override
    public void playDownloadedVideo(int sectionId, DownloadRecord downloadRecord) {
        // Only a record whose status is 1 plays the local copy; a missing record or any other
        // status fetches play info with needDownload set, which plays by token and video id.
        if (downloadRecord == null || downloadRecord.getDownloadStatus() != 1) {
            loadVideo(sectionId, false, true);
        } else {
            view.playVideo(DownloadHelper.getDownloadVideo(downloadRecord).getVideoDownloadInfo());
        }
    }

    @Override
    public void showQrCode() {
        // Does nothing until loadQrCode has stored a result.
        if (courseQrBean == null) {
            return;
        }
        QrCodeDialog qrCodeDialog = new QrCodeDialog((Context) view, courseQrBean.getCourseQrcodeImg());
        qrCodeDialog.setup();
        qrCodeDialog.show();
    }

    /**
     * needDownload takes precedence over needType. With both false, the section is looked up in
     * items and the course is converted for the standard player. Every success first saves the
     * video info under courseId and sectionId.
     */
    private void loadVideo(int sectionId, boolean needType, boolean needDownload) {
        request(courseRepository.getVideoPlayInfo(String.valueOf(sectionId)),
                new BaseObserver<VideoResultBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(VideoResultBean baseResultBean) {
                        VideoPlayHelper.saveVideoInfo(baseResultBean.getData().getVideoInfo(), courseId, sectionId);
                        view.closeLoadV();
                        if (needDownload) {
                            playingVideoId = sectionId;
                            view.playVideo(baseResultBean.getData().getVideoInfo().getToken(), baseResultBean.getData().getVideoInfo().getVideo_id());
                        } else if (needType) {
                            // 播放视频类型判断
                            VideoPlayHelper.playByCourseType(baseResultBean.getData(), course.getCourseType());
                        } else {
                            // 普通播放视频
                            VideoPlayHelper.playVideo((Activity) view, baseResultBean.getData().getVideoInfo(), CourseHelper.findSection(sectionId, items), CourseHelper.toCourseInfo(course));
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        view.closeLoadV();
                        view.showToastMsg(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }


    private void submitComment(String content, int level) {
        request(courseRepository.submitComment(level, content, courseId, 1),
                new BaseObserver<ApiResult>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(Exception e) {
                        view.showToastMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResult data) {
                        view.closeLoadV();
                        view.showToastMsg(R.string.course_comment_success);
                        // On success the course is marked commented, the button text is refreshed
                        // from it, and courseId is posted on comment_status_success.
                        if (course != null) {
                            course.setCommentSuccess();
                        }
                        refreshCommentButton();
                        LiveDataBus.get().with("comment_status_success").postValue(courseId);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.closeLoadV();
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    /**
     * Does nothing before a course is loaded; otherwise the button text follows the commented
     * flag.
     */
    private void refreshCommentButton() {
        if (course != null) {
            view.setCommentBtnText(course.isCommented());
        }
    }

    /**
     * Failures are ignored and leave courseQrBean null, so showQrCode stays inactive. The bean is
     * stored whatever its flag says, but the QR entry in the view is set only when isShowQrCode is
     * true.
     */
    public void loadQrCode() {
        request(courseRepository.getCourseQrCode(courseId),
                new SimpleObserver<ApiResult<CourseQrBean>>() {
                    @Override
                    public void onSuccess(ApiResult<CourseQrBean> apiResult) {
                        courseQrBean = apiResult.getData();
                        if (courseQrBean.isShowQrCode()) {
                            view.setQrCodeUi(courseQrBean.getCourseQrcodeTitle());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }
}
