/*
 * Serves two screens from one presenter: a course screen loads its course, and a course-table
 * screen loads class teachers and adds timetable entries. Each call goes to the inherited
 * subscribe with a BaseObserver built on the matching view and the request tag, and onSubscribe
 * hands the Disposable to addDisposable. The constructor stores the view in one of two fields, and
 * each method uses only one of them. So the methods that work depend on which kind of view built
 * the presenter.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.ContactBean;
import com.nj.baijiayun.module_main.bean.CourseBean;
import com.nj.baijiayun.module_main.bean.res.AddCourseReq;
import com.nj.baijiayun.module_main.bean.res.CourseReq;
import com.nj.baijiayun.module_main.bean.res.GetTeacherReq;
import com.nj.baijiayun.module_common.mvp.BasePresenter2;
import com.nj.baijiayun.module_main.contract.CourseTableView;
import com.nj.baijiayun.module_main.contract.CourseView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class CoursePresenter extends BasePresenter2 {
    MXApiService apiService = ApiCenter.getMXApiService();
    private CourseView courseView;
    private CourseTableView courseTableView;

    /**
     * Sets exactly one field. A CourseView goes to courseView, and any other BaseView is cast to
     * CourseTableView, which throws ClassCastException if the view is neither. A view that
     * implements both interfaces lands only in courseView. So loadCourse needs a CourseView, and
     * loadTeachers and addCourseTable need a CourseTableView.
     */
    public CoursePresenter(BaseView view) {
        if (view instanceof CourseView) {
            this.courseView = (CourseView) view;
        } else {
            this.courseTableView = (CourseTableView) view;
        }
    }


    /**
     * Shows the loading view. On failure setCourse receives null, so the course screen must treat
     * null as "no course loaded".
     */
    public void loadCourse(CourseReq req) {
        subscribe(apiService.getCourse(req)
            , new BaseObserver<ApiResult<CourseBean>>(courseView, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                    courseView.setCourse(null);
                }
            @Override
            public void onStart() {
                super.onStart();
                courseView.showLoadV();
            }


            @Override
                public void onSuccess(ApiResult<CourseBean> bean) {
                    courseView.setCourse(bean.getData());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

    /**
     * No loading view is shown. On failure setTeachers receives a new empty ArrayList, so the
     * teacher list can be drawn as empty instead of null.
     */
    public void loadTeachers(GetTeacherReq req) {
        subscribe(apiService.getClassTeachers(req)
            , new BaseObserver<ApiResult<List<ContactBean>>>(courseTableView, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                    courseTableView.setTeachers(new ArrayList<>());
                }

                @Override
                public void onSuccess(ApiResult<List<ContactBean>> bean) {
                    courseTableView.setTeachers(bean.getData());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

    /**
     * On failure the view still gets an ApiResult, built with -1 and the exception's message, so
     * addCourseTable handles server replies and local errors through one path. For example, an
     * exception with message "timeout" arrives as an ApiResult built from -1 and "timeout".
     */
    public void addCourseTable(AddCourseReq req) {
        subscribe(apiService.addCourseTable(req)
            , new BaseObserver<ApiResult>(courseTableView, getRequestTag()) {
                @Override
                public void onFailure(Exception e) {
                    courseTableView.addCourseTable(new ApiResult<>(-1, e.getMessage()));
                }

            @Override
            public void onStart() {
                super.onStart();
                courseTableView.showLoadV();
            }


            @Override
            public void onSuccess(ApiResult bean) {
                    courseTableView.addCourseTable(bean);

                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
    }

}
