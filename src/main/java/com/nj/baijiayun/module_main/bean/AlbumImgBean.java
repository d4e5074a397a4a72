/*
 * Describes one photo or video in an album upload, either as a server record with URLs or as a
 * local file before upload, together with the students and labels linked to it. getImgPath prefers
 * the server URL over the local path. The two relation-text methods join student names with commas
 * and differ only in which list they read and what they return when there are no students.
 */
package com.nj.baijiayun.module_main.bean;

import android.text.TextUtils;

import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.ArrayList;
import java.util.List;

public class AlbumImgBean {
    public String imgSize;//图片大小，单位为MB

    public String mediaUrl;//视频加载路径
    public String srcType;//资源类型 01 图片 02 视频
    public String thumbnailUrl;//缩略图加载路径
    public String mediaType;//媒体类型 01 图片 02 视频

    public List<StudentBean> students;//关联的学生信息
    public List<StudentBean> studentResps;//关联的学生信息
    public List<AlbumImgLable> lables;//关联的宝宝时光
    public int activityImgId;//上报图片id
    /**
     * transient keeps the local path out of Java serialization and out of Gson output, since Gson
     * skips transient fields by default.
     */
    transient public String filePath;//文件路径
    public String srcUrl;//相片加载路径
    public AlbumImgBean() {
    }

    public AlbumImgBean(String filePath, String srcType) {
        this.filePath = filePath;
        this.srcType = srcType;
    }
    public AlbumImgBean(String filePath, String srcType, String mediaType) {
        this.filePath = filePath;
        this.mediaType = mediaType;
    }

    /**
     * A non-empty srcUrl wins even when filePath is also set, so an uploaded item shows its server
     * copy; with neither set the result is "".
     */
    public String getImgPath(){
        if (!TextUtils.isEmpty(srcUrl)) return srcUrl;
        if (!TextUtils.isEmpty(filePath)) return filePath;
        return "";
    }

    public static class AlbumImgLable{
        public int albumLabelId;
        public String isEnterAlbum;
        public String labelName;
    }

    /**
     * Replaces rather than appends: the existing list is cleared and refilled, and the same list
     * object is returned, so anyone already holding it sees the change.
     */
    public List<StudentBean> addStudents(List<StudentBean> studentBeans){
        if (students == null){
            students = new ArrayList<>();
        }else {
            students.clear();
        }
        students.addAll(studentBeans);
        return students;
    }

    /**
     * Null or empty text gives 0 and "2.5" gives 2.5f; text that is not a number makes parseFloat
     * throw NumberFormatException.
     */
    public Float getImgSize(){
        return TextUtils.isEmpty(imgSize) ? 0f : Float.parseFloat(imgSize);
    }

    public String getRelationText(){
        // Returns "" both for a null list and for an empty one.
        if (studentResps == null) return "";
        StringBuffer sb = new StringBuffer();
        int size = studentResps.size();
        int i = 0;
        while (i < size){
            StudentBean studentBean = studentResps.get(i);
            // ++i advances the loop and picks the separator in one step, so a comma follows every
            // name except the last; names A and B give "A,B".
            sb.append(studentBean.studentName + (++i < size ? "," : ""));
        }
        String s = sb.toString();
        return TextUtils.isEmpty(s) ? "" : s;
    }
    public String getRelationText1(){
        // Unlike getRelationText, this reads the students list filled by addStudents and falls
        // back to the prompt 请关联学生 when that list is null or empty.
        if (students == null) return "请关联学生";
        StringBuffer sb = new StringBuffer();
        int size = students.size();
        int i = 0;
        while (i < size){
            StudentBean studentBean = students.get(i);
            sb.append(studentBean.studentName + (++i < size ? "," : ""));
        }
        String s = sb.toString();
        return TextUtils.isEmpty(s) ? "请关联学生" : s;
    }
}
