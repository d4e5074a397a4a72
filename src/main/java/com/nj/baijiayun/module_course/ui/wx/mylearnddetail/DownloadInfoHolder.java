/*
 * Holds one download's state: a string id with a numeric view of it, a title and an optional
 * DownloadModel. resetWith swaps in a model and puts id and title back to their defaults, so
 * setDownloadInfo must come after it.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.baijiayun.download.DownloadModel;

public class DownloadInfoHolder {
    private String downloadId = "0";
    private String title = "";
    private DownloadModel downloadModel = null;

    public DownloadModel getDownloadModel() {
        return downloadModel;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Throws NumberFormatException if the stored id is not a decimal long; the default "0" gives
     * 0.
     */
    public long getDownloadIdLong() {
        return Long.parseLong(downloadId);
    }

    public String getDownloadId() {
        return downloadId;
    }

    public boolean hasDownloadModel() {
        return downloadModel != null;
    }

    public void resetWith(DownloadModel model) {
        downloadId = "0";
        title = "";
        downloadModel = model;
    }

    public void setDownloadInfo(String downloadId, String title) {
        this.downloadId = downloadId;
        this.title = title;
    }
}
