/*
 * Builds a loading dialog with a circular progress view and an optional text message. The
 * constructor inflates the layout and looks up both views before any setter runs, so setMessage
 * and setProgress can be chained right after construction. A tap outside the dialog does not close
 * it, but the back key does, and calling show while it is already visible does nothing.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nj.baijiayun.basic.widget.CircleMultipleProgressView;
import com.nj.baijiayun.module_common.R;

/**
 * 扩展的加载动画dialog
 * 可以设置加载内容
 */
public class UploadLoadingDialog extends Dialog {
    private CircleMultipleProgressView progressView;
    private String message;
    private TextView messageView;

    public UploadLoadingDialog(@NonNull Context context) {
        this(context, R.style.BasicCommonDialog);
    }

    /**
     * A null or empty message hides the text view with GONE, so it takes no space. Any other text
     * makes it visible, and the text is always applied afterwards.
     */
    public UploadLoadingDialog setMessage(String message) {
        this.message = message;
        if (message != null && message.length() > 0) {
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置换行模式
            messageView.setBreakStrategy(LineBreaker.BREAK_STRATEGY_SIMPLE);
        }
        messageView.setText(message);
        return this;
    }

    public UploadLoadingDialog setProgress(int progress) {
        // The caller's value is passed together with a fixed 100, so callers give progress on that
        // scale.
        progressView.setProgressArray(100, progress);
        return this;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // The check stops repeated show calls, for example one per progress update, from calling
        // the base show again.
        if (!isShowing()) {
            super.show();
        }
    }

    /**
     * setContentView must run first, or the findViewById lookups below would find no views.
     */
    public UploadLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.common_upload_loading_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        progressView = findViewById(R.id.prg_download);
        final int lightGary = ContextCompat.getColor(context, R.color.lightgray);
        // Both entries of the colour array are the same light gray.
        progressView.setColorArray(new int[]{lightGary, lightGary});
        messageView = findViewById(R.id.loading_msg);
    }


}
