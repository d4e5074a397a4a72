/*
 * Callbacks for medicine records: the TakeMedicineList bean for the record list, and the ApiResult
 * of a takeMedicine request.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.TakeMedicineList;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface MedicineView extends BaseView {
    void setTakeMedicineRecords(TakeMedicineList takeMedicineList);
    void takeMedicine(ApiResult apiResult);
}
