package com.nj.baijiayun.module_main.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.ScreenUtil;

/**
 * A gap under each row of a list, drawn in a colour. Type 0 is a 10dp grey gap, 1 a thin line;
 * the four-argument form gives the gap in px and its colour.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint();

    public SpaceItemDecoration(Context context, int type) {
        this(context, type, type == 0 ? ScreenUtil.dpToPx(10) : ScreenUtil.dpToPx(0.5f), 0xFFF5F5F5);
    }

    public SpaceItemDecoration(Context context, int type, int space, int color) {
        this.space = space;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, space);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + space, paint);
        }
    }
}
