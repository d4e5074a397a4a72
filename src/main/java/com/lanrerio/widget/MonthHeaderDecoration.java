/*
 * Draws a sticky month title over the top of a RecyclerView whose adapter is a
 * CalendarList.DateAdapter. The month comes from the first visible item. The first visible item of
 * view type 2 is also checked: when its month differs and its top enters the header band, the
 * header slides up by the overlap and is pushed out of view.
 */
package com.lanrerio.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description：月份标题
 */
public class MonthHeaderDecoration extends RecyclerView.ItemDecoration {

    Paint backgroundPaint = new Paint();
    Paint textPaint = new Paint();
    Paint linePaint = new Paint();

    public MonthHeaderDecoration() {
        backgroundPaint.setColor(Color.parseColor("#ffffff"));
        backgroundPaint.setStyle(Paint.Style.FILL);

        textPaint.setColor(Color.parseColor("#ff6600"));
        textPaint.setAntiAlias(true);

        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#dddddd"));
    }


    //onDraw绘制在图层下面 onDrawOver绘制在图层上面 onDraw -> onDrawOver
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() <= 0) return;

        String currentMonth = "";

        // Header height and text size are dp values converted with the display density and rounded
        // by adding 0.5 before truncation.
        float density = parent.getContext().getResources().getDisplayMetrics().density;
        //标题高度
        int headerHeight = (int) (50 * density + 0.5f);
        //列表数据
        CalendarList.DateAdapter adapter = (CalendarList.DateAdapter) parent.getAdapter();
        //第一条数据
        View child = parent.getChildAt(0);
        //找到第一条的月份
        currentMonth = adapter.items.get(parent.getChildAdapterPosition(child)).getMonthStr();

        String nextMonth = ""; //下次的月份
        int nooffset = 0; //当前的头部是否需要偏移

        // Only the first type-2 item on screen is examined; the loop breaks after it whether or
        // not it causes an offset.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child1 = parent.getChildAt(i);
            int viewType = parent.getChildViewHolder(child1).getItemViewType();
            //找到第一个类型为2的条目
            if (2 == viewType) {
                nextMonth = adapter.items.get(parent.getChildAdapterPosition(child1)).getMonthStr();
                //获取下一个月头部距离窗口顶端的距离
                int top1 = (int) child1.getTop();
                //如果下个月的头部比本月的头部距离窗口顶端的距离还要近，就说明要开始底部偏移了
                if (!nextMonth.equals(currentMonth) && top1 < headerHeight) {
                    // The offset is the overlap: with density 3 the header is 150 px, so a
                    // next-month item at top 100 shifts the header up by 50.
                    nooffset = headerHeight - top1;
                }
                break;
            }
        }

        //底部随着滑动窗口的移动而移动
        int dst = 0 - nooffset;
        c.drawRect(parent.getLeft(), dst, parent.getRight(), headerHeight + dst, backgroundPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);

        textPaint.setTextSize(15 * density + 0.5f);
        // Text is centered horizontally, and its baseline sits halfway down the visible part of
        // the band, e.g. (150 - 50) / 2 = 50 in the case above.
        c.drawText(currentMonth, parent.getRight() / 2, (headerHeight+dst)/2, textPaint);
    }
}
