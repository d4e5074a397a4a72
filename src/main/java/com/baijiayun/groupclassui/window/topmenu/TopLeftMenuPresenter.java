/*
 * Mirrors the recorder's microphone and camera on/off streams onto the view and sends the close
 * request through the router. setRouter must come before subscribe and exit, since both read
 * iRouter. destroy disposes both subscriptions before clearing the router and view.
 */
package com.baijiayun.groupclassui.window.topmenu;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.util.RxUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TopLeftMenuPresenter implements TopLeftMenuContract.Presenter {
    private TopLeftMenuContract.View view;
    private IRouter iRouter;
    private Disposable disposableOfMicOn;
    private Disposable disposableOfCameraOn;

    public TopLeftMenuPresenter(TopLeftMenuContract.View view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        RxUtil.dispose(disposableOfMicOn);
        RxUtil.dispose(disposableOfCameraOn);
        this.iRouter = null;
        this.view = null;
    }

    @Override
    public void exit() {
        // Pushes true into the CloseDialog subject.
        iRouter.getSubjectByKey(EventKey.CloseDialog).onNext(true);
    }

    @Override
    public void setRouter(IRouter iRouter) {
        this.iRouter = iRouter;
    }

    @Override
    public void subscribe() {
        // observeOn moves each update to the Android main thread, because the view callbacks
        // change widget state.
        this.disposableOfMicOn = iRouter.getLiveRoom().getRecorder().getObservableOfMicOn().observeOn(AndroidSchedulers.mainThread()).subscribe(isOn -> view.showMicStatus(isOn));
        this.disposableOfCameraOn = iRouter.getLiveRoom().getRecorder().getObservableOfCameraOn().observeOn(AndroidSchedulers.mainThread()).subscribe(isOn -> view.showCameraStatus(isOn));
    }
}
