/*
 * Request body for publishing or editing a circle post, carrying content, labels, media lists and
 * target class ids.
 */
package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_main.bean.AlbumImgBean;

import java.util.ArrayList;
import java.util.List;

public class AddFriendCircleReq {
    public int albumLabelId;
    public String albumLabelName;
    public String activityContent;
    public String activityTime;
    public List<AlbumImgBean> babyAlbumImgs;
    public List<Integer> classIds;
    public int activityId;
    public int studentId;
    public String isEnterAlbum;
    public String issueUserName;
    public int schoolId;
    public List<AlbumImgBean> imageItems;

    /**
     * Returns the class id list, creating an empty one on first access so callers can add ids
     * directly.
     */
    public List<Integer> getClassIds() {
        if (classIds == null) {
            classIds = new ArrayList<>();
        }
        return classIds;
    }

    /**
     * The debug string includes only some fields; albumLabelName, activityTime, activityId,
     * studentId and imageItems are not printed.
     */
    @Override
    public String toString() {
        return "AddFriendCircleReq{" +
                "albumLabelId=" + albumLabelId +
                ", activityContent='" + activityContent + '\'' +
                ", babyAlbumImgs=" + babyAlbumImgs +
                ", isEnterAlbum='" + isEnterAlbum + '\'' +
                ", issueUserName='" + issueUserName + '\'' +
                ", classIds=" + classIds +
                ", schoolId=" + schoolId +
                '}';
    }
}
