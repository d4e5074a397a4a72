/*
 * Builds a request pairing the current user's id with the saved device token. The field
 * initializers run before the constructor body.
 */
package com.nj.baijiayun.module_public.bean;

import android.util.Log;

import com.nj.baijiayun.basic.utils.PreferenceUtils;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.helper.UserManager;

public class UmengTokenReq {

    public int staffId = UserManager.getInstance().getUserIdValue();
    /**
     * Falls back to an empty string when no token has been stored.
     */
    public String deviceToken = PreferenceUtils.getString(BaseApp.getInstance(), "MX-Teacher", "MX-Teacher_deviceToken", "");

    public UmengTokenReq() {

        Log.d("MX-Teacher", "UmengTokenReq: " + deviceToken);
    }
}
