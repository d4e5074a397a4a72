package com.nj.baijiayun.module_main.widget.spannable;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Taps on a text's SpannableClickable spans: the span under the finger is highlighted in the
 * pressed colour while held and reports its click on release.
 */
public class CircleMovementMethod extends LinkMovementMethod {
    private final int pressedColor;

    public CircleMovementMethod(int normalColor, int pressedColor) {
        this.pressedColor = pressedColor;
    }

    public CircleMovementMethod(Context context, int pressedColor) {
        this.pressedColor = pressedColor;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            widget.setHighlightColor(pressedColor);
        }
        boolean handled = super.onTouchEvent(widget, buffer, event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            Selection.removeSelection(buffer);
        }
        return handled;
    }
}
