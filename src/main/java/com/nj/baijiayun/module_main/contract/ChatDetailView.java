package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;

/**
 * The view of ChatDetailPresenter: only what every view has.
 */
public interface ChatDetailView extends BaseView {
}
