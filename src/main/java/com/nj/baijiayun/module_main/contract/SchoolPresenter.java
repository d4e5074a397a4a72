package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;

/**
 * Empty abstract base that only binds the presenter to SchoolView.
 */
public abstract class SchoolPresenter extends BasePresenter2<SchoolView> {
}
