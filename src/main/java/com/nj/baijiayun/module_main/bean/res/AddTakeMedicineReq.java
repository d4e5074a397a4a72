/*
 * Request body for a medicine entry for one student, with photo paths as strings.
 */
package com.nj.baijiayun.module_main.bean.res;

import java.util.List;

public class AddTakeMedicineReq {
    public int studentId;
    public String medicineContent;
    public String medicineTime;
    public List<String> medicinePhotos;//照片路径
    public String remark;
}
