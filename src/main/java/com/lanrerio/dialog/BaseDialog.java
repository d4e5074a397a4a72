/*
 * Shows a dialog and then sizes, positions and animates its window against the full display size.
 * showScaled and showDeployed first dismiss a visible instance, then call show() so the subclass
 * can build its content in onCreate, and only after that call deployWindow to set width, height,
 * gravity and animation on the window.
 */
package com.lanrerio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BaseDialog extends Dialog {

    private Window window;
    /**
     * Reused by every deployWindow call; getRealMetrics fills it in place rather than returning a
     * new object.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showScaled(int gravity, int anim) {
        if (isShowing()) dismiss();
        showDeployed(gravity, anim, 0.9F, 0F);
    }

    public void showDeployed(int gravity, int anim, float widthScale, float heightScale) {
        if (isShowing()) dismiss();
        show();
        deployWindow(gravity, anim, widthScale, heightScale);
    }

    /**
     * Sizes the window relative to the real display; a scale of 0 means wrap content.
     */
    public void deployWindow(int gravity, int anim, float widthScale, float heightScale) {
        window = getWindow();
        window.setWindowAnimations(anim);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        window.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        // Example: a widthScale of 0.9 on a 1080-pixel-wide display gives (int) 972.0 = 972; a
        // scale of exactly 0 skips the multiplication and wraps content.
        layoutParams.width = widthScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (displayMetrics.widthPixels * widthScale);
        layoutParams.height = heightScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (displayMetrics.heightPixels * heightScale);
        Log.d("MX-Teacher", "windowDeploy: " + layoutParams.width + "---" + layoutParams.height);
        layoutParams.gravity = gravity;
        window.setAttributes(layoutParams);
    }
}
