/*
 * Fetches the current parent call record and hands it to a ParentCallQueryView. getParentCall
 * subscribes to the service request with an observer tied to the view and the request tag, and
 * shows the loading view when the request starts. It passes the record's data to queryParentCall,
 * or null if the request fails. Each subscription's Disposable is registered with addDisposable.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.ParentCall;
import com.nj.baijiayun.module_main.contract.ChatDetailPresenter;
import com.nj.baijiayun.module_main.contract.ParentCallQueryView;

import io.reactivex.disposables.Disposable;

public class ParentCallPresenter extends ChatDetailPresenter {
    MXApiService apiService = ApiCenter.getMXApiService();
    private ParentCallQueryView view;

    /**
     * 查询家长呼叫Presenter
     */
    public ParentCallPresenter(ParentCallQueryView view){
        // This stored view is the one every callback in getParentCall reports to, so it must be
        // set before that method runs.
        this.view = view;
    }

    public void getParentCall(){
        subscribe(apiService.getParentCall(),new BaseObserver<ApiResult<ParentCall>>(view,getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                view.queryParentCall(null);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadV();
            }

            @Override
            public void onSuccess(ApiResult<ParentCall> result) {
                view.queryParentCall(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }
}
