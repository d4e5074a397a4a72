/*
 * Keeps only the bottom system window inset, so content extends under the top and side system bars
 * while the bottom inset still applies. The older fitSystemWindows path and the
 * onApplyWindowInsets path both drop the other three sides before the framework handles the
 * insets.
 */
package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

public class MyFrameLayout extends FrameLayout {

    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Zeroing left, top and right in place leaves only the bottom: insets of (0, 72, 0,
            // 144) become (0, 0, 0, 144).
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int bottomHeight = 0;
        WindowInsets windowInsets = insets;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bottomHeight = insets.getSystemWindowInsetBottom();
            Log.d("MX-Teacher", "onApplyWindowInsets: "+bottomHeight);
            // Passes a copy holding only the bottom inset on to FrameLayout and returns its
            // result.
            windowInsets = super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, bottomHeight));
        }
        return windowInsets;
    }

}
