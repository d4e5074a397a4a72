package com.nj.baijiayun.module_common.base;

import f.a.a0.c_2;

public abstract class SimpleObserver<T extends ApiResult> extends BaseObserver<T> {
    public SimpleObserver() {}

    @Override
    public void onSubscribe(c_2 disposable) {

    }

    @Override
    public void onStart() {

    }

    /**
     * Does nothing, so failures neither clear tags nor close a loading view.
     */
    @Override
    public void onComplete() {
        //do nothing
    }
}
