/*
 * A yes/no dialog. showChoice stores the two listeners in fields, shows the dialog scaled in the
 * centre, then fills in the title, content and button texts. The click handlers set up in onCreate
 * read those fields, so each showChoice call replaces the listeners the buttons use. Confirm
 * leaves the dialog open, and cancel closes it before notifying.
 */
package com.lanrerio.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

/**
 * A titled yes/no dialog. Confirm only calls its listener (the caller dismisses the dialog when
 * its work is done); cancel dismisses it first. Empty button texts keep 确定 / 取消.
 */
public class CustomChoiceDialog extends BaseDialog {

    private TextView titleText, contentText;
    private Button okButton, cancelButton;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public CustomChoiceDialog(Context context) {
        this(context, 0);
    }

    /** A theme of 0 takes the app's dialog style. */
    public CustomChoiceDialog(Context context, int themeResId) {
        // A theme id of 0 is treated as "no theme given".
        super(context, themeResId == 0 ? R.style.CustomDialog : themeResId);
    }

    public void showChoice(String title, String content, String okText, String cancelText,
                           OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        // The texts are written after showing, on views that onCreate looks up.
        showScaled(Gravity.CENTER, R.style.AnimCenter);
        titleText.setText(title);
        contentText.setText(content);
        // A null or "" okText shows 确定.
        okButton.setText(TextUtils.isEmpty(okText) ? "确定" : okText);
        cancelButton.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_choice);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        okButton = findViewById(R.id.btn_okay);
        cancelButton = findViewById(R.id.btn_cancel);
        // Nothing dismisses here, so the dialog stays up until the caller closes it, even when no
        // listener is set.
        okButton.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        cancelButton.setOnClickListener(v -> {
            // The dialog is already dismissed when the cancel listener runs.
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
