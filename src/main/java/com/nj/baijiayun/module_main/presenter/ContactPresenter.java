/*
 * Loads a contact list for a ContactView. The caller's parameter map goes to the API unchanged.
 * The resulting ContactBean list, or an empty list on failure, is handed to setContacts, and the
 * subscription is registered with the parent presenter.
 */
package com.nj.baijiayun.module_main.presenter;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.api.MXApiService;
import com.nj.baijiayun.module_main.bean.ContactBean;
import com.nj.baijiayun.module_main.contract.ContactView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class ContactPresenter extends com.nj.baijiayun.module_main.contract.ContactPresenter {
    MXApiService api = ApiCenter.getMXApiService();
    private ContactView contactView;

    public ContactPresenter(ContactView view) {
        contactView = view;
    }

    /**
     * The raw HashMap is forwarded as built by the caller. This method adds and checks no keys, so
     * the caller owns the request contents.
     */
    public void loadContacts(HashMap param) {
        subscribe(api.getContacts(param), new BaseObserver<ApiResult<List<ContactBean>>>(contactView, getRequestTag()) {
            @Override
            public void onSuccess(ApiResult<List<ContactBean>> apiResult) {
                contactView.setContacts(apiResult.getData());
            }

            @Override
            public void onFailure(Exception e) {
                // Failure yields an empty list, so setContacts never receives null from this path.
                contactView.setContacts(new ArrayList<>());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ContactPresenter.this.addDisposable(disposable);
            }
        });

    }
}
