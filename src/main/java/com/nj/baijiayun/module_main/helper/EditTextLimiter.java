/*
 * Cuts an EditText's text down to a character limit, keeps the cursor within the shortened text,
 * and shows the resulting count as "len/limit" in an optional TextView.
 */
package com.nj.baijiayun.module_main.helper;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;
import android.widget.TextView;

public class EditTextLimiter {

    public static void applyMaxLength(EditText etInputContent, int limit, TextView tvLength) {
        Editable editable = etInputContent.getText();
        int len = editable.length();
        if (len > limit) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            String newStr = str.substring(0, limit);
            etInputContent.setText(newStr);
            editable = etInputContent.getText();
            int newLen = editable.length();
            // setText replaces the Editable, so it is fetched again. The old cursor may lie past
            // the cut: with limit 10 and 12 characters, a cursor at 12 moves to 10.
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            Selection.setSelection(editable, selEndIndex);
            len = newLen;
        }
        if (tvLength != null) {
            tvLength.setText(len + "/" + limit);
        }
    }
}
