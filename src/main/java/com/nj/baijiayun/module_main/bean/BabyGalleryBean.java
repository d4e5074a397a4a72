/*
 * Summarises one class's growth albums for a semester and year, with the book and month counts and
 * the list of monthly albums. Its toString includes that list, whose entries print with Object's
 * default toString because BabyGallerySubBean does not override it.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class BabyGalleryBean {
    public String albumSemester;
    public String albumYear;
    public String className;
    public String gradeName;
    public int monthBookNum;
    public int monthNum;
    public List<BabyGallerySubBean> monthAlbumList;

    @Override
    public String toString() {
        return "BabyGalleryBean{" +
                "albumSemester='" + albumSemester + '\'' +
                ", albumYear='" + albumYear + '\'' +
                ", className='" + className + '\'' +
                ", gradeName='" + gradeName + '\'' +
                ", monthBookNum=" + monthBookNum +
                ", monthNum=" + monthNum +
                ", monthAlbumList=" + monthAlbumList +
                '}';
    }
}
