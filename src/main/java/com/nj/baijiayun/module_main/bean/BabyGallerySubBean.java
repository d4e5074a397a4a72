/*
 * Describes one monthly growth album: its status and type codes, its URLs and its page, photo and
 * video counts. bookStatus starts as "02" when an instance is built through the constructor, while
 * every other field starts null or zero.
 */
package com.nj.baijiayun.module_main.bean;

public class BabyGallerySubBean {
    public String albumDate;
    public String albumMonth;
    public String albumSemester;
    public String albumStatus;//  00 草稿  01已发布
    public String albumTitle;
    public String albumType;//  00  自动生成   01  手动上报
    public String albumUrl;
    public String albumYear;
    public String backgroundUrl;
    public String className;
    public String coverImageUrl;
    public String gradeName;
    public int growthAlbumId;
    public String overviewUrl;
    public int pageNum;
    public int photoNum;
    public String previewUrl;
    public int schoolId;
    public int videoNum;
    public String bookStatus = "02";
}
