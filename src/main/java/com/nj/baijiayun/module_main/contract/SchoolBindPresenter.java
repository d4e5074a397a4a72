/*
 * Declares the school binding operations a concrete presenter must supply: load all cities, search
 * schools within a city, and bind a school, where the last two take a SearchSchoolReq.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

/**
 * Abstract base that binds the presenter to SchoolBindView.
 */
public abstract class SchoolBindPresenter extends BasePresenter2<SchoolBindView>{
    public abstract void searchCitySchools(com.nj.baijiayun.module_main.bean.res.SearchSchoolReq req);
    public abstract void loadAllCities();
    public abstract void bindSchool(com.nj.baijiayun.module_main.bean.res.SearchSchoolReq req);
}
