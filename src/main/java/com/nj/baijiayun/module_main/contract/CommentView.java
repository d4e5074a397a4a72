/*
 * Single callback giving the view a list of DynamicCommentBean entries.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.DynamicCommentBean;
import com.nj.baijiayun.module_common.mvp.BaseView;

import java.util.List;

public interface CommentView extends BaseView {
    void setComments(List<DynamicCommentBean> data);
}
