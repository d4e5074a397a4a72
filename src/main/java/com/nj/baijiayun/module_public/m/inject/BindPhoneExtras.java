/*
 * Reads the loginType and openId extras from the BindPhoneActivity launch intent, with defaults
 * when the intent is null.
 */
package com.nj.baijiayun.module_public.m.inject;

import android.content.Intent;

import com.nj.baijiayun.module_public.ui.BindPhoneActivity;

public abstract class BindPhoneExtras {
    static int getLoginType(BindPhoneActivity activity) {
        Intent intent = activity.getIntent();
        if (intent == null) return 0;
        return intent.getIntExtra("loginType", 0);
    }

    static String getOpenId(BindPhoneActivity activity) {
        Intent intent = activity.getIntent();
        if (intent == null) return "";
        // A present intent without this extra gives null here.
        return intent.getStringExtra("openId");
    }
}
