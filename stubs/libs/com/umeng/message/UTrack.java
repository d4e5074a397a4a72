// Stand-in for Umeng push's UTrack (com.umeng.message): message statistics; nothing is sent.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean success, String message);
    }

    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance(Context context) { return INSTANCE; }

    public void trackMsgClick(UMessage message) {}
}
