package com.nj.baijiayun.module_public.helper;

import android.view.View;

/**
 * Shows a view (VISIBLE) or takes it out of the layout (GONE); a null view is left alone.
 */
public class VisibleHelper {

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
