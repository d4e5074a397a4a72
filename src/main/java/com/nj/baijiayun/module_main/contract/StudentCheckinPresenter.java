/*
 * Declares two operations a concrete presenter must supply, doCheckin to submit a check-in and
 * loadCheckins to fetch records, both driven by a CheckinReq.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

/**
 * Abstract base that binds the presenter to StudentCheckinView.
 */
public abstract class StudentCheckinPresenter extends BasePresenter2<StudentCheckinView>{
    public abstract void doCheckin(com.nj.baijiayun.module_main.bean.res.CheckinReq req);
    public abstract void loadCheckins(com.nj.baijiayun.module_main.bean.res.CheckinReq req);

}
