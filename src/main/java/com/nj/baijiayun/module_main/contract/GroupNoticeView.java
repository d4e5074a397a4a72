/*
 * Single callback handing the view a GroupNoticeListBean, a whole list bean rather than a java
 * List.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.GroupNoticeListBean;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface GroupNoticeView extends BaseView {
    void setGroupNotices(GroupNoticeListBean data);
}
