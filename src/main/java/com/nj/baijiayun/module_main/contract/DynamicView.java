/*
 * Callbacks for the FriendCircleBean feed: the feed bean, a theme list, and ApiResults for
 * publishing and word filtering. ThemePresenter targets this view, while DynamicPresenter does
 * not.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.FriendCircleBean;
import com.nj.baijiayun.module_main.bean.ThemeBean;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;

import java.util.List;

public interface DynamicView extends BaseView {
    void setDynamic(FriendCircleBean data);
    void setThemeList(List<ThemeBean> data);
    void setPublishRet(ApiResult data);
    void setFilterRet(ApiResult data);
}
