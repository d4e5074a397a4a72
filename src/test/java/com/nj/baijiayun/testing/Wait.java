/*
 * waitFor runs the looper's due tasks, checks the condition, and then sleeps 20 ms so that other
 * threads can post their results. Past the deadline it checks one last time and then fails the
 * test.
 */
package com.nj.baijiayun.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper's due tasks until a condition holds, for at most 30 s. */
public final class Wait {

    private Wait() {
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
