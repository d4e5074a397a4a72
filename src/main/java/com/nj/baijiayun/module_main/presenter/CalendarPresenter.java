/*
 * Fetches calendar data for one view through the shared API service. Each load method sends a
 * CalendarReq, then hands the payload or an empty list on failure to the matching CalendarView2
 * setter. The subscribe and addDisposable helpers come from the parent presenter, which holds
 * every in-flight subscription.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.CalendarBean;
import com.nj.baijiayun.module_main.bean.CalendarRecord;
import com.nj.baijiayun.module_main.bean.res.CalendarReq;
import com.nj.baijiayun.module_main.contract.CalendarView2;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class CalendarPresenter extends com.nj.baijiayun.module_main.contract.CalendarPresenter {
    /**
     * The service is fetched from ApiCenter once, when the presenter is built, and reused for
     * every request.
     */
    MXApiService api = ApiCenter.getMXApiService();
    /**
     * Set only by the constructor; every callback below writes to this view.
     */
    private CalendarView2 calendarView;

    public CalendarPresenter(CalendarView2 view) {
        calendarView = view;
    }

    /**
     * The subscription is registered with addDisposable, so disposing the presenter's stored
     * requests covers it. A failure yields an empty list.
     */
    public void loadCalendarRecord(CalendarReq req) {
        // calendarView is also given to BaseObserver, so the base observer can report state to the
        // same view that receives the records.
        subscribe(api.queryCalendarRecord(req), new BaseObserver<ApiResult<List<CalendarRecord>>>(calendarView) {
            @Override
            public void onSuccess(ApiResult<List<CalendarRecord>> apiResult) {
                // The payload is passed straight through with no null check, so the view must
                // handle whatever getData returns.
                calendarView.setCalendarRecords(apiResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                calendarView.setCalendarRecords(new ArrayList<>());
            }

            // 此处保存订阅
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

    /**
     * 日历查询
     */
    public void loadCalendarState(CalendarReq req) {
        // The handling matches loadCalendarRecord: an empty list on failure and a stored
        // subscription.
        subscribe(api.queryCalendarState(req), new BaseObserver<ApiResult<List<CalendarBean>>>(calendarView) {
            @Override
            public void onSuccess(ApiResult<List<CalendarBean>> apiResult) {
                // Calendar state goes to setCalendars, which is a separate setter from the record
                // list, so both loads can run without overwriting each other.
                calendarView.setCalendars(apiResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                // The view gets an empty list rather than null, so it can clear its display the
                // same way it does on a successful empty reply.
                calendarView.setCalendars(new ArrayList<>());
            }

            // 此处保存订阅
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }


}
