/*
 * Request body for posting a dynamic entry for a student, with optional media items described by
 * AlbumImgBean.
 */
package com.nj.baijiayun.module_main.bean.res;

import java.util.List;

public class AddDynamicReq {


    /**
     * isEnterAlbum : 00
     * babyAlbumImgs : [{"srcType":"00","srcUrl":"http://wwwwwwwww"}]
     * activityContent : 测试内容
     * studentId : 99
     * albumLabelId : 99
     * classId : 99
     * studentName : 小二2
     */

    public String isEnterAlbum;
    public Integer studentId;
    public Integer albumLabelId;
    public Integer classId;
    public String issueUserName;
    public String studentName;
    public String activityContent;
    public List<AlbumImgBean> babyAlbumImgs;

    /**
     * One attached media item as a type code and a source URL, matching the sample JSON above.
     */
    public static class AlbumImgBean {
        /**
         * srcType : 00
         * srcUrl : http://wwwwwwwww
         */

        public String srcType;
        public String srcUrl;
    }
}
