/*
 * Bottom dialog asking for a star rating and a written comment. The star listener keeps the latest
 * score in rating. Okay refuses to submit until the bar has a rating, then passes the score cut to
 * an int, plus the text, to the listener and dismisses.
 */
package com.nj.baijiayun.module_main.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.lanrerio.dialog.BaseDialog;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.widget.MyRatingBar;

public class HomeworkCommentDialog extends BaseDialog {
    private OnCommentSubmitListener submitListener;

    public interface OnCommentSubmitListener {
        void onSubmit(int score, String comment);
    }

    public HomeworkCommentDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void showWithListener(OnCommentSubmitListener listener) {
        this.submitListener = listener;
        showDeployed(Gravity.BOTTOM, R.style.AnimBottom, 1.0f, 0.6f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_homework_comment);
        MyRatingBar stars = findViewById(R.id.rb_star);
        stars.setOnStarChangeListener(new MyRatingBar.OnStarChangeListener() {

            @Override
            public void onStarChange(float score, int by) {
                rating = score;
            }
        });
        EditText contentInput = findViewById(R.id.et_content);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_okay).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a rating, a toast is shown and the dialog stays open.
                if (!stars.hasRating()) {
                    ToastUtils.showShortToast("请选择评分!");
                    return;
                }
                String content = contentInput.getText().toString();
                if (submitListener != null) {
                    // The cast drops the fraction, so a score of 3.5 is sent as 3.
                    submitListener.onSubmit((int) rating, content);
                }
                dismiss();
            }
        });
    }

    /**
     * Written by the star listener and read on okay; it starts at 0.
     */
    float rating = 0;
}
