/*
 * Process-wide singleton that remembers one input field and inserts the name of a picked emotion
 * at its cursor. attachToEditText sets the field and tracks window attach and detach, so that
 * clicks made while the field is off screen do nothing.
 */
package com.lanrerio.chatui.util;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

/**
 * Links the emotion grid to the input field: a picked emotion is inserted as its "[name]" token
 * at the cursor.
 */
public class GlobalOnItemClickManagerUtils {
    private static GlobalOnItemClickManagerUtils instance;
    private EditText editText;

    /**
     * The instance is created lazily and under a lock, so every caller shares one field.
     */
    public static synchronized GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GlobalOnItemClickManagerUtils();
        }
        return instance;
    }

    /**
     * A new call replaces the field. Each call adds another attach listener to the view passed in.
     */
    public void attachToEditText(EditText editText) {
        this.editText = editText;
        if (editText != null) {
            editText.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // On re-attach the view is restored only if no other field has taken its
                    // place.
                    if (GlobalOnItemClickManagerUtils.this.editText == null) {
                        GlobalOnItemClickManagerUtils.this.editText = (EditText) v;
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Only the current field is cleared, so a detach of an older field does not
                    // drop a newer one.
                    if (GlobalOnItemClickManagerUtils.this.editText == v) {
                        GlobalOnItemClickManagerUtils.this.editText = null;
                    }
                }
            });
        }
    }

    public void onEmotionClick(String emotionName) {
        if (editText != null) {
            // The token goes in at the selection start and does not replace any selected text.
            editText.getText().insert(editText.getSelectionStart(), emotionName);
        }
    }
}
