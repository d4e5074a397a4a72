package com.nj.baijiayun.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

/** A user's drags on a list: touch events through its window, then the animations they start run. */
public final class Drag {

    private Drag() {
    }

    /**
     * Drags the list to its top (dy > 0) or its end (dy < 0), pulls it on by dy pixels, lets go and
     * waits until its refresh layout has finished (the header or footer has gone).
     */
    public static void pull(View list, int dy) throws InterruptedException {
        for (int i = 0; i < 20 && list.canScrollVertically(-dy); i++) drag(list, dy);
        drag(list, dy);
        RefreshLayout layout = (RefreshLayout) list.getParent();
        for (int i = 0; i < 200 && layout.getState() != RefreshState.None; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertEquals(RefreshState.None, layout.getState());
    }

    private static void drag(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 336, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
