/*
 * Checks that RestartService, started with a delay and a package name, opens that package's
 * launcher activity only once the delay has passed, and then stops itself. The shadow package
 * manager is first given MainActivity with a MAIN/LAUNCHER intent filter, so that a launch lookup
 * by package name can resolve it.
 */
package com.nj.baijiayun.module_main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.nj.baijiayun.module_public.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RestartServiceTest {

    @Test
    public void restartOpensTheAppsEntryScreenAfterTheDelay() {
        Application app = RuntimeEnvironment.getApplication();
        // The entry (launcher) screen of the package.
        ComponentName entry = new ComponentName(app, com.nj.baijiayun.module_main.MainActivity.class);
        // Robolectric's package manager knows only the activities and filters registered on it, so
        // the launcher entry is added here by hand.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(entry);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(entry, launcher);

        // "Delayed" is 500 ms; "PackageName" is the package whose entry screen should open.
        Intent start = new Intent(app, RestartService.class).putExtra("Delayed", 500L).putExtra("PackageName", app.getPackageName());
        RestartService service = Robolectric.buildService(RestartService.class, start).create().startCommand(0, 1).get();
        // 400 ms of main-looper time is short of the 500 ms delay, so nothing may have started
        // yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(shadowOf(app).getNextStartedActivity());
        // A further 200 ms brings the clock to 600 ms, past the delay, so the launch has run by
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(entry, shadowOf(app).getNextStartedActivity().getComponent());
        assertEquals(true, shadowOf(service).isStoppedBySelf());
    }
}
