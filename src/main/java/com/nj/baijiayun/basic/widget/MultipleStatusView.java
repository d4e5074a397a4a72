package com.nj.baijiayun.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The vertical root of a page whose top rows (status-bar strip, toolbar) are added in code.
 */
public class MultipleStatusView extends LinearLayout {

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
