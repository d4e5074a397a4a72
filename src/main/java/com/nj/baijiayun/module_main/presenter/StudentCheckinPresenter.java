/*
 * Loads students' check-in records for a CheckinListView. It shows the loading view when the
 * request starts and hands the list to setStudentCheckins.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.contract.CheckinListPresenter2;
import com.nj.baijiayun.module_main.contract.CheckinListView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class StudentCheckinPresenter extends CheckinListPresenter2 {
    MXApiService apiService = ApiCenter.getMXApiService();
    private CheckinListView view;

    public StudentCheckinPresenter(CheckinListView view) {
        this.view = view;
    }

    /**
     * The CheckinReq is sent to getStudents as given, and the presenter adds nothing to it. The
     * base onStart runs before the loading view is shown.
     */
    public void loadStudents(CheckinReq body) {
        subscribe(apiService.getStudents(body), new BaseObserver<ApiResult<List<StudentCheckinRecord>>>(view, getRequestTag()) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
               addDisposable(disposable);
            }

            @Override
            public void onSuccess(ApiResult<List<StudentCheckinRecord>> response) {
                view.setStudentCheckins(response.getData());
            }

            // A failure gives an empty list, so the view shows no students instead of receiving
            // null. On success, whatever getData returns is passed on unchanged.
            @Override
            public void onFailure(Exception e) {
                view.setStudentCheckins(new ArrayList<>());
            }
        });
    }
}
