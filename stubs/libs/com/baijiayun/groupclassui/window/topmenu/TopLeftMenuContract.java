// Stand-in for the top-left menu's contract of Baijiayun's group-class UI SDK (not served by any
// registry): the members its presenter implements and calls.
package com.baijiayun.groupclassui.window.topmenu;

import com.baijiayun.groupclassui.global.IRouter;

public interface TopLeftMenuContract {
    interface View {
        void showMicStatus(boolean visible);

        void showCameraStatus(boolean visible);
    }

    interface Presenter {
        void destroy();

        void exit();

        void setRouter(IRouter iRouter);

        void subscribe();
    }
}
