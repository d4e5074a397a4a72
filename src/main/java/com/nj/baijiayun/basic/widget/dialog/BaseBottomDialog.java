/*
 * Sets up a dialog window without a title, pinned to the bottom edge. It widens the window to the
 * full width each time the dialog is shown.
 */
package com.nj.baijiayun.basic.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog along the bottom edge, as wide as the screen.
 */
public class BaseBottomDialog extends Dialog {

    public BaseBottomDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            // requestFeature must run before any content is set on the window. Otherwise the
            // framework throws, which is why this is done in the constructor.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // The size is applied after super.show(). The width fills the parent, and the height
            // follows the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
