/*
 * Colors the status bar of an activity or makes it translucent, with one path for API 21 and later
 * and another for KitKat. On API 21 and later the window draws the bar and setStatusBarColor
 * applies the color. On KitKat the bar is made translucent, and a StatusBarView of bar height with
 * a fixed id is added to the decor view or reused. After that, the content's children are set to
 * fit system windows. The translucent helpers draw a black overlay of the chosen alpha into the
 * content view and move a given root view down by the bar height.
 */
package com.nj.baijiayun.basic.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import com.nj.baijiayun.basic.R;

/**
 * 状态栏工具类
 */
public class StatusBarUtil {
    /**
     * These ids let later calls find, reuse or remove the views this class added, rather than
     * stacking duplicates.
     */
    private static final int fakeStatusBarViewId = R.id.statusbarutil_fake_status_bar_view;
    private static final int translucentViewId = R.id.statusbarutil_translucent_view;

    /**
     * An alpha of 0 applies the color unchanged.
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int statusColor) {
        setStatusBarColorAlpha(activity, statusColor, 0);
    }

    /**
     * 给Activity状态栏设置颜色
     *
     * @param activity    Activity
     * @param statusColor 状态栏颜色
     * @param alpha       透明度
     */
    public static void setStatusBarColorAlpha(Activity activity, @ColorInt int statusColor, int alpha) {
        //for android 5.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must draw system bar backgrounds and must not have the translucent status
            // flag, or setStatusBarColor takes no effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(applyAlpha(statusColor, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //for KitKat(4.4)
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentView = ((ViewGroup) activity.getWindow().getDecorView());
            // Looking the view up by id makes repeated calls recolor one view rather than add
            // another.
            View fakeStatusBarView = contentView.findViewById(fakeStatusBarViewId);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(applyAlpha(statusColor, alpha));
            } else {
                contentView.addView(createFakeStatusBarView(activity, statusColor, alpha));
            }

            // Content children are set to fit system windows, so under the translucent bar they
            // are padded below the added bar view.
            adjustContentPadding(activity);
        }
    }

    /**
     * Unlike in setStatusBarColorAlpha, alpha here is the real ARGB alpha channel of the color,
     * not an amount of darkening.
     */
    public static void setStatusBarColorArgb(Activity activity, int alpha, int red, int green, int blue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(Color.argb(alpha, red, green, blue));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //for KitKat(4.4)
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentView = ((ViewGroup) activity.getWindow().getDecorView());
            View fakeStatusBarView = contentView.findViewById(fakeStatusBarViewId);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(Color.argb(alpha, red, green, blue));
            } else {
                // Passing 0 makes applyAlpha return the ARGB color unchanged.
                contentView.addView(createFakeStatusBarView(activity, Color.argb(alpha, red, green, blue), 0));
            }

            adjustContentPadding(activity);
        }
    }

    /**
     * 调整ContentView的paddingTop，避免ContentView的衔接有状态栏
     *
     * @param activity activity
     */
    private static void adjustContentPadding(Activity activity) {
        // Only direct children of android.R.id.content that are ViewGroups are changed; plain
        // Views are left as they are.
        ViewGroup rootView = ((ViewGroup) activity.findViewById(android.R.id.content));
        int childCount = rootView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootView.getChildAt(i);
            if (view instanceof ViewGroup) {
                view.setFitsSystemWindows(true);
                ((ViewGroup) view).setClipToPadding(true);
            }
        }
    }

    /**
     * 计算颜色
     *
     * @param color 颜色
     * @param alpha 透明度
     * @return 混合颜色
     */
    private static int applyAlpha(@ColorInt int color, int alpha) {
        // Alpha 0 returns the color as given, with its own alpha. Any other value scales each
        // channel by 1 - alpha/255 and forces full opacity, so 255 gives opaque black. Example:
        // 0xFF3399CC with alpha 51 scales by 0.8, giving red 41, green 122 and blue 163, which is
        // 0xFF297AA3.
        if (alpha == 0) {
            return color;
        }
        float newMultiplier = 1 - alpha / 255f;
        int r = (int) (((color >> 16) & 0xFF) * newMultiplier + 0.5);
        int g = (int) (((color >> 8) & 0xFF) * newMultiplier + 0.5);
        int b = (int) (((color) & 0xFF) * newMultiplier + 0.5);

        return b | (g << 8) | (r << 16) | 0xFF000000;
    }

    /**
     * 创建假的状态栏view，以实现在版本4.4以上使用不同颜色来填充使用这个view
     *
     * @param activity    activity
     * @param statusColor 颜色
     * @param alpha       透明度
     * @return 占位view
     */
    private static StatusBarView createFakeStatusBarView(Activity activity, @ColorInt int statusColor, int alpha) {
        StatusBarView fakeStatusBarView = new StatusBarView(activity);
        // The view spans the full width and is exactly the system status bar height.
        fakeStatusBarView.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        fakeStatusBarView.setBackgroundColor(applyAlpha(statusColor, alpha));
        fakeStatusBarView.setId(fakeStatusBarViewId);
        return fakeStatusBarView;
    }

    /**
     * 创建半透明矩形View
     *
     * @param activity activity
     * @param alpha    alpha
     * @return 半透明View
     */
    private static StatusBarView createTranslucentView(Activity activity, int alpha) {
        StatusBarView fakeStatusBarView = new StatusBarView(activity);
        fakeStatusBarView.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        // The overlay is black with the given alpha; for example, 128 gives a roughly half-dark
        // strip.
        fakeStatusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        fakeStatusBarView.setId(translucentViewId);
        return fakeStatusBarView;
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name and returns it in pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);

        return result;
    }

    /**
     * 使状态栏透明
     * <p>
     * 适用于图片作为背景的界面,此时需要图片填充到状态栏
     *
     * @param activity 需要设置的activity
     */
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.i("StatusBarUtil", ">21设置Activity状态栏透明");
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets content draw under the
            // transparent bar, which is why setTranslucentWithMargin then adds an overlay and a
            // top margin.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //for KitKat(4.4)
            Log.i("StatusBarUtil", ">19设置Activity状态栏透明");
            // With this flag the window extends under a translucent system status bar.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Log.i("StatusBarUtil", "设置Activity状态栏透明--->complete");
    }


    /**
     * 设置透明状态栏和ContentView的距离
     *
     * @param activity activity
     * @param alpha    透明度
     * @param rootView ContentView的根View
     */
    public static void setTranslucentWithMargin(Activity activity, int alpha, View rootView) {
        Log.i("StatusBarUtil", "符合SDK版本----开始设置");
        setTransparentStatusBar(activity);
        addTranslucentView(activity, alpha);
        // rootView's layout params must be MarginLayoutParams or the cast fails; each call adds
        // the bar height to topMargin again, so repeated calls keep moving the view down.
        if (rootView != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rootView
                    .getLayoutParams();
            marginLayoutParams
                    .setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin + getStatusBarHeight
                            (activity), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        }
    }


    /**
     * 添加半透明矩形条
     *
     * @param activity 需要设置的activity
     * @param alpha    透明值
     */
    private static void addTranslucentView(Activity activity, int alpha) {
        Log.i("StatusBarUtil", "添加半透明矩形条------->start");
        // Unlike the fake status bar, the overlay lives in android.R.id.content, so it is searched
        // for there rather than in the decor view.
        ViewGroup contentView = ((ViewGroup) activity.findViewById(android.R.id.content));
        View fakeTranslucentView = contentView.findViewById(translucentViewId);
        if (fakeTranslucentView != null) {
            Log.i("StatusBarUtil", "fakeTranslucentView不为null");
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            Log.i("StatusBarUtil", "fakeTranslucentView为null");
            contentView.addView(createTranslucentView(activity, alpha));
            Log.i("StatusBarUtil", "add  fakeTranslucentView");
        }
    }


    /**
     * 设置透明状态栏，并在4.4版本上移除假的状态栏View
     *
     * @param activity activity window所在的activity
     * @param alpha    状态栏透明度
     * @param rootView ContentView的根View
     */
    public static void setTranslucentAndReset(Activity activity, int alpha, View rootView) {
        setTranslucentWithMargin(activity, alpha, rootView);

        //版本符合4.4的设置，取消Activity的fakeStatusBar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Log.i("StatusBarUtil", "清除Activity的Setting------->开始");
            removeFakeStatusBarView(activity);
        }

    }


    /**
     * 移除假的StatusBarView
     *
     * @param activity activity
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void removeFakeStatusBarView(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        View statusBarView = contentView.findViewById(fakeStatusBarViewId);
        Log.i("StatusBarUtil", "Setting寻找fakeStatusBarView");
        if (statusBarView != null) {
            Log.i("StatusBarUtil", "fakeStatusBarView不为空则移除");
            contentView.removeView(statusBarView);
            // Zeroes all four paddings of the first content child, including any padding it had
            // from its layout.
            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            rootView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * A plain View subclass whose type marks the views this class inserts; the attribute
     * constructor lets it be inflated from XML.
     */
    public static class StatusBarView extends View {
        public StatusBarView(Context context) {
            super(context);
        }

        public StatusBarView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
