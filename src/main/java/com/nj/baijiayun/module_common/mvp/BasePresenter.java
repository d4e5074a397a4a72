package com.nj.baijiayun.module_common.mvp;

import com.nj.baijiayun.module_common.base.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The root of every presenter. Requests run on the io scheduler and answer on the main thread;
 * detachView drops the view and disposes every request still running.
 */
public abstract class BasePresenter<V extends BaseView> {

    protected V view;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The tag handed to each BaseObserver: one per presenter class.
     */
    protected String getRequestTag() {
        return getClass().getName();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @SuppressWarnings("unchecked")
    public void subscribe(Observable observable, Observer observer) {
        if (observer instanceof BaseObserver) {
            ((BaseObserver) observer).onStart();
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        addDisposable(disposable);
                    }
                })
                .subscribe(observer);
    }

    /** The screen the presenter answers to; injected presenters are built before their screen. */
    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        disposables.clear();
    }
}
