// Stand-in for Umeng push's TagManager (com.umeng.message.tag): with no push service, adding tags
// reports failure (on the main thread).
package com.umeng.message.tag;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.common.inter.ITagManager;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean success, ITagManager.Result result);
    }

    public void addTags(TCallBack callBack, String... tags) {
        new Handler(Looper.getMainLooper()).post(() ->
                callBack.onMessage(false, new ITagManager.Result("fail", "no push service (stand-in)")));
    }
}
