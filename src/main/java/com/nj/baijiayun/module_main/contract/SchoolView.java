/*
 * Callback contract receiving a SchoolListBean of schools and, after converting a school, the
 * resulting UserInfoBean.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.SchoolListBean;
import com.nj.baijiayun.module_public.bean.UserInfoBean;

public interface SchoolView extends BaseView {

    void setSchools(SchoolListBean schools);

    void convertSchool(UserInfoBean user);

}
