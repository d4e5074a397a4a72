package com.nj.baijiayun.module_common.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.nj.baijiayun.module_common.R;

/**
 * Fills the right-hand icon of the base activity's title bar (iv_right).
 */
public class ToolbarUtils {

    public static void setRightIcon(Toolbar toolbar, int iconRes, View.OnClickListener listener) {
        ImageView icon = toolbar.findViewById(R.id.iv_right);
        icon.setImageResource(iconRes);
        icon.setVisibility(View.VISIBLE);
        icon.setOnClickListener(listener);
    }
}
