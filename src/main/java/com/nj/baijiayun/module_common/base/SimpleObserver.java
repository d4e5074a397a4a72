/*
 * BaseObserver without a loading view or tag. Its onComplete does nothing, so failure paths never
 * touch pending tags or a loading view.
 */
package com.nj.baijiayun.module_common.base;

import io.reactivex.disposables.Disposable;

public abstract class SimpleObserver<T extends ApiResult> extends BaseObserver<T> {
    public SimpleObserver() {}

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {
        //do nothing
    }
}
