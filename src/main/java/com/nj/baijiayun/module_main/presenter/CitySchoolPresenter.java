/*
 * Lets the user choose a city, search its schools and bind to one, each through MXApiService with
 * results passed to a SchoolBindView. Each request hands a service observable and a BaseObserver,
 * built with the view and the request tag, to the inherited subscribe. Each observer's onSubscribe
 * registers the Disposable through addDisposable. Only bindSchool shows the loading view. The
 * three requests report failure in three ways: null, an empty list, or no callback.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.CityBean;
import com.nj.baijiayun.module_main.bean.SchoolListBean;
import com.nj.baijiayun.module_main.bean.res.SearchSchoolReq;
import com.nj.baijiayun.module_main.contract.SchoolBindView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class CitySchoolPresenter extends com.nj.baijiayun.module_main.contract.SchoolBindPresenter {
    /**
     * Initialised at declaration and shared by all three requests.
     */
    MXApiService apiService = ApiCenter.getMXApiService();
    private SchoolBindView view;

    public CitySchoolPresenter(SchoolBindView schoolBindView) {
        this.view = schoolBindView;
    }

    @Override
    public void searchCitySchools(SearchSchoolReq req) {
        subscribe(apiService.queryCitySchool(req)
            , new BaseObserver<ApiResult<SchoolListBean>>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                    view.setSchoolList(null);
                }

                @Override
                public void onSuccess(ApiResult<SchoolListBean> bean) {
                    view.setSchoolList(bean.getData());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

    @Override
    public void loadAllCities() {
        subscribe(apiService.getAllCity(),
            new BaseObserver<ApiResult<List<CityBean>>>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                    view.setAllCity(new ArrayList<>());

                }

                @Override
                public void onSuccess(ApiResult<List<CityBean>> bean) {
                    view.setAllCity(bean.getData());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

    @Override
    public void bindSchool(SearchSchoolReq req) {
        subscribe(apiService.bindSchool(req)
            , new BaseObserver<ApiResult>(view, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {

                }

                @Override
                public void onStart() {
                    super.onStart();
                    view.showLoadV();
                }

                @Override
                public void onSuccess(ApiResult bean) {
                    view.bindSchool(bean);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }
}
