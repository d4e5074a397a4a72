// Stand-in for the app's image loader library (com.nj.baijiayun.imageloader), not in the tree:
// with(context) starts a load request, configured on the returned builder and run by into(view).
package com.nj.baijiayun.imageloader.loader;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.imageloader.config.SingleConfig;

public class ImageLoader {
    public static SingleConfig.ConfigBuilder with(Context context) {
        return new SingleConfig.ConfigBuilder(context);
    }

    public static SingleConfig.ConfigBuilder with(Fragment fragment) {
        return new SingleConfig.ConfigBuilder(fragment.getContext());
    }
}
