/*
 * Declares one operation, updatePhone, whose UserInfoReq parameter is named by its full package
 * path rather than imported.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter;

/**
 * Abstract presenter typed to UpdatePhoneView.
 */
public abstract class UpdatePhonePresenter extends BasePresenter<UpdatePhoneView> {
    public abstract void updatePhone(com.nj.baijiayun.module_main.bean.res.UserInfoReq req);
}
