// Stand-in for Umeng push's PushAgent (com.umeng.message), not served here. It keeps the handlers
// it is given; there is no push service, so register(), tags and aliases report failure (on the
// main thread; registration succeeds with the device token of the setting mx.push_token when one
// is set) and no message arrives unless handed to getMessageHandler().
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.tag.TagManager;

public class PushAgent {
    private static PushAgent instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TagManager tagManager = new TagManager();
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler clickHandler;
    private Class<?> pushIntentServiceClass;
    private int notificationPlaySound;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void setNotificationPlaySound(int mode) { notificationPlaySound = mode; }
    public void setMessageHandler(UmengMessageHandler handler) { messageHandler = handler; }
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) { clickHandler = handler; }
    public void setPushIntentServiceClass(Class<?> serviceClass) { pushIntentServiceClass = serviceClass; }
    public TagManager getTagManager() { return tagManager; }
    public String getNotificationChannelName() { return "Umeng"; }

    /** Succeeds only with the device token of the setting mx.push_token (a system property). */
    public void register(IUmengRegisterCallback callback) {
        String token = System.getProperty("mx.push_token");
        main.post(() -> {
            if (token != null) callback.onSuccess(token);
            else callback.onFailure("-1", "no push service (stand-in)");
        });
    }

    public UmengMessageHandler getMessageHandler() { return messageHandler; }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        main.post(() -> callback.onMessage(false, "no push service (stand-in)"));
    }
}
