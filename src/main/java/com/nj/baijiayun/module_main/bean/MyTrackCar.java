/*
 * A school vehicle with its driver, escort teacher, operating hours and served classes.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_public.bean.ClassBean;

import java.util.List;

public class MyTrackCar {
    public int schoolCarId;
    public int schoolId;
    public String carName;
    public String carNumber;
    public String carImage;
    public String driverName;
    public String driverPhone;
    public String followTeacherName;
    public String followTeacherPhone;
    public String operationBeginTime;
    public String operationEndTime;
    public String sn;
    public List<ClassBean> classList;

}
