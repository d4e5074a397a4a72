/*
 * Helpers for driving the meals screens, and others, under Robolectric. They write a PNG file to
 * disk, tap the "+" cell of a photo grid, find a seeded recipe, choose a drop-down item, choose a
 * date range in a calendar dialog, and run the photo picker that an activity started. The
 * drop-down, range and picker helpers read the latest popup, the latest dialog or the next started
 * activity from Robolectric's shadows. So each of them must be called right after the tap that
 * opens that window.
 */
package com.nj.baijiayun.module_main.ui;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.nj.baijiayun.module_main.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import standin.Store;

/** Waiting for server answers and picking photos with the photo picker, for the meals tests. */
final class MealsTesting {
    private MealsTesting() {
    }

    /** A PNG in the folder, padded to padTo bytes when padTo is larger. */
    static File photo(File dir, String name, long padTo) throws IOException {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(standin.Png.solid(40, 30, 0x66AA33));
        }
        // setLength grows the file to exactly padTo bytes with the PNG data kept at the start, so
        // a padTo at or below the written size, such as 0, leaves the file as written.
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
            // Every direct child whose text is exactly "+" gets clicked, not just the first; a "+"
            // nested deeper in the grid is not searched.
            if (v instanceof TextView && "+".contentEquals(((TextView) v).getText())) v.performClick();
        }
    }

    static Store.Recipe recipeOn(Store store, String date) {
        // Only school 1001 is searched, and the date is compared with equals, so it must be
        // written in the store's own format; null comes back when no recipe matches.
        for (Store.Recipe r : store.recipes) if (r.schoolId == 1001 && r.date.equals(date)) return r;
        return null;
    }

    /** Opens a DropDownListView and taps its item at position. */
    static void pickDropDown(View dropDown, int position) {
        dropDown.performClick();
        // The click opens a popup window, and the application's shadow keeps the latest one, whose
        // content holds the item list.
        ListView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        // The adapter builds a fresh row for position instead of using a laid-out child, so the
        // item need not be on screen.
        items.getAdapter().getView(position, null, items).findViewById(R.id.ll_contailner).performClick();
    }

    /** Taps start and end ("yyyy-MM-dd") in the calendar range dialog, then its OK. */
    static void pickRange(String start, String end) {
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.recyclerView);
        // A fixed 700 by 40000 size and a layout make the recycler create cells for many months at
        // once; without them it has no children to search.
        rv.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 700, 40000);
        for (String date : new String[]{start, end}) {
            // Cells run as a month header with tv_month followed by its day cells, and month keeps
            // the last header seen, so a day only matches under its own month.
            String month = "";
            for (int i = 0; i < rv.getChildCount(); i++) {
                View cell = rv.getChildAt(i);
                TextView monthText = cell.findViewById(R.id.tv_month);
                TextView dayText = cell.findViewById(R.id.tv_day);
                // The first seven characters are the year-month compared with the header, and
                // parseInt drops a leading zero from the day, so day "05" matches a cell showing
                // "5".
                if (monthText != null) month = monthText.getText().toString();
                else if (month.equals(date.substring(0, 7))
                        && dayText.getText().toString().equals(String.valueOf(Integer.parseInt(date.substring(8))))) {
                    cell.performClick();
                    // Stopping at the first match means the end date is searched again from the
                    // top of the list.
                    break;
                }
            }
        }
        d.findViewById(R.id.btn_okay).performClick();
    }

    /** Runs the picker the host started, ticks the photos, taps OK and hands the answer back. */
    static void pick(Activity host, File... photos) {
        // Robolectric records the intent without starting it, so the picker is built here from
        // that same intent.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, started).setup().get();
        // The layout is read by position: the root's first child is taken as the photo list and
        // its second as the confirm button.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(0);
        for (File p : photos) {
            for (int i = 0; i < list.getCount(); i++) {
                // A row is ticked only when its item equals the file's absolute path; a photo the
                // picker does not list is skipped without error.
                if (p.getAbsolutePath().equals(list.getItemAtPosition(i))) list.setItemChecked(i, true);
            }
        }
        root.getChildAt(1).performClick();
        // The picker's result is handed to the host as RESULT_OK against the original intent, just
        // as a real return would be.
        shadowOf(host).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }
}
