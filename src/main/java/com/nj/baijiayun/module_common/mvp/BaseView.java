package com.nj.baijiayun.module_common.mvp;

/**
 * What a presenter may ask of its screen: a toast and the loading view.
 */
public interface BaseView {

    void showToastMsg(int resId);

    void showToastMsg(String msg);

    void showLoadV();

    void closeLoadV();
}
