/*
 * Service that launches a given package's launch activity after a delay and then stops itself; the
 * caller passes the delay in "Delayed" (milliseconds, default 2000) and the target in
 * "PackageName".
 */
package com.nj.baijiayun.module_main.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class RestartService extends Service {
    private static long delayMillis = 2000; // 启动间隔
    private String packageName;
    private Handler handler = new Handler();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a system restart of the service, stops it without scheduling and
        // asks not to be recreated.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        delayMillis = intent.getLongExtra("Delayed", 2000);
        packageName = intent.getStringExtra("PackageName");
        handler.postDelayed(() -> {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
            startActivity(launchIntent);
            stopSelf();
        }, delayMillis);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
