/*
 * Opens the video player with a file URL on the test server, then opens the URL the player ended
 * up with and compares its bytes with the file the Store holds. A tap on rl_video then finishes
 * the activity.
 */
package com.nj.baijiayun.module_main.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;

import cn.jzvd.JzvdStd;

/** Playing a video as HomeworkMediaAdapter opens the player: through the cache proxy. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Test
    public void playsTheVideoThroughTheCacheProxyAndTapCloses() throws Exception {
        TestServers.loginAs("13800000001");
        String url = TestServers.start().baseUrl() + "static/sample.mp4";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("url", url);
        VideoPlayerActivity a = Robolectric.buildActivity(VideoPlayerActivity.class, open).setup().get();

        // The player got a URL it can play: it gives the video's bytes.
        JzvdStd player = a.findViewById(R.id.video);
        // The URL actually handed to the player, which the test does not assume equals the one
        // passed in.
        String playing = player.jzDataSource.getCurrentUrl().toString();
        try (InputStream in = new URL(playing).openStream()) {
            byte[] got = new byte[2048];
            int n = 0;
            // A single read may return fewer bytes than asked, so this loops until 2048 bytes or
            // end of stream.
            for (int r; n < got.length && (r = in.read(got, n, got.length - n)) > 0; ) n += r;
            // assertArrayEquals compares whole arrays, so this holds only if the stored file is
            // exactly 2048 bytes long and all of it was read.
            assertArrayEquals(TestServers.start().store().files.get("sample.mp4").bytes, got);
        }

        a.findViewById(R.id.rl_video).performClick();
        assertTrue(a.isFinishing());
    }
}
