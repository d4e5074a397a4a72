/*
 * Lays out radio buttons left to right and wraps them onto a new row when the next child, with its
 * margins and the right padding, would not fit the width. onMeasure runs the same wrapping over
 * the measured children to size the group from the widest row and the summed row heights. onLayout
 * repeats the wrapping to place each child. Both replace RadioGroup's LinearLayout logic, and
 * children need MarginLayoutParams, which RadioGroup's own layout params extend.
 */
package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int usedWidth = getPaddingLeft();
        int usedHeight = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Wrapping compares against the group's own width, r - l. A child wider than that on
            // an empty first row still wraps, but adds no height because lineHeight is 0.
            if (usedWidth + child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + getPaddingRight() > r - l) {
                usedWidth = getPaddingLeft();
                usedHeight += lineHeight;
                lineHeight = getChildAt(i).getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            } else {
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            int childLeft = usedWidth + lp.leftMargin;
            // Rows are top-aligned: each child sits at its row's top plus its own top margin,
            // whatever the row's height.
            int childTop = usedHeight + lp.topMargin;
            int childRight = childLeft + child.getMeasuredWidth();
            int childBottom = childTop + child.getMeasuredHeight();
            child.layout(childLeft, childTop, childRight, childBottom);
            usedWidth += lp.rightMargin + lp.leftMargin + child.getMeasuredWidth();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Children are measured with the group's own specs first, because the loop below reads
        // their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int count = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            MarginLayoutParams lp2 = (MarginLayoutParams) child.getLayoutParams();
            // Example with widthSize 300, no padding, and children 100 px wide with 10 px side
            // margins (120 each): the first two fit (lineWidth 240), and the third would make 360,
            // so it starts a new row.
            if (child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + lineWidth + getPaddingLeft() + getPaddingRight() > widthSize) {
                maxWidth = Math.max(lineWidth, maxWidth);
                maxHeight += lineHeight;
                lineHeight = child.getMeasuredHeight() + lp2.topMargin + lp2.bottomMargin;
                lineWidth = child.getMeasuredWidth() + lp2.leftMargin + lp2.rightMargin;
            } else {
                lineWidth += child.getMeasuredWidth() + lp2.leftMargin + lp2.rightMargin;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp2.topMargin + lp2.bottomMargin);
            }
            // No wrap ever closes the last row, so it is added here; with no children, the size is
            // just the padding.
            if (i == count - 1) {
                maxHeight += lineHeight;
                maxWidth = Math.max(lineWidth, maxWidth);
            }

        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();

        // EXACTLY uses the given size; AT_MOST and UNSPECIFIED both take the content size, which
        // is not clamped to widthSize.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : maxWidth;
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize : maxHeight;
        setMeasuredDimension(width, height);

    }

}
