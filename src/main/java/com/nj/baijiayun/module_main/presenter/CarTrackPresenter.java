/*
 * Fetches school-car data for several screens: attendance statistics, a car's track, the list of
 * school cars, car records, students' car check-ins, and uploading or replacing a student's car
 * photo. The constructor keeps the given view in exactly one of four typed fields. Each load
 * method subscribes one MXApiService call, and its BaseObserver writes the result into the field
 * that method uses. So a presenter serves only the methods tied to its view's type; the others
 * would call a null field when their result arrives. Failures still call the view, with null, an
 * empty list or a locally built ApiResult.
 */
package com.nj.baijiayun.module_main.presenter;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.MyTrackBean;
import com.nj.baijiayun.module_main.bean.MyTrackCar;
import com.nj.baijiayun.module_main.bean.MyTrackRecord;
import com.nj.baijiayun.module_main.bean.StatisticsCheckin;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.contract.CheckinOperateView;
import com.nj.baijiayun.module_main.contract.StatisticsView;
import com.nj.baijiayun.module_main.contract.TrackCarView;
import com.nj.baijiayun.module_main.contract.TrackPresenter;
import com.nj.baijiayun.module_main.contract.TrackView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class CarTrackPresenter extends TrackPresenter {
/**
 * Shared API client taken from ApiCenter when the presenter is created; every request below goes
 * through it.
 */
MXApiService apiService = ApiCenter.getMXApiService();
    private TrackView carRecordView;
    private TrackCarView carListView;
    private StatisticsView statisticsView;
    private CheckinOperateView photoView;

    // Only the field matching the given view's type is set
    public CarTrackPresenter(BaseView view) {
        // The checks run in this order, so a view implementing both TrackView and StatisticsView
        // is kept only as carRecordView.
        if (view instanceof TrackView){
            carRecordView = (TrackView) view;
        }else if (view instanceof StatisticsView){
            statisticsView = (StatisticsView) view;
        }else if (view instanceof CheckinOperateView){
            photoView = (CheckinOperateView) view;
        }else {
            // Any view that is none of the three earlier types is cast to TrackCarView, so a view
            // that is not one throws ClassCastException here.
            carListView = (TrackCarView) view;
        }
    }

    /**
     * Needs a presenter built with a StatisticsView. On failure the view gets null instead of
     * statistics, so setStatisticsCheckin must accept null.
     */
    @Override
    public void loadCarAttendStatistics(CheckinReq request) {
        subscribe(apiService.classStudentCarAttendStatis(request), new BaseObserver<ApiResult<StatisticsCheckin>>(statisticsView, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult<StatisticsCheckin> response) {
                statisticsView.setStatisticsCheckin(response.getData());
            }

            @Override
            public void onFailure(Exception e) {
                statisticsView.setStatisticsCheckin(null);
            }
        });
    }

    /**
     * loadCarTracks and loadCarRecords both report to carRecordView, so one TrackView receives
     * both the track and the record list. A failed track load gives null, while a failed record
     * load gives an empty list.
     */
    @Override
    public void loadCarTracks(JsonObject body) {
        subscribe(apiService.queryTracks(body), new BaseObserver<ApiResult<MyTrackBean>>(carRecordView, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult<MyTrackBean> response) {
                carRecordView.setCarTrack(response.getData());
            }

            @Override
            public void onFailure(Exception e) {
                carRecordView.setCarTrack(null);
            }
        });

    }

    /**
     * Needs a presenter whose view fell through to the TrackCarView cast. A failure gives an empty
     * list, so this path never hands setCarList null on failure.
     */
    @Override
    public void loadSchoolCars(JsonObject body) {
        subscribe(apiService.querySchoolCars(body), new BaseObserver<ApiResult<List<MyTrackCar>>>(carListView, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult<List<MyTrackCar>> response) {
                carListView.setCarList(response.getData());
            }

            @Override
            public void onFailure(Exception e) {
                carListView.setCarList(new ArrayList<>());
            }
        });
    }

    @Override
    public void loadCarRecords(JsonObject body) {
        subscribe(apiService.queryCarRecords(body), new BaseObserver<ApiResult<List<MyTrackRecord>>>(carRecordView, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult<List<MyTrackRecord>> response) {
                carRecordView.setCarRecord(response.getData());
            }

            @Override
            public void onFailure(Exception e) {
                carRecordView.setCarRecord(new ArrayList<>());
            }
        });

    }

    /**
     * Check-in list for the CheckinOperateView. An empty list stands for failure, the same value
     * as a successful empty result.
     */
    @Override
    public void loadStudentCarAttend(CheckinReq body) {
        subscribe(apiService.classStudentCarAttend(body), new BaseObserver<ApiResult<List<StudentCheckinRecord>>>(photoView, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult<List<StudentCheckinRecord>> response) {
                photoView.setCheckinList(response.getData());
            }

            @Override
            public void onFailure(Exception e) {
                photoView.setCheckinList(new ArrayList<>());
            }
        });
    }

    /**
     * Success and failure both end in deleteCheckin, so the view handles one callback: the
     * server's ApiResult, or on failure a local one built from -1 and a fixed upload-failure
     * message.
     */
    @Override
    public void uploadStudentCarPhoto(JsonObject body) {
        subscribe(apiService.uploadStudentCarPhoto(body), new BaseObserver<ApiResult>(photoView, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult response) {
                photoView.deleteCheckin(response);
            }

            @Override
            public void onFailure(Exception e) {
                photoView.deleteCheckin(new ApiResult(-1,"上传失败！"));
            }
        });
    }

    /**
     * Same shape as uploadStudentCarPhoto, but it reports through editCheckin, and the failure
     * result pairs -1 with a fixed replace-failure message.
     */
    @Override
    public void changeStudentCarPhoto(JsonObject root) {
        subscribe(apiService.changeStudentCarPhoto(root), new BaseObserver<ApiResult>(photoView, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult response) {
                photoView.editCheckin(response);
            }

            @Override
            public void onFailure(Exception e) {
                photoView.editCheckin(new ApiResult(-1,"替换失败！"));
            }
        });
    }
}
