/*
 * Toast helpers. Every public method ends in toast(), which drops empty text and shows the toast
 * on the main thread, posting through a main-looper Handler when called from elsewhere. The text
 * comes from the application context held by InitContextProvider, so its init must have run before
 * any toast.
 */
package com.nj.baijiayun.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.nj.baijiayun.basic.provider.InitContextProvider;

/**
 * Toasts from any thread over the application context; empty texts show nothing.
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so every posted toast runs on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShortToast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showShortResIdToast(int resId) {
        toast(InitContextProvider.getContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void show(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        showShortResIdToast(resId);
    }

    public static void showRes(int resId) {
        showShortResIdToast(resId);
    }

    public static void showLong(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    private static void toast(final String msg, final int duration) {
        // Null or "" shows nothing, including a resource string that resolves to empty.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(InitContextProvider.getContext(), msg, duration).show();
        } else {
            // Called from a non-main thread, the toast is queued and shown later, not before this
            // method returns.
            MAIN.post(() -> Toast.makeText(InitContextProvider.getContext(), msg, duration).show());
        }
    }
}
