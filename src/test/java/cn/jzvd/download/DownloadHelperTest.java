/*
 * Checks DownloadHelper against a file served by the test server. First comes a whole download
 * into a new file, then a resumed one into a file that already holds the first 100 bytes. In both
 * cases the file on disk must equal the served bytes. Each download signals through a latch in its
 * listener, and the listener is unregistered by URL before the next download starts.
 */
package cn.jzvd.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class DownloadHelperTest {

    /** Counts down when the listener has seen every byte of the file. */
    private static DownloadListener until(CountDownLatch done, long[] last) {
        return new DownloadListener() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, Response response, long totalLength, long currentLength) {
                // last[0] keeps the total length and last[1] the current length from the latest
                // callback, so the assertions can check what was reported.
                last[0] = totalLength;
                last[1] = currentLength;
                if (currentLength == totalLength) done.countDown();
            }
        };
    }

    @Test
    public void wholeAndResumedDownloadsOfAServerFile() throws Exception {
        String url = TestServers.start().baseUrl() + "static/placeholder.png";
        byte[] served = TestServers.start().store().files.get("placeholder.png").bytes;
        File dir = RuntimeEnvironment.getApplication().getCacheDir();

        File whole = new File(dir, "whole.png");
        CountDownLatch done = new CountDownLatch(1);
        long[] progress = new long[2];
        DownloadHelper.getInstance().getDownRequest(url, whole, until(done, progress));
        // The await result is not checked; if it times out, the byte comparison below is what
        // fails.
        done.await(10, TimeUnit.SECONDS);
        Thread.sleep(100);
        assertArrayEquals(served, Files.readAllBytes(whole.toPath()));
        DownloadHelper.getInstance().unregisterListener(url);

        // A download stopped after 100 bytes goes on from there.
        File part = new File(dir, "part.png");
        Files.write(part.toPath(), Arrays.copyOf(served, 100));
        CountDownLatch resumed = new CountDownLatch(1);
        DownloadHelper.getInstance().getRenewalDownRequest(url, part, until(resumed, progress), 100);
        resumed.await(10, TimeUnit.SECONDS);
        Thread.sleep(100);
        // The total that a resumed download reports counts the whole file, not only the bytes
        // after 100: for a file of N bytes, the last callback must give N.
        assertEquals(served.length, progress[0]);
        assertArrayEquals(served, Files.readAllBytes(part.toPath()));
        DownloadHelper.getInstance().unregisterListener(url);
    }
}
