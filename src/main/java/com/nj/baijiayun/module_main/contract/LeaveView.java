/*
 * Callbacks for one leave entry: the nested LeaveListBean.LeaveBean, plus one ApiResult each for
 * its edit and delete requests.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.LeaveListBean;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface LeaveView extends BaseView {
    void setTakeLeave(LeaveListBean.LeaveBean takeLeave);
    void editTakeLeave(ApiResult apiResult);
    void delTakeLeave(ApiResult apiResult);
}
