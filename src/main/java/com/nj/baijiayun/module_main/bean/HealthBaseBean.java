/*
 * Base record for a student, with certificate statuses and a list of guardians.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class HealthBaseBean {
    public Integer studentId;
    public String studentName;
    public String studentIdNo;
    public String bornDate;
    public String sex;
    /**
     * Both certificate statuses default to "00", and the census fields default to "无", so unset
     * values are never null.
     */
    public String babyHouseholdCertificatStatus = "00";
    public String birthCertificatStatus = "00";

    public String census = "无";
    public String censusAddress = "无";

    public List<UserGuarder> guardianInfoList;
}
