package com.nj.baijiayun.testing;

import android.graphics.Rect;
import android.view.View;

/** What a user sees of a laid-out view. */
public final class Seen {

    private Seen() {
    }

    /** Shown, with a size, and cut neither by its parents nor by the window's edges. */
    public static boolean whole(View v) {
        Rect r = new Rect();
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(r)
                && r.width() == v.getWidth() && r.height() == v.getHeight();
    }
}
