/*
 * Bottom sheet that lets the user pick camera or album, with its labels switched between video and
 * image wording. showWithListener stores the callback, shows the dialog at full width and then
 * relabels the two buttons. A choice dismisses the dialog first and then notifies the listener;
 * cancel only dismisses.
 */
package com.lanrerio.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

public class MediaChoiceDialog extends BaseDialog {
    private OnMediaChoiceListener listener;
    private Button cameraButton;
    private Button albumButton;
    private Button cancelButton;

    public MediaChoiceDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void showWithListener(OnMediaChoiceListener listener, boolean isVideo) {
        this.listener = listener;
        showDeployed(Gravity.BOTTOM, R.style.AnimBottom, 1F, 0F);
        // This must come after showDeployed. The buttons are looked up in onCreate, which Dialog
        // runs during the first show(), so before that they are still null.
        cameraButton.setText(isVideo ? R.string.camera_video : R.string.camera_img);
        albumButton.setText(isVideo ? R.string.video : R.string.photo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_media);
        cameraButton = this.findViewById(R.id.btn_camera);
        // In this layout the album button uses the btn_photo id.
        albumButton = this.findViewById(R.id.btn_photo);
        cancelButton = this.findViewById(R.id.btn_cancel);
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onCameraSelected();
            }
        });
        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener may be null; the tap then only closes the dialog.
                if (listener != null) listener.onAlbumSelected();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnMediaChoiceListener {
        void onCameraSelected();

        void onAlbumSelected();
    }
}
