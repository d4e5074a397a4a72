/*
 * Base fragment on the Fragmentation library's SupportFragment that builds its view through
 * subclass hooks. Arguments go to parseArguments at attach time. onCreateView then pins the font
 * scale to 1, takes a custom view or inflates getLayoutId(), and calls initData, initView,
 * registerListener and loadData in that order. The view stays in rootView until onDestroyView
 * detaches it from its parent and clears it, while isDestroyed follows onCreate and onDestroy.
 */
package com.nj.baijiayun.basic.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.nj.baijiayun.logger.log.Logger;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment {

    /**
     * Null before the first onCreateView and after onDestroyView; otherwise it is the view handed
     * to the framework.
     */
    public View rootView = null;
    /**
     * False from onCreate until onDestroy sets it true.
     */
    public boolean isDestroyed = false;


    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView(View v);

    public abstract void registerListener();

    public abstract void loadData();

    public View getRootView() {
        return rootView;
    }

    /**
     * 自定义父级view
     */
    public View provideCustomView() {
        // Returning null makes onCreateView inflate getLayoutId() instead.
        return null;
    }

    /**
     * 解析参数
     *
     * @param arguments
     */
    public void parseArguments(Bundle arguments) {
    }

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach, so arguments must be set before the fragment is attached;
        // this gets null when none were set.
        parseArguments(getArguments());
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDestroyed = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adjustFontScale();
        // onDestroyView clears rootView, so the full build sequence (initData, initView,
        // registerListener, loadData) runs again each time the view is recreated.
        if (rootView == null) {
            View customView = provideCustomView();
            if (customView == null) {
                rootView = inflater.inflate(getLayoutId(), container, false);
            } else {
                rootView = customView;
            }
            initData();
            initView(rootView);
            registerListener();
            // Only an exception from loadData is logged and swallowed; one from the earlier hooks
            // propagates out of onCreateView.
            try {
                loadData();
            } catch (Exception e) {
                Logger.error(e.toString());
            }
        }

        return rootView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        rootView = null;
    }

    /**
     * Forces font scale 1 and sets scaledDensity equal to density, so sp sizes render like dp
     * whatever the system font setting; for example, density 3 gives scaledDensity 3.
     * getActivity() is dereferenced, so the fragment must be attached.
     */
    private void adjustFontScale() {
        Configuration configuration = getResources().getConfiguration();
        float fontScale = 1;//设置默认显示的字体大小
        configuration.fontScale = fontScale;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
        getActivity().getResources().updateConfiguration(configuration, displayMetrics);
    }

}
