/*
 * Holds one student's medicine entry: student, school and class ids, content, time, remark,
 * medicineUserName and a list of photo strings.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class TakeMedicineBean {
    public int studentId;
    public int schoolId;
    public int classId;
    public int studentMedicineId;
    public String className;
    public String medicineContent;
    public String medicineTime;
    public String gradeName;
    public String remark;
    public String medicineUserName;
    public List<String> medicinePhotos;
}
