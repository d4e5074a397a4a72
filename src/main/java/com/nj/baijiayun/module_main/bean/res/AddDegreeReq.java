package com.nj.baijiayun.module_main.bean.res;

public class AddDegreeReq {

    public String bornDate;//出生日期
    public String birthCertificat;//出生证
    public String householdCertificat;//户口本
    public String studentIdNo;//身份证号
    public Integer censusCountyCode;//户籍省-市-区(县)代码编码
    public String censusAddress;//户籍地址
    public Integer liveCountyCode;//现居住地省-市-区(县)代码编码
    public String liveAddress;//现居住地
    /**
     * Two-digit codes are kept as strings so the leading zero of "00" survives.
     */
    public String sex;//性别(00=男,01=女)
    public String houseType;//户口属性(00=农村,01=农村转城镇,02=城镇)
    public String studentName;//宝贝姓名
    public Integer schoolId;

}
