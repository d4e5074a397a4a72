/*
 * Queries take-medicine records and submits take-medicine requests through the main API service,
 * reporting to a MedicineView stored in the view field inherited from MedicinePresenter. Only the
 * submit request shows the view's loading state, after the base observer's start handling.
 * Failures become null for the record query and an ApiResult with code -1 for the submit, so the
 * view gets a value of the expected type either way. Subscriptions are registered through
 * addDisposable.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.TakeMedicineList;
import com.nj.baijiayun.module_main.bean.res.AddTakeMedicineReq;
import com.nj.baijiayun.module_main.bean.res.TakeMedicineReq;
import com.nj.baijiayun.module_main.contract.MedicinePresenter;
import com.nj.baijiayun.module_main.contract.MedicineView;

import io.reactivex.disposables.Disposable;

public class TakeMedicinePresenter extends MedicinePresenter {
    MXApiService api = ApiCenter.getMXApiService();

    public TakeMedicinePresenter(MedicineView medicineView) {
        super();
        // Set after super() so the inherited field is in place before any request's callbacks read
        // it through TakeMedicinePresenter.this.
        this.view = medicineView;
    }

    public void queryTakeMedicineRecords(TakeMedicineReq req) {
        subscribe(api.getTakeMedicineRecords(req),
                new BaseObserver<ApiResult<TakeMedicineList>>(view, getRequestTag()) {

                    @Override
                    public void onSuccess(ApiResult<TakeMedicineList> ret) {
                        TakeMedicinePresenter.this.view.setTakeMedicineRecords(ret.getData());

                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Null is passed on failure; the success path forwards getData() as
                        // received.
                        TakeMedicinePresenter.this.view.setTakeMedicineRecords(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                });
    }

    public void takeMedicine(AddTakeMedicineReq req) {
        subscribe(api.takeMedicine(req),
                new BaseObserver<ApiResult>(view, getRequestTag()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        TakeMedicinePresenter.this.view.showLoadV();
                    }

                    @Override
                    public void onSuccess(ApiResult ret) {
                        TakeMedicinePresenter.this.view.takeMedicine(ret);

                    }

                    @Override
                    public void onFailure(Exception e) {
                        // The failure result carries code -1 and no message text, so takeMedicine
                        // is the single place both outcomes land.
                        TakeMedicinePresenter.this.view.takeMedicine(new ApiResult<>(-1, ""));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                });
    }
}
