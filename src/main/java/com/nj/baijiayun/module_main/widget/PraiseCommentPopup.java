/*
 * A small popup with "like" and "comment" actions for a list item. bind stores the item id, the
 * user id and the current like state, and sets the like button label. It should be called before
 * showAtAnchor so the label matches. showAtAnchor places the popup to the left of the anchor,
 * vertically centred on it. A tap on either action first dismisses the popup and then reports to
 * the listener, if one is set.
 */
package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.widget.listener.PopupActionListener;

public class PraiseCommentPopup extends PopupWindow implements View.OnClickListener {
    private TextView praiseText;
    private PopupActionListener listener;
    private int praiseState;
    private int itemId;
    private int userId;
    private int popupHeight, popupWidth;

    public PraiseCommentPopup(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.main_home_item1_comment_praise, null);
        setContentView(contentView);
        // The size is fixed in dp and kept in fields because showAtAnchor needs it to position the
        // popup.
        popupWidth = ScreenUtil.dpToPx(150);
        popupHeight = ScreenUtil.dpToPx(45);
        setHeight(popupHeight);
        setWidth(popupWidth);
        // A focusable popup takes input focus, so the back key dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.anim_push_bottom);
        update();
        // A transparent background lets only the inflated layout show while keeping outside
        // touches able to dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        contentView.findViewById(R.id.ll_comment).setOnClickListener(this);
        contentView.findViewById(R.id.ll_praise).setOnClickListener(this);
        praiseText = contentView.findViewById(R.id.tv_praise);
    }

    public PraiseCommentPopup setListener(PopupActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns this so setListener, bind and showAtAnchor can be chained.
     */
    public PraiseCommentPopup bind(int isLike,int itemId, int userId) {
        this.praiseState = isLike;
        this.itemId = itemId;
        this.userId = userId;
        // A state of 0 shows "赞" (like). Any other value shows "取消" (cancel).
        praiseText.setText(isLike == 0 ? "赞" : "取消");
        return this;
    }

    public void showAtAnchor(View anchor) {
        if (anchor == null)
            return;

        // Screen coordinates are used because showAtLocation with NO_GRAVITY positions the popup
        // relative to the window's top-left corner.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // Show to the left of the anchor, vertically centered on it
        int xOff = location[0] - popupWidth - ScreenUtil.dpToPx(10);
        // For example, with the anchor at y = 500, an anchor height of 60 and a popup height of 90
        // px, yOff = 500 + (60 - 90) / 2 = 485.
        int yOff = location[1] + (anchor.getHeight() - popupHeight) / 2;
        showAtLocation(anchor, Gravity.NO_GRAVITY, xOff, yOff);

        Log.e("location", xOff + " -------------------" + yOff);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before calling back, so a listener that opens other UI does not find this
        // popup still showing.
        dismiss();
        int id = v.getId();
        if (id == R.id.ll_praise) {
            // Passes the state as it was when bound, so the listener decides whether to add or
            // remove the like.
            if (listener != null)
                listener.onPraise(itemId, userId, praiseState);
        } else if (id == R.id.ll_comment) {
            if (listener != null)
                listener.onComment(itemId);
        }
    }
}
