/*
 * Loads the message list and a message's detail for a MessageView, each through a single
 * MXApiService call whose result is passed to the view.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_common.base.ListResult;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.MessageListBean;
import com.nj.baijiayun.module_main.bean.res.MessageListReq;
import com.nj.baijiayun.module_main.contract.MessagePresenter;
import com.nj.baijiayun.module_main.contract.MessageView;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

public class MessageListPresenter extends MessagePresenter {
    MXApiService apiService = ApiCenter.getMXApiService();
    /**
     * The only view this presenter reports to, set once in the constructor.
     */
    private MessageView messageView;

    public MessageListPresenter(MessageView view) {
        messageView = view;
    }

    /**
     * A failed load gives an empty list, so the view shows no messages rather than receiving null.
     */
    @Override
    public void loadMessageList(MessageListReq body) {
        subscribe(apiService.getMessageList(body), new BaseObserver<ListResult<MessageListBean>>(messageView, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ListResult<MessageListBean> response) {
                messageView.setMessageList(response.getData());
            }

            @Override
            public void onFailure(Exception e) {
                messageView.setMessageList(new ArrayList<>());
            }
        });
    }

    /**
     * Although it takes the same MessageListReq as loadMessageList, the detail call returns one
     * MessageListBean inside an ApiResult. On failure the view gets null, unlike the empty list
     * above.
     */
    @Override
    public void loadMessageDetail(MessageListReq body) {
        subscribe(apiService.getMessageDetailList(body), new BaseObserver<ApiResult<MessageListBean>>(messageView, getRequestTag()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);

            }

            @Override
            public void onSuccess(ApiResult<MessageListBean> response) {
                messageView.setMessageDetailList(response.getData());
            }

            @Override
            public void onFailure(Exception e) {
                messageView.setMessageDetailList(null);
            }
        });
    }
}
