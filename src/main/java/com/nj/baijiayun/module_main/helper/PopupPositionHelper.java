/*
 * Chooses a screen position for a popup at a given point, flipping it above or to the left when it
 * would run past the screen edge.
 */
package com.nj.baijiayun.module_main.helper;

import android.content.Context;
import android.view.View;

public class PopupPositionHelper {

    /**
     * Returns {x, y} for the popup's top-left corner, treating x and y as screen coordinates. The
     * content view is measured without limits to learn its size.
     */
    public static int[] calcPopupPosition(View anchorView, View contentView, int x, int y) {
        int[] location = new int[2];

        // 计算在屏幕中的位置
        int[] anchorCoordinate = new int[] { x, y };

        // 控件的高度
        int anchorHeight = anchorView.getHeight();

        // 屏幕高度
        int screenHeight = getScreenHeight(anchorView.getContext());

        // 屏幕宽度
        int screenWidth = getScreenWidth(anchorView.getContext());

        // 测量popup的高度宽读
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = contentView.getMeasuredHeight();
        int popupWidth = contentView.getMeasuredWidth();

        // 计算偏移量
        boolean onBottom = screenHeight - anchorCoordinate[1] < popupHeight;
        boolean bigEnough = screenWidth - anchorCoordinate[0] > popupWidth;

        // 计算y
        if (onBottom) {
            // Too little room below y puts the popup's bottom at y: on a 2000 px screen with y at
            // 1800 and a 300 px popup, 200 < 300, so the top becomes 1500.
            location[1] = anchorCoordinate[1] - popupHeight;
        } else {
            location[1] = anchorCoordinate[1];
        }

        // 计算x
        if (bigEnough) {
            location[0] = anchorCoordinate[0];
        } else {
            // When the space right of x is not larger than the popup width, the popup ends at x
            // instead of starting there.
            location[0] = anchorCoordinate[0] - popupWidth;
        }

        return location;
    }

    //返回屏幕高度
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    //返回屏幕宽度
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
