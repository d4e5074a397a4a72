/*
 * Centred yes/no dialog that shows a message and reports which button was tapped. showWithContent
 * stores the two callbacks, shows the dialog, then sets the text. onCreate builds the views and
 * wires each button to dismiss and then call its callback.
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

/**
 * Styles and view ids come from the dialog library's imported R, while the layout is named with
 * this module's R in full. Both resource sets must therefore agree on btn_okay, btn_cancel and
 * tv_content.
 */
public class DynamicRelationDialog extends BaseDialog {
    private Button okayButton;
    private Button cancelButton;
    private TextView contentView;
    private OnRelationConfirmListener confirmListener;
    private OnRelationCancelListener cancelListener;

    public DynamicRelationDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void showWithContent(String content, OnRelationConfirmListener listener, OnRelationCancelListener cancelListener) {
        this.confirmListener = listener;
        this.cancelListener = cancelListener;
        showScaled(Gravity.CENTER, R.style.AnimCenter);
        // contentView is assigned in onCreate, so this needs the dialog to have been created by
        // the show call above. Null or empty content keeps the layout's own text.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.nj.baijiayun.module_main.R.layout.dialog_dynamic_relation);
        okayButton = findViewById(R.id.btn_okay);
        cancelButton = findViewById(R.id.btn_cancel);
        contentView = findViewById(R.id.tv_content);

        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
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

    public interface OnRelationConfirmListener {
        void onConfirm();
    }

    public interface OnRelationCancelListener {
        void onCancel();
    }
}
