// Stand-in for Umeng push's UmengMessageHandler (com.umeng.message): turns a push message into a
// notification (title, text, ticker, the app icon) and shows it. With no push service here no
// message arrives, so it is only reached if the app calls it.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage message) {}

    public void dealWithNotificationMessage(Context context, UMessage message) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.notify((int) System.currentTimeMillis(), getNotification(context, message));
    }

    @SuppressWarnings("deprecation")
    public Notification getNotification(Context context, UMessage message) {
        return new Notification.Builder(context)
                .setContentTitle(message.title)
                .setContentText(message.text)
                .setTicker(message.ticker)
                .setSmallIcon(getSmallIconId(context, message))
                .build();
    }

    /** No large icon here. */
    public Bitmap getLargeIcon(Context context, UMessage message) {
        return null;
    }

    public int getSmallIconId(Context context, UMessage message) {
        return context.getApplicationInfo().icon;
    }
}
