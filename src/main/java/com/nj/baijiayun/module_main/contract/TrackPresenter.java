/*
 * Declares the car-tracking operations a concrete presenter implements: two attendance loads built
 * from CheckinReq, then track, school car and record loads and student photo upload or change, all
 * taking a Gson JsonObject.
 */
package com.nj.baijiayun.module_main.contract;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.mvp.BasePresenter;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;

/**
 * Abstract presenter typed to TrackView.
 */
public abstract class TrackPresenter extends BasePresenter<TrackView> {
    public abstract void loadCarAttendStatistics(CheckinReq request);
    public abstract void loadStudentCarAttend(CheckinReq body);
    /**
     * From here on request bodies are raw JsonObject values, so the caller, not a request class,
     * decides which fields they carry.
     */
    public abstract void loadCarTracks(JsonObject body);
    public abstract void loadSchoolCars(JsonObject body);
    public abstract void loadCarRecords(JsonObject body);
    public abstract void uploadStudentCarPhoto(JsonObject body);
    public abstract void changeStudentCarPhoto(JsonObject root);

}
