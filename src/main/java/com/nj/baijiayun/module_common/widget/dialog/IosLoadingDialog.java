/*
 * Shows a loading dialog with an animated LoadingView and an optional message. show() starts the
 * animation before the dialog appears and dismiss() stops it before the dialog hides, so it runs
 * only while the dialog is up. The constructor chooses an overlay window type by API level before
 * inflating the layout.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nj.baijiayun.module_common.R;

public class IosLoadingDialog extends Dialog {

    private LoadingView loadingView;
    private TextView messageView;
    private String message;

    public IosLoadingDialog(@NonNull Context context) {
        this(context, R.style.BasicCommonDialog);

    }

    /**
     * A null or empty message hides the text view entirely instead of leaving a blank line.
     */
    public IosLoadingDialog setMessage(String message) {
        this.message = message;
        if (TextUtils.isEmpty(this.message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(this.message);
        }
        return this;
    }

    @Override
    public void dismiss() {
        loadingView.stop();
        super.dismiss();
    }

    @Override
    public void show() {
        loadingView.start();
        super.show();
    }

    public IosLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // API 26 and later use TYPE_APPLICATION_OVERLAY; older versions use TYPE_TOAST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
        }
        setCancelable(true);
        // The back key closes it, but touches outside the dialog do not.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.common_loading_dialog);
        loadingView = findViewById(R.id.loading_view);
        messageView = findViewById(R.id.loading_msg);
    }
}
