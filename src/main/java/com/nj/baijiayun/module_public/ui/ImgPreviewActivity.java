/*
 * Opens a full-screen preview of the image at one URL, which start passes in the "url" extra; the
 * image view is filled by the image loader and closes the screen when tapped.
 */
package com.nj.baijiayun.module_public.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;

/**
 * Shows one picture large, fitted to the screen; a tap closes it.
 */
public class ImgPreviewActivity extends BaseAppActivity {

    public static final String EXTRA_URL = "url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ImgPreviewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // A start from a context that is not an Activity, such as the application, needs a new
        // task or Android refuses the launch.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImageView imageView = findViewById(R.id.iv_preview);
        // If the URL is missing or the image fails to load, the default picture is shown instead.
        ImageLoader.with(this).url(getIntent().getStringExtra(EXTRA_URL)).error(R.drawable.default_picture).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
