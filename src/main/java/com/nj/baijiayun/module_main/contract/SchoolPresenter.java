package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

/**
 * Abstract base that binds the presenter to SchoolView.
 */
public abstract class SchoolPresenter extends BasePresenter2<SchoolView> {
    public abstract void searchAdminSchools(com.nj.baijiayun.module_main.bean.res.SearchSchoolReq req);
    public abstract void convertSchool(int schoolId, String staffPhone);
}
