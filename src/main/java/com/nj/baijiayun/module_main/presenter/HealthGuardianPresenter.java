/*
 * Queries a student's basic and health information, adds a guardian and lists check-in records,
 * each for a different screen. The constructor attaches the given view, then sorts it into one of
 * four typed fields by checking interfaces in a fixed order. Each presenter therefore serves
 * exactly one screen and must only run that screen's method. Requests pass through subscribe, and
 * their Disposables are collected by addDisposable. Failures produce null, an empty list or a
 * result with code -1, depending on the method.
 */
package com.nj.baijiayun.module_main.presenter;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.HealthBaseBean;
import com.nj.baijiayun.module_main.bean.HealthBean;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.res.AddGuarderReq;
import com.nj.baijiayun.module_main.contract.BasePresenter3;
import com.nj.baijiayun.module_main.contract.CheckinRecordsView;
import com.nj.baijiayun.module_main.contract.GuarderView;
import com.nj.baijiayun.module_main.contract.HealthBaseView;
import com.nj.baijiayun.module_main.contract.HealthView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class HealthGuardianPresenter extends BasePresenter3 {
    MXApiService apiService = ApiCenter.getMXApiService();

    private HealthView healthView;
    private GuarderView guarderView;
    private CheckinRecordsView checkinView;
    private HealthBaseView studentInfoView;

    /**
     * The instanceof order decides the field when a view implements several interfaces: HealthView
     * wins over GuarderView, which wins over CheckinRecordsView. A view matching none of these is
     * cast to HealthBaseView, and the cast throws ClassCastException if the view does not
     * implement it.
     */
    public HealthGuardianPresenter(BaseView view){
        // The observers close the loading view through this one.
        attachView(view);
        if(view instanceof HealthView){
            healthView = (HealthView) view;
        }else if(view instanceof GuarderView){
            guarderView = (GuarderView) view;
        }else if(view instanceof CheckinRecordsView){
            checkinView = (CheckinRecordsView) view;
        }else{
            studentInfoView = (HealthBaseView) view;
        }
    }

    public void queryStudentInfo(JsonObject json){
        // Uses the attached view for the observer but the studentInfoView field for results, so
        // the presenter must have been built with a HealthBaseView that matched none of the
        // earlier checks.
        subscribe(apiService.queryStudentInfo(json),new BaseObserver<ApiResult<HealthBaseBean>>(view,getRequestTag()) {

            @Override
            public void onFailure(Exception e) {
                studentInfoView.setHealthBase(null);
            }

            @Override
            public void onSuccess(ApiResult<HealthBaseBean> result) {
                studentInfoView.setHealthBase(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });

    }

    public void queryHealthInfo(JsonObject json){
        // Here the observer is tied to healthView rather than the attached view; both are the same
        // object when this presenter was built for health data.
        subscribe(apiService.queryHeathInfo(json),new BaseObserver<ApiResult<HealthBean>>(healthView,getRequestTag()) {

            @Override
            public void onFailure(Exception e) {
                healthView.setHealth(null);
            }

            @Override
            public void onSuccess(ApiResult<HealthBean> result) {
                healthView.setHealth(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });

    }

    public void addGuarder(AddGuarderReq req){
        subscribe(apiService.addGuarder(req),new BaseObserver<ApiResult>(view,getRequestTag()) {

            @Override
            public void onFailure(Exception e) {
                // Failure is reported with code -1 and an empty message.
                guarderView.addGuarder(new ApiResult(-1,""));
            }

            @Override
            public void onSuccess(ApiResult result) {
                guarderView.addGuarder(result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });

    }

    public void queryCheckinRecords(HashMap map){
        // The raw HashMap is passed unchanged to the service request.
        subscribe(apiService.queryCheckinRecords(map),new BaseObserver<ApiResult<List<StudentCheckinRecord>>>(view,getRequestTag()) {


            @Override
            public void onFailure(Exception e) {
                // An empty list on failure lets the records screen show no entries without a null
                // check.
                checkinView.setCheckinRecords(new ArrayList<>());
            }

            @Override
            public void onStart() {
                super.onStart();
                // Within this presenter, only the check-in request shows a loading view as it
                // starts.
                checkinView.showLoadV();
            }

            @Override
            public void onSuccess(ApiResult<List<StudentCheckinRecord>> result) {
                checkinView.setCheckinRecords(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }
}
