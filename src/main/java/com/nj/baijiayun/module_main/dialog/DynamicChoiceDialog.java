/*
 * Shows a centered confirm dialog with caller-supplied text and OK and cancel buttons; each button
 * dismisses the dialog and then calls its listener if one is set. Styles and view ids come from
 * the dialog library's R, while the layout comes from this module's R.
 */
package com.nj.baijiayun.module_main.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanrerio.dialog.BaseDialog;
import com.lanrerio.dialog.R;

public class DynamicChoiceDialog extends BaseDialog {

    private Button okButton, cancelButton;
    private TextView contentText;
    private OnConfirmListener confirmListener;
    private OnChoiceCancelListener cancelListener;

    public DynamicChoiceDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * Listeners are stored before showing so the click handlers set in onCreate see them. The text
     * is set after showScaled because contentText is assigned in onCreate.
     */
    public void showConfirm(String content, final OnConfirmListener confirmListener, final OnChoiceCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        showScaled(Gravity.CENTER, R.style.AnimCenter);
        // Null or empty content leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.nj.baijiayun.module_main.R.layout.dialog_dynamic_choice);

        okButton = findViewById(R.id.btn_okay);
        cancelButton = findViewById(R.id.btn_cancel);
        contentText = findViewById(R.id.tv_content);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A null listener makes the button only dismiss the dialog.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }


    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnChoiceCancelListener {
        void onCancel();
    }
}
