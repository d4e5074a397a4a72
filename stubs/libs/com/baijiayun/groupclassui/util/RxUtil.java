// Stand-in for the Rx helper of Baijiayun's group-class UI SDK (not served by any registry).
package com.baijiayun.groupclassui.util;

import io.reactivex.disposables.Disposable;

public class RxUtil {
    /** Disposes the handle unless it is null or disposed already. */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
