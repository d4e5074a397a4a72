/*
 * Marker view interface that only inherits BaseView, adding no callbacks.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;

public interface SimpleView extends BaseView {
}
