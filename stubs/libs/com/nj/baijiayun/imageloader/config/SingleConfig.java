// Stand-in for the app's image loader library (com.nj.baijiayun.imageloader.config.SingleConfig),
// not in the tree, written on Glide 4: ConfigBuilder collects the URL, placeholder and error
// drawables and the shape (circle, or rounded corners in dp or px), and into(view) loads the URL
// into the ImageView with Glide (centre-cropped).
package com.nj.baijiayun.imageloader.config;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class SingleConfig {
    public static class ConfigBuilder {
        private final Context context;
        private String url;
        private int placeHolderResId, errorResId, radiusPx;
        private boolean circle, cache;

        public ConfigBuilder(Context context) {
            this.context = context;
        }

        public ConfigBuilder url(String url) { this.url = url; return this; }
        public ConfigBuilder load(String url) { return url(url); }
        public ConfigBuilder setUrl(String url) { return url(url); }
        public ConfigBuilder placeHolder(int resId) { placeHolderResId = resId; return this; }
        public ConfigBuilder placeholder(int resId) { return placeHolder(resId); }
        public ConfigBuilder setPlaceholder(int resId) { return placeHolder(resId); }
        public ConfigBuilder error(int resId) { errorResId = resId; return this; }
        public ConfigBuilder setErrorImage(int resId) { return error(resId); }
        public ConfigBuilder asCircle() { circle = true; return this; }

        /** Keeps the source and the result on disk (Glide's ALL strategy). */
        public ConfigBuilder cache() { cache = true; return this; }

        /** Rounded corners, radius in dp. */
        public ConfigBuilder roundCorner(int radiusDp) {
            radiusPx = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
            return this;
        }

        /** Rounded corners on the centre-cropped rectangle, radius in dp. */
        public ConfigBuilder rectRoundCorner(int radiusDp) { return roundCorner(radiusDp); }

        /** Rounded corners, radius in px. */
        public ConfigBuilder setRadius(int radiusPx) { this.radiusPx = radiusPx; return this; }

        public void into(View view) {
            if (!(view instanceof ImageView) || context == null) return;
            RequestOptions options = new RequestOptions();
            if (placeHolderResId != 0) options = options.placeholder(placeHolderResId);
            if (errorResId != 0) options = options.error(errorResId).fallback(errorResId);
            if (cache) options = options.diskCacheStrategy(DiskCacheStrategy.ALL);
            if (circle) options = options.transform(new CircleCrop());
            else if (radiusPx > 0) options = options.transform(new CenterCrop(), new RoundedCorners(radiusPx));
            else options = options.transform(new CenterCrop());
            Glide.with(context).load(url).apply(options).into((ImageView) view);
        }
    }
}
