/*
 * Loads attendance data for one CheckinView: student and staff check-in lists, plus staff and
 * student statistics. Each method subscribes through the parent presenter with an anonymous
 * BaseObserver. Lists fall back to an empty list on failure and statistics fall back to null. Both
 * statistics loads write to the same setStatistics callback, so the view shows whichever reply
 * arrives last.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.StaffBean;
import com.nj.baijiayun.module_main.bean.StatisticsCheckin;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.contract.CheckinListPresenter;
import com.nj.baijiayun.module_main.contract.CheckinView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class CheckinPresenter2 extends CheckinListPresenter {
    /**
     * Fetched once per instance and shared by all four requests.
     */
    MXApiService api = ApiCenter.getMXApiService();
    private CheckinView checkinView;

    /**
     * The single view receives both list and statistics results, so it must implement every setter
     * used below.
     */
    public CheckinPresenter2(CheckinView view) {
        checkinView = view;
    }

    /**
     * 学生签到列表
     */
    public void loadStudentCheckins(CheckinReq req) {
        subscribe(api.getStudentCheckins(req), new BaseObserver<ApiResult<List<StudentCheckinRecord>>>(checkinView, getRequestTag()) {
            // This empty override replaces BaseObserver's onStart and does not call super, so
            // neither base start handling nor showLoadV runs for list loads.
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResult<List<StudentCheckinRecord>> apiResult) {
                // Student records go to setCheckinRecords, separate from the staff list setter, so
                // both lists can load side by side.
                checkinView.setCheckinRecords(apiResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                // An empty list on failure lets the view render an empty list the same way it
                // renders a successful empty reply.
                checkinView.setCheckinRecords(new ArrayList<>());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                CheckinPresenter2.this.addDisposable(disposable);
            }
        });
    }

    /**
     * 员工签到列表
     */
    public void loadStaffCheckins(CheckinReq req) {
        subscribe(api.getStaffCheckins(req), new BaseObserver<ApiResult<List<StaffBean>>>(checkinView, getRequestTag()) {
            // Same empty onStart as the student list, so no loading indicator is shown for staff
            // list loads either.
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResult<List<StaffBean>> apiResult) {
                checkinView.setStaffList(apiResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                checkinView.setStaffList(new ArrayList<>());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                CheckinPresenter2.this.addDisposable(disposable);
            }
        });
    }

    /**
     * Results go to setStatistics, the same callback as loadStudentStatistics. If both are in
     * flight, the later onSuccess or onFailure overwrites the earlier one.
     */
    public void loadStaffStatistics(CheckinReq req) {
        subscribe(api.getStaffStatistics(req), new BaseObserver<ApiResult<StatisticsCheckin>>(checkinView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult<StatisticsCheckin> apiResult) {
                checkinView.setStatistics(apiResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                // Failure passes null, so setStatistics must handle a null StatisticsCheckin.
                checkinView.setStatistics(null);
            }

            @Override
            public void onStart() {
                // showLoadV is called without super.onStart(), so only the view's loading state is
                // triggered.
                checkinView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                CheckinPresenter2.this.addDisposable(disposable);
            }
        });
    }

    /**
     * This matches loadStaffStatistics except for the endpoint, including null on failure and the
     * shared setStatistics target.
     */
    public void loadStudentStatistics(CheckinReq req) {
        subscribe(api.getStudentStatistics(req), new BaseObserver<ApiResult<StatisticsCheckin>>(checkinView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult<StatisticsCheckin> apiResult) {
                checkinView.setStatistics(apiResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                checkinView.setStatistics(null);
            }

            @Override
            public void onStart() {
                checkinView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                CheckinPresenter2.this.addDisposable(disposable);
            }
        });
    }
}
