/*
 * Loads unread group notices of five kinds for a list screen, and publishes a notice to a group
 * chat for a publishing screen. The constructor picks the role: mode 1 binds a PublishView, and
 * any other mode binds a GroupNoticeView. The five list queries differ only in the MXApiService
 * call they make. Each sends its GroupNoticeListBean to the same setGroupNotices callback, or null
 * on failure, so the list view cannot tell which kind it received except by which method it
 * called. Every observer is registered with addDisposable as it subscribes.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.GroupNoticeListBean;
import com.nj.baijiayun.module_main.bean.res.GroupPublishNoticeReq;
import com.nj.baijiayun.module_main.bean.res.NoticeListReq;
import com.nj.baijiayun.module_main.contract.GroupNoticeView;
import com.nj.baijiayun.module_main.contract.PublishView;

import io.reactivex.disposables.Disposable;

public class GroupNoticePresenter extends com.nj.baijiayun.module_main.contract.NoticeListPresenter {
    MXApiService apiService = ApiCenter.getMXApiService();
    private GroupNoticeView listView;
    private PublishView view;

    /**
     * Exactly one of the two view fields is set. For example, mode 1 leaves listView null, while
     * mode 0 or 2 leaves view null. The cast throws ClassCastException when the view lacks the
     * chosen interface.
     */
    public GroupNoticePresenter(BaseView view,int v){
        switch (v){

            case 1:
                this.view = (PublishView) view;
                break;
            default:
                listView = (GroupNoticeView) view;
                break;
        }

    }

    /**
     * Requires a list-mode presenter, because the observer and both callbacks use listView.
     */
    public void getUnreadNoticeList(NoticeListReq req){
        subscribe(apiService.getUnreadNoticeList(req),new BaseObserver<ApiResult<GroupNoticeListBean>>(listView,getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                listView.setGroupNotices(null);
            }

            @Override
            public void onSuccess(ApiResult<GroupNoticeListBean> result) {
                listView.setGroupNotices(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * Same flow as getUnreadNoticeList but with the activity request; results go to the same
     * setGroupNotices callback.
     */
    public void getUnreadActivityList(NoticeListReq req){
        subscribe(apiService.getUnreadActivityList(req),new BaseObserver<ApiResult<GroupNoticeListBean>>(listView,getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                listView.setGroupNotices(null);
            }

            @Override
            public void onSuccess(ApiResult<GroupNoticeListBean> result) {
                listView.setGroupNotices(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * Votes reuse the same bean type and the same callback as notices, with null on failure.
     */
    public void getUnreadVoteList(NoticeListReq req){
        subscribe(apiService.getUnreadVoteList(req),new BaseObserver<ApiResult<GroupNoticeListBean>>(listView,getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                listView.setGroupNotices(null);
            }

            @Override
            public void onSuccess(ApiResult<GroupNoticeListBean> result) {
                listView.setGroupNotices(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    public void getUnreadHomeworkList(NoticeListReq req){
        subscribe(apiService.getUnreadhomeworkList(req),new BaseObserver<ApiResult<GroupNoticeListBean>>(listView,getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                listView.setGroupNotices(null);
            }

            @Override
            public void onSuccess(ApiResult<GroupNoticeListBean> result) {
                listView.setGroupNotices(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * Calling several of these list queries in turn makes each reply arrive at the same callback,
     * in whatever order the replies come back.
     */
    public void getUnreadQuestionList(NoticeListReq req){
        subscribe(apiService.getUnreadQuestionList(req),new BaseObserver<ApiResult<GroupNoticeListBean>>(listView,getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                listView.setGroupNotices(null);
            }

            @Override
            public void onSuccess(ApiResult<GroupNoticeListBean> result) {
                listView.setGroupNotices(result.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * Requires a presenter built with mode 1, since it uses the PublishView field.
     */
    public void addGroupChatNotice(GroupPublishNoticeReq req){
        subscribe(apiService.addGroupChatNotice(req),new BaseObserver<ApiResult>(view,getRequestTag()) {
            @Override
            public void onFailure(Exception e) {
                // On failure the view gets code -1 with a fixed message saying the forward failed,
                // rather than the exception's own text.
                view.doPublish(new ApiResult(-1,"转发失败！"));
            }

            @Override
            public void onSuccess(ApiResult result) {
                view.doPublish(result);

            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

}
