package com.baijiayun.groupclassui.window.topmenu;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.util.RxUtil;

import f.a.a0.c_2;
import f.a.z.c.a_2;

public class TopLeftMenuPresenter implements TopLeftMenuContract.Presenter {
    private TopLeftMenuContract.View view;
    private IRouter iRouter;
    private c_2 disposableOfMicOn;
    private c_2 disposableOfCameraOn;

    public TopLeftMenuPresenter(TopLeftMenuContract.View view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        // Both streams are disposed before the view is cleared, so no status callback can reach a
        // null view.
        RxUtil.dispose(disposableOfMicOn);
        RxUtil.dispose(disposableOfCameraOn);
        this.iRouter = null;
        this.view = null;
    }

    @Override
    public void exit() {
        iRouter.getSubjectByKey(EventKey.CloseDialog).onNext(true);
    }

    @Override
    public void setRouter(IRouter iRouter) {
        this.iRouter = iRouter;
    }

    @Override
    public void subscribe() {
        // Call only after setRouter, since both chains read iRouter. Each call replaces the stored
        // handles, so only the latest pair is disposed in destroy.
        this.disposableOfMicOn = iRouter.getLiveRoom().getRecorder().getObservableOfMicOn().F(a_2.a()).O(isOn -> view.showMicStatus(isOn));
        this.disposableOfCameraOn = iRouter.getLiveRoom().getRecorder().getObservableOfCameraOn().F(a_2.a()).O(isOn -> view.showCameraStatus(isOn));
    }
}
