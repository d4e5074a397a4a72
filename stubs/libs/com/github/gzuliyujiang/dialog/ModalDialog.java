// Stand-in for AndroidPicker's ModalDialog (com.github.gzuliyujiang.dialog), not served here.
// A plain Dialog built in code: a title, the picker's body and Cancel / OK buttons; OK calls
// onOk() (the picker reports its value there) and closes the dialog.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog {
    protected final Activity activity;
    private final TextView titleView;
    private final LinearLayout root;
    private View body;
    private int bodyWidthDp;
    private final Button okView;

    public ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        okView = new Button(activity);
        okView.setText(android.R.string.ok);
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(okView);
        root.addView(buttons);
        setContentView(root);
    }

    /** The body, built once on first need. */
    protected abstract View createBody();

    /** Called when OK is clicked. */
    protected abstract void onOk();

    protected View body() {
        if (body == null) {
            body = createBody();
            int w = bodyWidthDp > 0
                    ? (int) (bodyWidthDp * activity.getResources().getDisplayMetrics().density)
                    : LinearLayout.LayoutParams.WRAP_CONTENT;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            root.addView(body, 1, lp);
        }
        return body;
    }

    public void setBodyWidth(int dp) {
        bodyWidthDp = dp;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public Button getOkView() {
        return okView;
    }

    @Override
    public void show() {
        body();
        super.show();
    }
}
