package com.nj.baijiayun.module_main.bean;

/**
 * One recognition event. confidence and bodyTemperature are kept as strings and need parsing
 * before any numeric use.
 */
public class CalendarRecord {
    public String recogTime;//识别时间
    public String recogType;// 识别方式：00-人脸识别、01-卡片识别及其他

    public String sn; // 设备序列号
    public String cardNumber; //卡号 非卡号识别时为空
    public String confidence;//  可信度 取值： 0~100 值越大准确率越高
    public String bodyTemperature; //体温

    // 学生
    public Integer studentId; // 学生Id
    public Integer classId;
    public String studentName; // 学生名称
    public String photo; // 照片URL 人脸入园识别时存在此记录

    public Integer schoolId;
    public String createTime;
    public String updateTime;
    public Integer checkinRecordId;
    public Integer createUser;
}
