/*
 * A group notice item whose icon is picked from its business type code. getIcon can return either
 * a drawable resource id or an image URL, so callers must handle both types.
 */
package com.nj.baijiayun.module_main.bean;

import android.text.TextUtils;

import com.nj.baijiayun.module_main.R;

public class GroupNoticeBean {
    /**
     * Defaults to an empty string so getIcon can switch on it safely before a value arrives; an
     * empty code takes the default icon.
     */
    public String busType = "";

    /**
     * For "00", returns imageUrl when it is non-empty and the activity drawable otherwise; "01" to
     * "03" share the notify drawable; any other code gets the child drawable.
     */
    public Object getIcon() {
        switch (busType) {
            case "00":
                if (TextUtils.isEmpty(imageUrl)) {
                    return R.drawable.ic_activity_notice;
                } else {
                    return imageUrl;
                }
            case "01":
                return R.drawable.ic_notify;
            case "02":
                return R.drawable.ic_notify;
            case "03":
                return R.drawable.ic_notify;
            default:
                return R.drawable.public_ic_child;
        }
    }

    public String imageUrl;
    public String abstractContent;
    public String url;
    public int busId;
    public String title;
    public String shareUrl;

}
