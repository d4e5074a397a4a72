/*
 * Prepares a dialog styled as a toast, inflating its layout and finding the message view; any
 * exception during setup is caught and printed, and fields not yet reached stay null.
 */
package com.nj.baijiayun.module_common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.nj.baijiayun.module_common.R;

public class XToast {
    private Context context;
    private Dialog dialog;
    private TextView messageView;

    public XToast(Context context) {
        try {
            this.context = context;
            new Handler();
            dialog = new Dialog(this.context, R.style.XToastDialogStyle);
            dialog.setContentView(R.layout.xtoast_layout);
            messageView = dialog.findViewById(R.id.mbMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
