/*
 * Single callback delivering a ParentCall bean; ParentCallView takes the same type via
 * setParentCall.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.ParentCall;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface ParentCallQueryView extends BaseView {
    void queryParentCall(ParentCall parentCall);
}
