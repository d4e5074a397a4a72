/*
 * View callback that receives one CameraRecord bean from its presenter; it is the only method
 * declared.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.CameraRecord;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface CameraRecordView extends BaseView {
    void setCameraRecord(CameraRecord data);
}
