/*
 * Sends student check-ins and loads check-in records through MXApiService, passing the results to
 * a StudentCheckinView. Each request goes to the inherited subscribe with a BaseObserver tied to
 * the view and the request tag, and onSubscribe hands the Disposable to addDisposable. The two
 * requests handle failure differently, as the notes on each method show.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.contract.StudentCheckinView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class CheckinPresenter extends com.nj.baijiayun.module_main.contract.StudentCheckinPresenter {
    /**
     * Initialised when the field is declared, so it is set before the constructor body runs.
     */
    MXApiService apiService = ApiCenter.getMXApiService();
    private StudentCheckinView view;

    public CheckinPresenter(StudentCheckinView checkinView) {
        this.view = checkinView;
    }


    @Override
    public void doCheckin(CheckinReq req) {
        // Only the submit shows the loading view. On failure nothing reaches the view, so
        // doStuCheckin is called only with a server response.
        subscribe(apiService.doStuCheckin(req)
            , new BaseObserver<ApiResult>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                }

                @Override
                public void onStart() {
                    // super.onStart() runs before the loading view is shown, so any setup in the
                    // base observer happens first.
                    super.onStart();
                    view.showLoadV();
                }

                @Override
                public void onSuccess(ApiResult bean) {
                    view.doStuCheckin(bean);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

    @Override
    public void loadCheckins(CheckinReq req) {
        subscribe(apiService.getStudentCheckins(req)
            , new BaseObserver<ApiResult<List<StudentCheckinRecord>>>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                    view.setStudentCheckins(new ArrayList<>());
                }

                @Override
                public void onSuccess(ApiResult<List<StudentCheckinRecord>> bean) {
                    view.setStudentCheckins(bean.getData());
                }


                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

}
