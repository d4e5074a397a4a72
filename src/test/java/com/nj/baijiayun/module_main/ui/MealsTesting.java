package com.nj.baijiayun.module_main.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.function.BooleanSupplier;

import standin.Store;

/** Waiting for server answers and picking photos with the photo picker, for the meals tests. */
final class MealsTesting {
    private MealsTesting() {
    }

    /** Idles the main looper until cond holds (network answers arrive from other threads). */
    static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** A PNG in the folder, padded to padTo bytes when padTo is larger. */
    static File photo(File dir, String name, long padTo) throws IOException {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(standin.Png.solid(40, 30, 0x66AA33));
        }
        if (padTo > f.length()) {
            try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
                raf.setLength(padTo);
            }
        }
        return f;
    }

    /** Taps the "+" cell of a photo grid. */
    static void tapPlus(View photoLayout) {
        ViewGroup grid = (ViewGroup) photoLayout;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View v = grid.getChildAt(i);
            if (v instanceof TextView && "+".contentEquals(((TextView) v).getText())) v.performClick();
        }
    }

    static Store.Recipe recipeOn(Store store, String date) {
        for (Store.Recipe r : store.recipes) if (r.schoolId == 1001 && r.date.equals(date)) return r;
        return null;
    }

    /** Runs the picker the host started, ticks the photos, taps OK and hands the answer back. */
    static void pick(Activity host, File... photos) {
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, started).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(0);
        for (File p : photos) {
            for (int i = 0; i < list.getCount(); i++) {
                if (p.getAbsolutePath().equals(list.getItemAtPosition(i))) list.setItemChecked(i, true);
            }
        }
        root.getChildAt(1).performClick();
        shadowOf(host).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }
}
