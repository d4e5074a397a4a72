/*
 * Single callback giving the view one ParentCall bean; LeavePresenter is typed to this view.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.ParentCall;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface ParentCallView extends BaseView {
    void setParentCall(ParentCall data);
}
