/*
 * Single callback delivering a list of ContactBean, the bean type ChatManageView and
 * CourseTableView also use.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.ContactBean;
import com.nj.baijiayun.module_common.mvp.BaseView;

import java.util.List;

public interface ContactView extends BaseView {
    void setContacts(List<ContactBean> data);
}
