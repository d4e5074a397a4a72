/*
 * Creates, edits, deletes and queries student or teacher leave entries through the main API
 * service. A boolean isTeacher picks the teacher or student endpoint in most methods, while the
 * same request object is sent either way. Each constructor fills only one view field: the
 * LeaveView one serves editLeave, addLeave, addBatchLeave, deleteLeave and queryLeave, and the
 * LeaveQueryView one serves queryLeaves and queryClassLeaves, so a presenter must be built with
 * the view its calls need. Every subscription goes through addDisposable.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.LeaveListBean;
import com.nj.baijiayun.module_main.bean.res.AddLeaveReq;
import com.nj.baijiayun.module_main.bean.res.CalendarReq;
import com.nj.baijiayun.module_main.contract.LeaveEditPresenter;
import com.nj.baijiayun.module_main.contract.LeaveQueryView;
import com.nj.baijiayun.module_main.contract.LeaveView;

import io.reactivex.disposables.Disposable;

public class TakeLeavePresenter extends LeaveEditPresenter {
    MXApiService api = ApiCenter.getMXApiService();
    /**
     * Receives results of single-entry operations and queryLeave; null when the LeaveQueryView
     * constructor was used.
     */
    private LeaveView leaveView;
    /**
     * Receives leave lists; null when the LeaveView constructor was used.
     */
    private LeaveQueryView calendarView;

    // the int parameter only tells this constructor apart from the one taking a LeaveView
    public TakeLeavePresenter(LeaveQueryView calendarView, int flag) {
        this.calendarView = calendarView;
    }

    public TakeLeavePresenter(LeaveView leaveView) {
        this.leaveView = leaveView;
    }

    //    修改学生、老师请假
    public void editLeave(AddLeaveReq req, boolean isTeacher) {
        subscribe(isTeacher ? api.editTeacherTakeLeave(req) : api.editTakeLeave(req)
                , new BaseObserver<ApiResult>(leaveView, getRequestTag()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        leaveView.showLoadV();
                    }

                    @Override
                    public void onSuccess(ApiResult responseResult) {
                        leaveView.editTakeLeave(responseResult);
                    }

                    // A failed edit calls nothing on leaveView; only the success path reports back
                    // through editTakeLeave.
                    @Override
                    public void onFailure(Exception e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    //    添加学生、老师请假
    public void addLeave(AddLeaveReq req, boolean isTeacher) {
        subscribe(isTeacher ? api.addTeacherTakeLeave(req) : api.addTakeLeave(req)
                , new BaseObserver<ApiResult>(leaveView, getRequestTag()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        leaveView.showLoadV();
                    }

                    @Override
                    public void onSuccess(ApiResult responseResult) {
                        // Adding reports through editTakeLeave, the same view callback as editing,
                        // so the view handles both results in one place.
                        leaveView.editTakeLeave(responseResult);
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    //    批量请假
    public void addBatchLeave(AddLeaveReq req) {
        // There is no teacher or student choice here: batch requests always go to
        // addBatchTakeLeave, and the result also reaches editTakeLeave.
        subscribe(api.addBatchTakeLeave(req)
                , new BaseObserver<ApiResult>(leaveView, getRequestTag()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        leaveView.showLoadV();
                    }

                    @Override
                    public void onSuccess(ApiResult responseResult) {
                        leaveView.editTakeLeave(responseResult);
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    //    删除学生、老师请假
    public void deleteLeave(AddLeaveReq req, boolean isTeacher) {
        // Teacher deletions go to delTeacherTakeLeave and student deletions to
        // delStudentTakeLeave; unlike the other writes, the result reaches delTakeLeave.
        subscribe(isTeacher ? api.delTeacherTakeLeave(req) : api.delStudentTakeLeave(req)
                , new BaseObserver<ApiResult>(leaveView, getRequestTag()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        leaveView.showLoadV();
                    }

                    @Override
                    public void onSuccess(ApiResult responseResult) {
                        leaveView.delTakeLeave(responseResult);
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * Fetches a single LeaveBean without showing a loading state; setTakeLeave receives the
     * response data on success and null on failure.
     */
    public void queryLeave(CalendarReq req, boolean isTeacher) {
        subscribe(isTeacher ? api.queryTeacherTakeLeave(req) : api.queryTakeLeave(req),
                new BaseObserver<ApiResult<LeaveListBean.LeaveBean>>(leaveView, getRequestTag()) {

                    @Override
                    public void onSuccess(ApiResult<LeaveListBean.LeaveBean> ret) {
                        leaveView.setTakeLeave(ret.getData());

                    }

                    @Override
                    public void onFailure(Exception e) {
                        leaveView.setTakeLeave(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * Lists go to calendarView, and the observer is bound to calendarView too; failure sends null
     * to setTakeLeaves.
     */
    public void queryLeaves(CalendarReq req, boolean isTeacher) {
        subscribe(isTeacher ? api.queryTeacherTakeLeaves(req) : api.queryTakeLeaves(req),
                new BaseObserver<ApiResult<LeaveListBean>>(calendarView, getRequestTag()) {

                    @Override
                    public void onSuccess(ApiResult<LeaveListBean> ret) {
                        calendarView.setTakeLeaves(ret.getData());

                    }

                    @Override
                    public void onFailure(Exception e) {
                        calendarView.setTakeLeaves(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * Reports the same way as queryLeaves but uses one class-level endpoint with no isTeacher
     * choice.
     */
    public void queryClassLeaves(CalendarReq req) {
        subscribe(api.queryClassTakeLeaves(req),
                new BaseObserver<ApiResult<LeaveListBean>>(calendarView, getRequestTag()) {

                    @Override
                    public void onSuccess(ApiResult<LeaveListBean> ret) {
                        calendarView.setTakeLeaves(ret.getData());

                    }

                    @Override
                    public void onFailure(Exception e) {
                        calendarView.setTakeLeaves(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }
}
