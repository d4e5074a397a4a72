/*
 * Plays one video full screen, taking its address from the "url" intent extra. The stream is
 * routed through VideoFileHelper's proxy cache server, and the poster image is the snapshot
 * address that VideoUploadManager derives from the same url. Tapping the rl_video container closes
 * the screen, and onDestroy releases the player.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Bundle;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.helper.VideoFileHelper;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;

public class VideoPlayerActivity extends BaseAppActivity<BasePresenter2> {

    private JzvdStd player;
    private String videoUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Null if the launcher passed no "url" extra; the proxy and snapshot helpers then receive
        // null.
        videoUrl = getIntent().getStringExtra("url");
        player = findViewById(R.id.video);
        // The player gets the proxy address rather than the raw url, so playback goes through the
        // cache server, and the title is left empty.
        player.setUp(VideoFileHelper.getProxyCacheServer().getProxyUrl(videoUrl), "", 0);
        // player.setDownloadUrl(videoUrl): the download button of a JiaoZi fork, not in the served 7.7.0
        Glide.with(this).load(VideoUploadManager.addVideoSnapshot(videoUrl)).into(player.posterImageView);


    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseAllVideos is static and stops every Jzvd player; the null check only ensures
        // initView ran.
        if (player != null) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    protected void registerListener() {
        findViewById(R.id.rl_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
