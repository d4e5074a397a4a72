/*
 * Extends SimplePresenter with a constructor that takes a SimpleView and calls
 * ApiCenter.getMXApiService(), storing no fields.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.mvp.contract.SimplePresenter;
import com.nj.baijiayun.module_main.contract.SimpleView;

public class ApiPresenterImpl extends SimplePresenter {
    public ApiPresenterImpl(SimpleView view) {
        ApiCenter.getMXApiService();
    }
}
