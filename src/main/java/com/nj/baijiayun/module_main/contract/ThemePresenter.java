/*
 * Empty abstract presenter bound to DynamicView, which holds the feed and theme callbacks.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter;

public abstract class ThemePresenter extends BasePresenter<DynamicView> {
}
