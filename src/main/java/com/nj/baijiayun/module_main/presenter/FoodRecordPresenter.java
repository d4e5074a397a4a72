/*
 * Loads and changes a baby's food records on the server and passes each outcome to one
 * BabyFoodView. Every method follows the same path. It hands a request from the shared
 * MXApiService to subscribe, with an observer bound to the view and the request tag, and registers
 * the subscription's Disposable through addDisposable. It then forwards either the server's
 * ApiResult or a locally built result to a view callback. Reads (food types, a record) report
 * failure as null, while writes (create, add, delete) report it as an ApiResult with code -1.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.BabyFoodBean;
import com.nj.baijiayun.module_main.bean.BabyFoodType;
import com.nj.baijiayun.module_main.bean.res.AddFoodRecordReq;
import com.nj.baijiayun.module_main.bean.res.AddFoodReq;
import com.nj.baijiayun.module_main.bean.res.BabyFoodReq;
import com.nj.baijiayun.module_main.contract.BabyFoodView;
import com.nj.baijiayun.module_main.contract.ManagePresenter;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class FoodRecordPresenter extends ManagePresenter {

    /**
     * Every observer below both wraps this view and calls back into it, so it must be set before
     * any request method runs.
     */
    public FoodRecordPresenter(BabyFoodView view) {
        this.view = view;
    }
    /**
     * Initialised once when the presenter is created; all five requests share this one service.
     */
    MXApiService apiService = ApiCenter.getMXApiService();
    private BabyFoodView view;

    public void getFoodTypes(){
        // Failure delivers null rather than an empty list, so the view must handle a missing list
        // of types.
        subscribe(apiService.getFoodTypes(),new BaseObserver<ApiResult<List<BabyFoodType>>>(view,getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                view.setFoodTypes(null);
            }

            @Override
            public void onSuccess(ApiResult<List<BabyFoodType>> result) {
                view.setFoodTypes(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    public void createFoodBook(AddFoodReq req) {
        subscribe(apiService.createFoodBook(req),new BaseObserver<ApiResult>(view,getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                // The code -1 is set locally and carries no message, unlike addFoodRecord, which
                // passes the exception text along.
                view.addWeekFood(new ApiResult(-1));
            }

            @Override
            public void onStart() {
                // Shows the loading view as the request starts; neither onSuccess nor onFailure
                // here hides it itself.
                view.showLoadV();
            }

            @Override
            public void onSuccess(ApiResult result) {
                view.addWeekFood(result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    public void addFoodRecord(AddFoodRecordReq req) {

        subscribe(apiService.addFood(req),new BaseObserver<ApiResult>(view,getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                // Passes the exception message on so the view can show why adding the day's entry
                // failed.
                view.addDayFood(new ApiResult(-1,e.getMessage()));
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadV();
            }

            @Override
            public void onSuccess(ApiResult result) {
                view.addDayFood(result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });

    }

    public void getFoodRecord(BabyFoodReq req) {

        // Delivers the record's data on success, or null when the request fails.
        subscribe(apiService.getFoodRecord(req),new BaseObserver<ApiResult<BabyFoodBean>>(view,getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                view.setFoodBean(null);
            }

            @Override
            public void onSuccess(ApiResult<BabyFoodBean> result) {
                view.setFoodBean(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });

    }
    /**
     * Deletion takes the same request type as addFoodRecord, and the view learns the outcome only
     * through delResult, with code -1 on failure.
     */
    public void delFood(AddFoodRecordReq req) {

        subscribe(apiService.delFood(req),new BaseObserver<ApiResult>(view,getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                view.delResult(new ApiResult(-1));
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadV();
            }

            @Override
            public void onSuccess(ApiResult result) {
                view.delResult(result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });

    }


}
