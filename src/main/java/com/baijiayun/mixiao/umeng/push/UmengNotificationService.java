package com.baijiayun.mixiao.umeng.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service UMHelper hands to the push SDK for its messages (setPushIntentServiceClass). No push
 * service runs here (see the Umeng stand-ins), so no message reaches it.
 */
public class UmengNotificationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
