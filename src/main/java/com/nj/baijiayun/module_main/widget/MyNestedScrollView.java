/*
 * Takes over a drag from its children only when the gesture is mostly vertical and the latest move
 * step is large, and only while needScroll is true. Movement totals are accumulated from each
 * ACTION_DOWN, and setNeedScroll(true) turns off interception of moves.
 */
package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView{
    private float lastX;
    private float lastY;
    private float totalDx;
    private float totalDy;
    private boolean needScroll = true;

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // Totals restart with every new gesture; DOWN still reaches super below so it can
                // track the gesture.
                totalDx = totalDy = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                totalDx += Math.abs(curX - lastX);
                float stepY = Math.abs(curY - lastY);
                totalDy += stepY;
                lastX = curX;
                lastY = curY;
                Log.d("MX-Teacher", "onInterceptTouchEvent: "+totalDy);
                // Example: a move from (0,0) to (5,40) gives totals of 5 and 40 and a 40 px step,
                // so needScroll decides, while a following 10 px step returns false. Moves never
                // reach super's own interception.
                return totalDx > totalDy || stepY <= 15?false:needScroll;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setNeedScroll(boolean finish){
        needScroll = !finish;
    }
}
