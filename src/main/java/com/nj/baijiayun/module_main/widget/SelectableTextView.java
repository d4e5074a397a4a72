package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SelectableTextView extends AppCompatTextView {
    private long lastPressTime = 0;

    public SelectableTextView(@NonNull Context context) {
        super(context);
    }

    public SelectableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outEvent = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN always falls through to super, so default press and long-press
                // detection still start.
                lastPressTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                long curTime = System.currentTimeMillis();
                // A short tap counts as a click; long presses go to the default handling
                if (curTime - lastPressTime < ViewConfiguration.getLongPressTimeout()) {
                    onVisibilityChanged(this, View.GONE);
                    // callOnClick runs the click listener directly, without the click sound or
                    // accessibility event of performClick.
                    this.callOnClick();
                    // A consumed ACTION_UP never reaches super, so the default click does not fire
                    // a second time; the press and the pending long-press check it would end are
                    // ended here.
                    setPressed(false);
                    cancelLongPress();
                    outEvent = true;
                }
                break;
        }

        if (!outEvent)
            return super.onTouchEvent(event);

        return true;
    }

}
