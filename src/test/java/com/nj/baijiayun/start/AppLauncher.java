/*
 * Runs one JUnit class through JUnitCore, so a plain main method can start the app inside
 * Robolectric's sandbox. main passes the optional phone on as the mx.login system property,
 * because the runner creates the test class itself and hands it no arguments. start then brings up
 * StandInServers, points H5UrlConfig at them, optionally logs in, builds the launcher activity,
 * runs the main looper for a while and reads the result off the decor view. printTexts walks that
 * view tree. The exit code is 0 only when the run had no failures.
 */
package com.nj.baijiayun.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nj.baijiayun.module_public.config.H5UrlConfig;
import com.nj.baijiayun.module_public.helper.UserManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import standin.StandInServers;

/**
 * The program's start: the stand-in servers, then the app under Robolectric from the launcher
 * activity its manifest names, with its settings pointed at those servers. It prints the texts the
 * first screen shows and saves a PNG of it (system property mx.screen, default first-screen.png).
 * An account's phone as the first argument logs that account in first (password 123456).
 */
public final class AppLauncher {

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("mx.login", args[0]);
        // Failures are printed here as traces, and exit code 1 reports them to whoever started the
        // process.
        Result result = JUnitCore.runClasses(FirstScreen.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs inside Robolectric's sandbox (a JUnit runner, called from main; not a test). */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class FirstScreen {
        @Test
        public void start() throws Exception {
            // Port 0 for both lets the system choose free ports; the actual address is read back
            // through baseUrl, chatHost and chatPort.
            StandInServers servers = StandInServers.start(0, 0);
            // This must come before the login below and before the activity is built, so that the
            // app's first requests already go to these servers.
            H5UrlConfig.setServers(servers.baseUrl(), servers.chatHost(), servers.chatPort());
            System.out.println("stand-in servers: " + servers.baseUrl() + ", chat " + servers.chatHost() + ":" + servers.chatPort());
            Application app = RuntimeEnvironment.getApplication();
            String phone = System.getProperty("mx.login");
            if (phone != null) {
                // The login happens before the activity exists, so the first screen finds the
                // saved user; a failed call throws out of blockingFirst and ends the run with exit
                // code 1.
                UserManager.getInstance().saveUser(com.nj.baijiayun.module_public.api.ApiFactory.getUserService()
                        .loginByPwd(phone, "123456", 1).blockingFirst().getData());
            }
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) throw new IllegalStateException("the manifest names no launcher activity");
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible, so its window
            // is attached and laid out before it is drawn below.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // idle() only runs tasks that are already due, so the 20 ms sleeps give answers from
            // other threads real time to arrive: 150 rounds of 20 ms is the 3 s.
            for (int i = 0; i < 150; i++) {      // 3 s for the first screen's requests to answer
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("first screen: " + launcher.getName());
            printTexts(root);
            // The bitmap takes the decor view's laid-out size; a width or height of zero would
            // make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String file = System.getProperty("mx.screen", "first-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen saved: " + file);
            // This is reached only when nothing above has thrown; otherwise main's System.exit
            // ends the process.
            servers.stop();
        }

        /**
         * Prints the non-empty texts depth-first in child order. A view that is not VISIBLE is
         * skipped together with all of its children, even those that are visible themselves.
         */
        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
