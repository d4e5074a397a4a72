/*
 * Drives BJFileLog end to end. A log directory and name prefix are set before start, one info line
 * is logged and stop is called. The directory must then hold exactly one file, named with the
 * prefix, eight digits and ".log", that contains the formatted line. That file is then zipped, and
 * the zip must carry it under the same name.
 */
package com.baijiayun.log;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.nj.baijiayun.module_assemble.ui.AssembleTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class BJFileLogTest {

    @Test
    public void linesGoToTheDaysLogFileAndTheLogsZipUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getExternalFilesDir(null), "logs");
        dir.mkdirs();
        BJFileLog.setLogDirPath(dir.getAbsolutePath());
        BJFileLog.setLogNamePrefix("app_");
        BJFileLog.start(context);
        BJFileLog.i(BJFileLogTest.class, "room", "entered class 101");
        BJFileLog.stop();
        // waitFor keeps retrying until the single file exists and is non-empty, and only then is
        // it read.
        waitFor(() -> dir.listFiles().length == 1 && dir.listFiles()[0].length() > 0);
        File[] logs = dir.listFiles();
        String text = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(logs[0].getName().matches("app_\\d{8}\\.log"));
        assertTrue(text.contains("BJFileLogTest I/room: entered class 101"));

        String[] zipped = new String[1];
        BJFileLog.zipLogFiles(dir.getAbsolutePath(), "logs.zip", new BJFileLog.IZipCallback() {
            @Override
            public void zipFailed(String paths) {
            }

            @Override
            public void zipSuccess(String path) {
                zipped[0] = path;
            }
        });
        waitFor(() -> {
            // The zip result comes back through the main looper, so each poll runs its queued
            // tasks before checking.
            shadowOf(Looper.getMainLooper()).idle();
            return zipped[0] != null;
        });
        try (ZipFile zip = new ZipFile(zipped[0])) {
            assertTrue(zip.getEntry(logs[0].getName()) != null);
        }
    }
}
