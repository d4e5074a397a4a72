/*
 * Bottom sheet that offers a choice of video, photo or cancel, shown across the full display width
 * with wrapped height. showWithListener stores the callback before showing. onCreate runs on the
 * first show and binds the three buttons. Each choice dismisses the dialog before it calls the
 * matching listener method.
 */
package com.lanrerio.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

public class DynamicPublishDialog extends BaseDialog {
    private OnPublishChoiceListener listener;
    private Button videoButton;
    private Button photoButton;
    private Button cancelButton;

    public DynamicPublishDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void showWithListener(OnPublishChoiceListener listener) {
        // The click handlers read this field when tapped, so a later call on the same instance
        // replaces the target.
        this.listener = listener;
        showDeployed(Gravity.BOTTOM, R.style.AnimBottom, 1F, 0F);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_dynamic);
        videoButton = this.findViewById(R.id.btn_video);
        photoButton = this.findViewById(R.id.btn_photo);
        cancelButton = this.findViewById(R.id.btn_cancel);
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A null listener is allowed; the tap then only closes the dialog.
                if (listener != null) listener.onVideoSelected();
            }
        });
        photoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onPhotoSelected();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnPublishChoiceListener {
        void onVideoSelected();

        void onPhotoSelected();
    }
}
