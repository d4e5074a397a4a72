/*
 * Runs the requests behind posting and editing dynamics, loading one dynamic, loading comments,
 * loading themes, and word filtering. The constructor's type picks whether the presenter serves a
 * CommentView or a DynamicView, and only that field is set. loadComments uses commentView and
 * every other method uses dynamicView, so each method needs the matching constructor type. The
 * three publish-style calls all report to setPublishRet, turning a failure into a code -1
 * ApiResult that carries the exception message.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.base.ListResult;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.DynamicCommentBean;
import com.nj.baijiayun.module_main.bean.FriendCircleBean;
import com.nj.baijiayun.module_main.bean.ThemeBean;
import com.nj.baijiayun.module_main.bean.res.AddFriendCircleReq;
import com.nj.baijiayun.module_main.bean.res.DynamicCommentReq;
import com.nj.baijiayun.module_main.bean.res.EditDynamicReq;
import com.nj.baijiayun.module_main.bean.res.FilterWordReq;
import com.nj.baijiayun.module_main.contract.CommentView;
import com.nj.baijiayun.module_main.contract.DynamicView;
import com.nj.baijiayun.module_main.contract.ThemePresenter;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

public class DynamicPresenter extends ThemePresenter {
    MXApiService api = ApiCenter.getMXApiService();
    private DynamicView dynamicView;
    private CommentView commentView;


    /**
     * type == 1 stores a CommentView; any other value, including 0 or negatives, stores a
     * DynamicView. The other field stays null.
     */
    public DynamicPresenter(BaseView view, int type) {
        if (type == 1) {
            commentView = (CommentView) view;
        }else{
            dynamicView = (DynamicView) view;
        }
    }

    /**
     * 发布月动态
     */
    public void publishMonthDynamic(AddFriendCircleReq req) {
        // This is one of three publish-style methods; all send an AddFriendCircleReq and report to
        // setPublishRet, so the view cannot tell them apart by callback alone.
        subscribe(api.addMonthDynamic(req), new BaseObserver<ApiResult>(dynamicView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult apiResult) {
                dynamicView.setPublishRet(apiResult);
            }

            @Override
            public void onFailure(Exception e) {
                // The failure message is e.getMessage(), which may be null for exceptions without
                // a message, so the view should not rely on it being text.
                dynamicView.setPublishRet(new ApiResult(-1, e.getMessage()));
            }

            @Override
            public void onStart() {
                super.onStart();
                // The base onStart runs before the loading state, unlike filterWord and the
                // loaders, whose onStart is empty.
                dynamicView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DynamicPresenter.this.addDisposable(disposable);
            }
        });
    }

    /**
     * 敏感词过滤
     */
    public void filterWord(String msg) {
        subscribe(api.doFilter(new FilterWordReq(msg)), new BaseObserver<ApiResult>(dynamicView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult apiResult) {
                dynamicView.setFilterRet(apiResult);
            }

            @Override
            public void onFailure(Exception e) {
                // Unlike the publish calls, a filter failure carries a fixed message instead of
                // the exception text.
                dynamicView.setFilterRet(new ApiResult(-1, "请求失败！"));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DynamicPresenter.this.addDisposable(disposable);
            }

            // The empty override means filtering shows no loading state and skips base start
            // handling.
            @Override
            public void onStart() {

            }
        });
    }

    /**
     * 发布动态
     */
    public void addFriendCircle(AddFriendCircleReq req) {
        // Same flow as publishMonthDynamic but against the addFriendCircle endpoint.
        subscribe(api.addFriendCircle(req), new BaseObserver<ApiResult>(dynamicView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult apiResult) {
                dynamicView.setPublishRet(apiResult);
            }

            @Override
            public void onFailure(Exception e) {
                dynamicView.setPublishRet(new ApiResult(-1, e.getMessage()));
            }

            @Override
            public void onStart() {
                super.onStart();
                dynamicView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DynamicPresenter.this.addDisposable(disposable);
            }
        });
    }

    /**
     * 编辑动态
     */
    public void editDynamic(AddFriendCircleReq req) {
        // Edits reuse AddFriendCircleReq and setPublishRet, so success and failure look the same
        // to the view as a new post.
        subscribe(api.editDynamic(req), new BaseObserver<ApiResult>(dynamicView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult apiResult) {
                dynamicView.setPublishRet(apiResult);
            }

            @Override
            public void onFailure(Exception e) {
                dynamicView.setPublishRet(new ApiResult(-1, e.getMessage()));
            }

            @Override
            public void onStart() {
                super.onStart();
                dynamicView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DynamicPresenter.this.addDisposable(disposable);
            }
        });
    }

    public void loadComments(DynamicCommentReq req) {
        // The response is a ListResult, not an ApiResult, and the view is commentView, so this
        // needs the type == 1 constructor.
        subscribe(api.getComments(req), new BaseObserver<ListResult<DynamicCommentBean>>(commentView, getRequestTag()) {
            @Override
            public void onSuccess(ListResult<DynamicCommentBean> apiResult) {
                commentView.setComments(apiResult.getData());
            }

            @Override
            public void onStart() {
                super.onStart();
                commentView.showLoadV();
            }

            @Override
            public void onFailure(Exception e) {
                // An empty list on failure keeps setComments free of null from this path.
                commentView.setComments(new ArrayList<>());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DynamicPresenter.this.addDisposable(disposable);
            }
        });
    }

    /**
     * 编辑动态时获取动态数据
     */
    public void loadDynamic(int dynamicId) {
        // The id is wrapped in an EditDynamicReq before sending. The fetched dynamic fills the
        // edit screen through setDynamic.
        subscribe(api.getDynamic(new EditDynamicReq(dynamicId)), new BaseObserver<ApiResult<FriendCircleBean>>(dynamicView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult<FriendCircleBean> apiResult) {
                dynamicView.setDynamic(apiResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                // Failure passes null, so setDynamic must treat null as no data.
                dynamicView.setDynamic(null);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DynamicPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * 获取主题列表
     */
    public void loadThemes() {
        // This uses getThemes2 and, like loadComments, receives a ListResult whose data goes to
        // setThemeList.
        subscribe(api.getThemes2(),new BaseObserver<ListResult<ThemeBean>>(dynamicView,getRequestTag()){

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ListResult<ThemeBean> result) {
                dynamicView.setThemeList(result.getData());
            }

            @Override
            public void onFailure(Exception e) {
                dynamicView.setThemeList(new ArrayList<>());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DynamicPresenter.this.addDisposable(disposable);
            }
        });
    }
}
