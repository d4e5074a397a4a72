/*
 * Callback contract that receives the notice list wrapped in one NoticeListBean.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.NoticeListBean;

public interface NoticeListView extends BaseView {

    void setNoticeList(NoticeListBean notices);

}
