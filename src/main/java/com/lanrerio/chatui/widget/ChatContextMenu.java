package com.lanrerio.chatui.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanrerio.chatui.enity.MessageInfo;
import com.lanrerio.chatui.listener.IChatListener;

/**
 * The long-press menu of a chat message: 复制 for text, and 撤回 for the user's own sent
 * messages when the screen passes a listener (file and link rows pass none).
 */
public class ChatContextMenu {
    private final PopupWindow popupWindow;

    public ChatContextMenu(Context context, final MessageInfo info, final IChatListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(Color.DKGRAY);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if ("text".equals(info.getFileType())) {
            addItem(layout, "复制", v -> {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("chat", info.getContent()));
                dismiss();
            });
        }
        // Only an own message that reached the server (it has a dialogueId) can be revoked.
        if (listener != null && info.getType() == 2 && info.dialogueId > 0) {
            addItem(layout, "撤回", v -> {
                dismiss();
                listener.onRevoke(info);
            });
        }
    }

    private void addItem(LinearLayout layout, String text, View.OnClickListener click) {
        TextView item = new TextView(layout.getContext());
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setPadding(30, 20, 30, 20);
        item.setOnClickListener(click);
        layout.addView(item);
    }

    /** Shows the menu above the anchor, offset by x / y. */
    public void showOnAnchor(View anchor, int x, int y) {
        if (((ViewGroup) popupWindow.getContentView()).getChildCount() == 0) {
            return;
        }
        popupWindow.showAsDropDown(anchor, x, y - anchor.getHeight());
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
