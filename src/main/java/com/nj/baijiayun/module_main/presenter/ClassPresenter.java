/*
 * Loads the class list for the current user's school and hands it to a ClassView. The school id is
 * read from UserManager when the request is built, then sent as the only JSON property. The
 * result, or an empty list on failure, goes to setClasses. The view lives in the inherited
 * classView field, so callbacks cast it back to ClassView.
 */
package com.nj.baijiayun.module_main.presenter;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.contract.ClassView;
import com.nj.baijiayun.module_public.bean.ClassBean;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class ClassPresenter extends com.nj.baijiayun.module_main.contract.ClassPresenter {
    MXApiService api = ApiCenter.getMXApiService();

    /**
     * classView is a field declared in the parent presenter; it must be set here before
     * loadClasses runs.
     */
    public ClassPresenter(ClassView v) {
        classView = v;
    }

    //按学校加载班级
    @Override
    public void loadClasses() {
        JsonObject param = new JsonObject();
        // The id is read from the UserManager singleton on each call, so a later change of school
        // is picked up by the next load.
        param.addProperty("schoolId", UserManager.getInstance().getSchoolId());
        subscribe(api.getClasses(param), new BaseObserver<ApiResult<List<ClassBean>>>(classView, getRequestTag()) {
            // Both callbacks cast the inherited classView to ClassView, because the parent's field
            // type does not declare setClasses.
            @Override
            public void onSuccess(ApiResult<List<ClassBean>> apiResult) {
                ((ClassView) classView).setClasses(apiResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                ((ClassView) classView).setClasses(new ArrayList<>());
            }

            // The empty override skips the base onStart, so no start handling runs before the
            // class list arrives.
            @Override
            public void onStart() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ClassPresenter.this.addDisposable(disposable);
            }
        });
    }

}
