/*
 * Loads a page of public courses from the user service and the list of course types from the main
 * API service, passing each to a CourseTypeView held in the inherited view field. Each request
 * shows the view's loading state on start and registers its subscription through addDisposable.
 * Public-course failures and missing data become an empty list, so setPublicCourses is never
 * handed null by this class, and course-type failures also become an empty list.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.base.ListResult;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.CourseTypeBean;
import com.nj.baijiayun.module_main.bean.res.CourseTypeReq;
import com.nj.baijiayun.module_main.contract.CourseTypeView;
import com.nj.baijiayun.module_main.contract.CoursePresenter;
import com.nj.baijiayun.module_public.bean.PublicCourseList;
import com.nj.baijiayun.module_public.api.ApiFactory;
import com.nj.baijiayun.module_public.api.UserService;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

public class CourseTypePresenter extends CoursePresenter {
    MXApiService api = ApiCenter.getMXApiService();
    UserService courseService = ApiFactory.getUserService();

    public CourseTypePresenter(CourseTypeView courseTypeView) {
        super();
        // Assigned into the field declared by CoursePresenter; the observers read it through
        // CourseTypePresenter.this so the name resolves to the presenter's field even if the
        // observer type has a member with the same name.
        this.view = courseTypeView;
    }

    /**
     * Only start and num vary per call; the other query arguments are fixed. For example,
     * loadCourses(0, 20) requests with start 0 and num 20, and a response whose data or list is
     * null still reaches the view as an empty list.
     */
    public void loadCourses(int start, int num) {
        subscribe(courseService.queryCourses(0, start, "", 0, "", 0, 0, num),
                new BaseObserver<ApiResult<PublicCourseList>>(view, getRequestTag()) {

                    @Override
                    public void onSuccess(ApiResult<PublicCourseList> ret) {
                        if (ret.getData() != null&&ret.getData().list!=null) {
                            CourseTypePresenter.this.view.setPublicCourses(ret.getData().list);
                        } else
                            CourseTypePresenter.this.view.setPublicCourses(new ArrayList<>());
                    }

                    @Override
                    public void onFailure(Exception e) {
                        CourseTypePresenter.this.view.setPublicCourses(new ArrayList<>());
                    }

                    @Override
                    public void onStart() {
                        CourseTypePresenter.this.view.showLoadV();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    public void loadCourseTypes() {
        // CourseTypeReq is built with the fixed value "01"; on success the data is passed to the
        // view as received.
        subscribe(api.getCourseTypes(new CourseTypeReq("01")),
                new BaseObserver<ListResult<CourseTypeBean>>(view, getRequestTag()) {
                    @Override
                    public void onSuccess(ListResult<CourseTypeBean> courses) {
                        CourseTypePresenter.this.view.setCourseTypes(courses.getData());
                    }

                    @Override
                    public void onFailure(Exception e) {
                        CourseTypePresenter.this.view.setCourseTypes(new ArrayList<>());
                    }

                    @Override
                    public void onStart() {
                        CourseTypePresenter.this.view.showLoadV();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }
}
