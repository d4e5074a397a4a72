/*
 * Gives every screen a shared frame: a hidden title bar with back, title and right-hand text and
 * icon, a banner and a slot for the page's own layout. It also registers each screen with
 * AppManager from onCreate until onDestroy. Each screen owns one lazily built loading dialog and a
 * main-thread handler, and onDestroy dismisses the dialog and drops all pending handler work. The
 * title-bar helpers read the toolbar found in onCreate, so they work only from initView onward.
 */
package com.nj.baijiayun.module_common.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.nj.baijiayun.basic.manager.AppManager;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.mvp.BasePresenter;
import com.nj.baijiayun.module_common.mvp.BaseView;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import me.yokeyword.fragmentation.SupportActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * The base of every screen. onCreate runs the hooks in this order: inject (when needAutoInject),
 * initAppStatusBar, the layout of getLayoutId under the title bar, initParams, initData(),
 * initView(Bundle), initData(Bundle), loadData(Bundle), registerListener. The title bar stays
 * hidden until a setPageTitle form or setToolbarWith... fills it.
 */
public abstract class BaseAppActivity<T extends BasePresenter> extends SupportActivity implements BaseView {

    public static final String[] IMAGE_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * MEDIA_PERMISSIONS is the union of IMAGE_PERMISSIONS and AUDIO_PERMISSIONS.
     */
    public static final String[] MEDIA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    T mPresenter;
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Work posted here runs on the main thread. onDestroy removes all of it, so nothing runs
     * against a destroyed screen.
     */
    protected Handler baseHander = new Handler(Looper.getMainLooper());

    private Toolbar toolbar;
    /**
     * Built on the first showLoadV and reused afterwards. loadingMsg is the text view inside it.
     */
    private Dialog loadingDialog;
    private TextView loadingMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (needAutoInject()) {
            // Injection runs before super.onCreate, so injected fields are set before restored
            // fragments or any hook can read them.
            AndroidInjection.inject(this);
        }
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        initAppStatusBar();
        // The frame is set through super, so an override of setContentView in a subclass is
        // bypassed here. The page goes into base_content instead.
        super.setContentView(R.layout.common_activity_base);
        toolbar = findViewById(R.id.base_toolbar);
        // The default back action is onBackPressed. The setPageTitle form with a listener replaces
        // it.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        // attachToRoot true adds the page's views straight under base_content. getLayoutId must
        // name a real layout.
        LayoutInflater.from(this).inflate(getLayoutId(), (ViewGroup) findViewById(R.id.base_content), true);
        initParams();
        initData();
        initView(savedInstanceState);
        initData(savedInstanceState);
        loadData(savedInstanceState);
        registerListener();
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before the window goes away, so it does not outlive the
        // screen.
        closeLoadV();
        // A null token removes every callback and message posted to the handler.
        baseHander.removeCallbacksAndMessages(null);
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * A screen with no injector returns false here, which skips AndroidInjection.
     */
    public boolean needAutoInject() {
        return true;
    }

    protected abstract int getLayoutId();

    public void initAppStatusBar() {
    }

    protected void initParams() {
    }

    protected void initData() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void loadData(Bundle savedInstanceState) {
    }

    protected void registerListener() {
    }

    public Activity getActivity() {
        return this;
    }

    // ---- title bar ----

    public Toolbar getToolBar() {
        return toolbar;
    }

    public void hideToolBar() {
        // toolbar is null before onCreate reaches findViewById, so this and every title-bar helper
        // must run after that point.
        toolbar.setVisibility(View.GONE);
    }

    public void hideElevation() {
        toolbar.setElevation(0);
    }

    /** Draws the screen under a transparent status bar. */
    public void setTranslucentBar() {
        Window window = getWindow();
        // LAYOUT_FULLSCREEN draws the content behind the now-transparent status bar, so the page
        // must pad its own top. LAYOUT_STABLE keeps the insets from shifting.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void setPageTitle(String title) {
        showTitle(0, title);
    }

    public void setPageTitle(int titleRes) {
        showTitle(0, getString(titleRes));
    }

    public void setPageTitle(int colorRes, String title) {
        showTitle(colorRes, title);
    }

    public void setPageTitle(int colorRes, int titleRes) {
        showTitle(colorRes, getString(titleRes));
    }

    /** The listener takes the back button's click. */
    public void setPageTitle(int colorRes, int titleRes, View.OnClickListener backListener) {
        showTitle(colorRes, getString(titleRes));
        // Replaces the onBackPressed listener that onCreate set on the back button.
        toolbar.findViewById(R.id.iv_back).setOnClickListener(backListener);
    }

    /** 0 leaves the right text or icon hidden. */
    public void setPageTitle(int colorRes, int titleRes, int rightTextRes, int rightIconRes) {
        showTitle(colorRes, getString(titleRes));
        // A colorRes of 0 keeps the right text's colour. The null listener leaves the right views
        // with no click action.
        showRight(rightTextRes, 0, rightIconRes, null);
    }

    public void setToolbarWithRightText(int colorRes, int titleRes, int rightTextRes, int rightColorRes,
                                        int rightIconRes, View.OnClickListener rightListener) {
        showTitle(colorRes, getString(titleRes));
        // The same listener serves both the right text and the right icon.
        showRight(rightTextRes, rightColorRes, rightIconRes, rightListener);
    }

    public void setToolbarWithRightIcon(int colorRes, String title, int rightTextRes, int rightIconRes) {
        showTitle(colorRes, title);
        showRight(rightTextRes, 0, rightIconRes, null);
    }

    /**
     * A colorRes of 0 keeps the current background. For example, setPageTitle("Home") after a
     * coloured setPageTitle keeps that colour.
     */
    private void showTitle(int colorRes, String title) {
        toolbar.setVisibility(View.VISIBLE);
        if (colorRes != 0) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        }
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText(title);
    }

    /**
     * Only shows views and never hides them. A textRes or iconRes of 0 leaves that view as it was,
     * so a right view shown by an earlier call stays visible.
     */
    private void showRight(int textRes, int colorRes, int iconRes, View.OnClickListener listener) {
        TextView tvRight = toolbar.findViewById(R.id.tv_right);
        ImageView ivRight = toolbar.findViewById(R.id.iv_right);
        if (textRes != 0) {
            tvRight.setText(textRes);
            tvRight.setVisibility(View.VISIBLE);
            if (colorRes != 0) {
                tvRight.setTextColor(ContextCompat.getColor(this, colorRes));
            }
            tvRight.setOnClickListener(listener);
        }
        if (iconRes != 0) {
            ivRight.setImageResource(iconRes);
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setOnClickListener(listener);
        }
    }

    /** The banner under the title bar, e.g. the chat link's state. */
    public void showNetworkView(int textRes) {
        // The banner stays visible until hideNetworkView sets it to GONE.
        TextView banner = findViewById(R.id.base_network_view);
        banner.setText(textRes);
        banner.setVisibility(View.VISIBLE);
    }

    public void hideNetworkView() {
        findViewById(R.id.base_network_view).setVisibility(View.GONE);
    }

    /** The map's keys, in its order. */
    protected ArrayList<String> mapToList(Map<String, String> map) {
        // Values are dropped. The list is a new copy, so changing it leaves the map alone, and a
        // null map throws.
        return new ArrayList<>(map.keySet());
    }

    // ---- BaseView ----

    @Override
    public void showToastMsg(int resId) {
        ToastUtils.showShortResIdToast(resId);
    }

    @Override
    public void showToastMsg(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void showLoadV() {
        // An empty tip hides the text, which leaves only the spinner.
        showLoadV("");
    }

    /** One loading dialog per screen; a second call only changes its text. */
    public void showLoadV(String tip) {
        if (Looper.myLooper() != Looper.getMainLooper()) { // screens that submit from their own thread
            // Re-posts the whole call to the UI thread and returns. Dialog views may only be
            // touched there.
            runOnUiThread(() -> showLoadV(tip));
            return;
        }
        // A finishing screen gets no dialog. Showing one on a closing window can fail.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            // The padding is in pixels, not dp.
            box.setPadding(40, 40, 40, 40);
            box.addView(new ProgressBar(this));
            loadingMsg = new TextView(this);
            box.addView(loadingMsg);
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(box);
            // Cancelable means the back key dismisses the dialog. The instance stays, and the next
            // showLoadV shows it again.
            loadingDialog.setCancelable(true);
        }
        loadingMsg.setText(tip);
        // For example, showLoadV("Saving") shows the text, and a later showLoadV() hides it again.
        loadingMsg.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        // The guard means a call while the dialog is up only updates its text.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoadV() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // A call from another thread re-runs on the UI thread, which is where the dialog must
            // be dismissed.
            runOnUiThread(this::closeLoadV);
            return;
        }
        // loadingDialog is null if showLoadV never ran. dismiss keeps the instance for reuse.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
