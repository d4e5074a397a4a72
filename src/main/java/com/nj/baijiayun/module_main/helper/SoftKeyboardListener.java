/*
 * Keeps an activity's content sized to the part of the window not covered by the soft keyboard.
 * attach creates a listener and stores it as the static instance, then clears that instance and
 * removes its own lifecycle callback when the same activity is destroyed. register must be called
 * once the content view exists, and from then on every global layout pass resizes the content's
 * first child.
 */
package com.nj.baijiayun.module_main.helper;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardListener {
    private static SoftKeyboardListener instance;
    private View contentView;
    /**
     * Starts at 0 so the first layout pass always adjusts.
     */
    private int lastVisibleHeight = 0;
    private FrameLayout.LayoutParams layoutParams;
    private Activity activity;


    public SoftKeyboardListener(Activity activity) {
        this.activity = activity;
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return (rect.bottom - rect.top);
    }

    public static SoftKeyboardListener attach(final Activity activity) {
        final SoftKeyboardListener listener = new SoftKeyboardListener(activity);
        instance = listener;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // Callbacks arrive for every activity of the app, so only this activity's
                // destruction matters. instance is cleared only if a later attach has not replaced
                // it.
                if (a == activity) {
                    if (instance == listener) {
                        instance = null;
                    }
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
        return listener;
    }

    /**
     * A hidden part larger than a quarter of the root height counts as keyboard shown, and the
     * content shrinks to exactly the visible height; e.g. a 2000 px root with 1200 px visible
     * gives 800 > 500, so the height becomes 1200. Otherwise the content takes the full root
     * height.
     */
    private void adjustLayout() {
        int currentVisibleHeight = getVisibleHeight();
        if (currentVisibleHeight != lastVisibleHeight) {
            int screenHeight = contentView.getRootView().getHeight();
            int heightDiff = screenHeight - currentVisibleHeight;
            if (heightDiff > (screenHeight / 4)) { // 键盘可见
                layoutParams.height = screenHeight - heightDiff;
            } else { // 键盘隐藏
                layoutParams.height = screenHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = currentVisibleHeight;
        }
    }

    public void register() {
        // Takes the first child of android.R.id.content, so setContentView must already have run;
        // its params are FrameLayout ones because the parent is a FrameLayout.
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustLayout();
            }
        });
        // adjustLayout writes to these params, so they must be set before the first layout
        // callback fires.
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

}
