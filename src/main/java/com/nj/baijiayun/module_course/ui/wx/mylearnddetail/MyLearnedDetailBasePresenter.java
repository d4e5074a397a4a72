/*
 * Declares what the learned-course detail screen asks of its presenter, bound to
 * MyLearnedDetailView through BasePresenter2: loading the detail, looking up and playing sections
 * (streamed, by course type or from a local record), hiding the course, commenting and showing the
 * QR code.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.downloader.realmbean.DownloadRecord;
import com.nj.baijiayun.module_common.mvp.BasePresenter2;
import com.nj.baijiayun.module_course.bean.wx.SectionBean;

import java.util.List;

public abstract class MyLearnedDetailBasePresenter extends BasePresenter2<MyLearnedDetailView> {
    public abstract void showCommentDialog();

    public abstract void openVideo(int sectionId);

    public abstract List getItems();

    public abstract void loadDetail();

    public abstract SectionBean getSection(int sectionId);

    public abstract void openCourseDetail();

    public abstract void hideCourse();

    public abstract boolean isLimited();

    public abstract boolean checkCourseType();

    public abstract void playVideoOfType(int sectionId);

    /**
     * The record may be null; the implementation decides from it whether the local copy can be
     * played.
     */
    public abstract void playDownloadedVideo(int sectionId, DownloadRecord downloadRecord);

    public abstract void showQrCode();
}
