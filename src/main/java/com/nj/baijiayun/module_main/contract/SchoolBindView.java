/*
 * Callback contract that receives the city list, a SchoolListBean of search results, and the
 * ApiResult of binding a school.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.CityBean;
import com.nj.baijiayun.module_main.bean.SchoolListBean;

import java.util.List;

public interface SchoolBindView extends BaseView {

        void setAllCity(List<CityBean> cities);

        void setSchoolList(SchoolListBean schools);

        void bindSchool(ApiResult result);
}
