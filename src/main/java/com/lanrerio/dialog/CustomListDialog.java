/*
 * Each showList call builds a fresh platform AlertDialog whose rows are the strings in list order,
 * so the index reported is the position in items.
 */
package com.lanrerio.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

/**
 * A titled list of choices; a tap reports the chosen index and closes the list.
 */
public class CustomListDialog {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Activity activity;

    public CustomListDialog(Activity activity) {
        this.activity = activity;
    }

    public void showList(String title, List<String> items, OnItemSelectedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    // The dialog closes before the listener runs; with a null listener a tap only
                    // closes it.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onItemSelected(which);
                    }
                })
                .show();
    }
}
