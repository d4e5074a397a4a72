// Stand-in for the app's Umeng share helper (com.baijiayun.mixiao.umeng.share.UMShareHelper), whose
// Umeng share SDK (WeChat / QQ panels) is not served here. openBottomDialog hands the link to
// Android's own share sheet: an ACTION_SEND chooser whose text is "title desc url" (subject: the
// title). The image is not sent.
package com.baijiayun.mixiao.umeng.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

public class UMShareHelper {
    private static final UMShareHelper INSTANCE = new UMShareHelper();

    public static UMShareHelper getInstance() {
        return INSTANCE;
    }

    public void openBottomDialog(Activity activity, String url, String title, String desc, String image) {
        if (activity == null || TextUtils.isEmpty(url)) return;
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) text.append(title).append(' ');
        if (!TextUtils.isEmpty(desc)) text.append(desc).append(' ');
        text.append(url);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, title));
    }
}
