/*
 * Runs a once-a-second countdown on a TextView through Handler messages with what == 1, keeping
 * the view disabled while it runs. start() seeds the counter and posts the first message. Each
 * handled message decrements, reports to onTick while the view is visible, and reposts itself
 * after one second until the count runs out. At that point the view is re-enabled and onFinish
 * runs. cancel() drops pending messages, and reset() also restores the view.
 */
package com.nj.baijiayun.module_public.helper;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

public abstract class CountDownHandler extends Handler {

    private TextView textView;
    private int remainingSeconds;
    private int totalSeconds = 60;

    public CountDownHandler(TextView textView) {
        this.textView = textView;
        this.remainingSeconds = 60;
    }

//    更新 UI
    protected abstract void onTick(TextView textView, int seconds);
    protected abstract void onFinish(TextView textView);


    public void cancel() {
        removeCallbacksAndMessages(null);
    }

    public void start() {
        // Seeded one above the total because each message decrements before ticking: 61 gives
        // ticks 60 down to 0, then one more second before onFinish.
        remainingSeconds = totalSeconds+1;
        sendEmptyMessage(1);
        textView.setEnabled(false);
    }

    public void reset() {
        cancel();
        if (textView != null) {
            textView.setEnabled(true);
            onFinish(textView);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            if (textView == null) {
                return;
            }
            if (remainingSeconds-- > 0) {
                if (textView.getVisibility() == View.VISIBLE) {
                    onTick(textView, remainingSeconds);
                }
                sendEmptyMessageDelayed(1, 1000);
            } else {
                textView.setEnabled(true);
                onFinish(textView);
            }
        }
    }
}
