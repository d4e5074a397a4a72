/*
 * Request body for filtering a student's album by school, class, year, semester and month.
 */
package com.nj.baijiayun.module_main.bean.res;

public class BabyGalleryReq {

    public int schoolId;
    public int studentId;
    public int year;
    public int albumYear;//年
    public String albumSemester;//1上 2下 00默认
    public String albumDate;//月
    public int classId;

    public String className;

    public String gradeName;

}
