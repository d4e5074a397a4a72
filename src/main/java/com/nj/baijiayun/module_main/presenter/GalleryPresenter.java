/*
 * Fetches class and personal photo galleries and class student lists, and sends each result to one
 * of two view types. The constructor uses a mode flag to pick which view the presenter serves.
 * Each query method uses only one of those views, so a presenter built for one mode must only run
 * that mode's queries. Each request goes through subscribe with an observer tied to that view and
 * the request tag, and the observer's Disposable is registered with addDisposable. Gallery
 * failures deliver an empty list, while the student query delivers null.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.BabyGalleryBean;
import com.nj.baijiayun.module_main.bean.BabyGalleryStus;
import com.nj.baijiayun.module_main.bean.res.BabyGalleryReq;
import com.nj.baijiayun.module_main.contract.ClassStudentsView;
import com.nj.baijiayun.module_main.contract.GalleryView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class GalleryPresenter extends com.nj.baijiayun.module_main.contract.GalleryPresenter {
    MXApiService apiService = ApiCenter.getMXApiService();
    private GalleryView view;
    private ClassStudentsView classView;

    /**
     * Mode 0 stores the view as a GalleryView and mode 1 as a ClassStudentsView, and any other
     * value leaves both fields null. The cast throws ClassCastException if the view does not
     * implement the type its mode asks for.
     */
    public GalleryPresenter(BaseView view,int v){
        switch (v){

            case 0:
                this.view = (GalleryView) view;
                break;
            case 1:
                classView = (ClassStudentsView) view;
                break;
        }
    }

    @Override
    public void queryClassGallerys(BabyGalleryReq req) {
        // Only valid in mode 0, because the observer and every callback use the GalleryView field.
        subscribe(apiService.queryClassGallerys(req),new BaseObserver<ApiResult<List<BabyGalleryBean>>>(view,getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                // A fresh empty list on failure lets the view render an empty gallery without a
                // null check.
                view.setClassGallerys(new ArrayList<>());
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadV();
            }

            @Override
            public void onSuccess(ApiResult<List<BabyGalleryBean>> result) {
                view.setClassGallerys(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    @Override
    public void queryGallerys(BabyGalleryReq req) {
        // Unlike the class query, this observer does not call showLoadV when the request starts.
        subscribe(apiService.queryGallerys(req),new BaseObserver<ApiResult<List<BabyGalleryBean>>>(view,getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                view.setGallerys(new ArrayList<>());
            }

            @Override
            public void onSuccess(ApiResult<List<BabyGalleryBean>> result) {
                view.setGallerys(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    @Override
    public void queryClassStudents(BabyGalleryReq req) {
        // Only valid in mode 1, since it reads the classView field rather than view.
        subscribe(apiService.queryClassStudents(req),new BaseObserver<ApiResult<BabyGalleryStus>>(classView,getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                classView.setClassStudents(null);
            }

            @Override
            public void onStart() {
                super.onStart();
                classView.showLoadV();
            }

            @Override
            public void onSuccess(ApiResult<BabyGalleryStus> result) {
                classView.setClassStudents(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }
}
