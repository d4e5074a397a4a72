/*
 * Loads the admin's list of schools and switches the account to another school through
 * MXApiService, reporting each outcome to a SchoolView. Both calls pass a service observable and a
 * BaseObserver, built with the view and the request tag, to the inherited subscribe. In both,
 * onStart shows the loading view and onSubscribe passes the Disposable to addDisposable. Success
 * and failure both call the same view method, so the view gets one entry point per request.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.SchoolListBean;
import com.nj.baijiayun.module_main.bean.res.SchoolReq;
import com.nj.baijiayun.module_main.bean.res.SearchSchoolReq;
import com.nj.baijiayun.module_main.contract.SchoolView;
import com.nj.baijiayun.module_public.bean.response.LoginRes;

import io.reactivex.disposables.Disposable;

public class AdminSchoolPresenter extends com.nj.baijiayun.module_main.contract.SchoolPresenter {
    /**
     * Assigned once in the constructor and shared by both requests.
     */
    MXApiService apiService;
    private SchoolView view;

    public AdminSchoolPresenter(SchoolView view) {
        apiService = ApiCenter.getMXApiService();
        this.view = view;
    }

    @Override
    public void searchAdminSchools(SearchSchoolReq req) {
        subscribe(apiService.getAdminSchools(req)
            , new BaseObserver<ApiResult<SchoolListBean>>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                    view.setSchools(null);
                }

                @Override
                public void onStart() {
                    view.showLoadV();
                }

                @Override
                public void onSuccess(ApiResult<SchoolListBean> bean) {
                    view.setSchools(bean.getData());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

    @Override
    public void convertSchool(int schoolId, String studentId) {
        subscribe(apiService.convertSchool(new SchoolReq(schoolId, studentId))
            , new BaseObserver<LoginRes>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                    view.convertSchool(null);

                }

                @Override
                public void onStart() {
                    view.showLoadV();
                }

                @Override
                public void onSuccess(LoginRes bean) {
                    view.convertSchool(bean.getData());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }
}
