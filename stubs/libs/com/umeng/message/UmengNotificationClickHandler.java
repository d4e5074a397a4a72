// Stand-in for Umeng push's UmengNotificationClickHandler (com.umeng.message): handles taps on
// push notifications; with no push service here it is never called.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage message) {}
}
