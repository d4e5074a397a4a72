/*
 * Reserves a gap of `spacing` pixels after every child of a RecyclerView, below it in vertical
 * lists and to its right in horizontal ones, and paints a line into that gap whose stroke width is
 * the same spacing. getItemOffsets and the two draw methods share `spacing`, and setDividerHeight
 * changes offset and stroke width together, so the centered line fills the gap. onDraw picks the
 * draw method by orientation. Nothing is painted until setDividerColor sets a nonzero color. In
 * split mode only the inset ends of each gap are painted, not the middle run.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.ScreenUtil;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only drawVertical reads this; when false, the loop stops at the last attached child, so that
     * child gets no line.
     */
    private boolean drawLastDivider = true;   //是否绘制最后一条分割线
    private int orientation;
    /**
     * Scratch rect that is refilled with each child's decorated bounds, so drawing allocates
     * nothing per child.
     */
    private final Rect bounds = new Rect();
    private Paint paint;
    /**
     * Zero, the default, makes both draw methods return before drawing; a fully transparent color
     * int is also zero.
     */
    private int dividerColor;
    /**
     * When true, each divider is drawn as two short segments covering only the start and end
     * insets, instead of one line shortened by those insets.
     */
    private final boolean splitAtGap;
    /**
     * Gap in pixels added after each item, also used as the stroke width; the default of 10
     * matches the constructor's initial stroke.
     */
    private int spacing = 10;

    /**
     * 分割距离顶部的距离
     */
    private int topInset;
    /**
     * 分割距离底部的距离
     */
    private int bottomInset;
    /**
     * 分割距离左部的距离
     */
    private int startInset;
    /**
     * 分割距离右部的距离
     */
    private int endInset;


    public ListDividerDecoration(Context context, int orientation) {
        this(context, orientation, false);
    }

    public ListDividerDecoration(Context context, int orientation, boolean splitAtGap) {
        setOrientation(orientation);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Matches the default spacing of 10, so the centered line fills the gap exactly until
        // setDividerHeight changes both.
        paint.setStrokeWidth(10);
        this.splitAtGap = splitAtGap;
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        if (dividerColor == 0) return;
        canvas.save();
        final int top;
        final int bottom;
        // With clipToPadding the line is limited to the padded area and the canvas is clipped
        // there; otherwise it spans the full height of the list.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Decorated bounds include the offsets from getItemOffsets and the margins, so
            // bounds.right is the right edge of the reserved gap.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // Example: bounds.right 300, no translation, spacing 10 gives left 290 and a line at x
            // = 295, whose 10 px stroke covers 290 to 300; translationX keeps the line with a
            // moving child.
            final int right = bounds.right + Math.round(child.getTranslationX());
            final int left = right - spacing;

            if (!splitAtGap) {
                canvas.drawLine((left + right) / 2, top + topInset, (left + right) / 2, bottom - bottomInset, paint);

            } else {
                // Split mode: one segment from the top to top + topInset, another from bottom -
                // bottomInset to the bottom, leaving the middle open.
                canvas.drawLine((left + right) / 2, top, (left + right) / 2, top + topInset, paint);
                canvas.drawLine((left + right) / 2, bottom - bottomInset, (left + right) / 2, bottom, paint);
            }

        }

        canvas.restore();
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {

        if (dividerColor == 0) return;
        canvas.save();
        final int left;
        final int right;

        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(),
                    right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }


        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (!drawLastDivider && i == childCount - 1) return;

            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Example: bounds.bottom 500 and spacing 20 give top 480 and a line at y = 490, whose
            // 20 px stroke covers 480 to 500.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - spacing;

            if (!splitAtGap) {
                canvas.drawLine(left + startInset, (bottom + top) / 2, right - endInset, (top + bottom) / 2, paint);

            } else {
                canvas.drawLine(left, (bottom + top) / 2, left + startInset, (top + bottom) / 2, paint);
                canvas.drawLine(right - endInset, (top + bottom) / 2, right, (top + bottom) / 2, paint);
            }
        }

        canvas.restore();
    }


    /**
     * The color is stored for the zero check in the draw methods and is also set on the paint.
     */
    public ListDividerDecoration setDividerColor(@ColorInt int color) {
        dividerColor = color;
        paint.setColor(color);
        return this;
    }

    /**
     * Converts dp to pixels through ScreenUtil, then sets both gap and stroke.
     */
    public ListDividerDecoration setDividerHeightDp(int dp) {
        return setDividerHeight(ScreenUtil.dipToPx(dp));
    }

    public ListDividerDecoration setDividerHeight(int spacing) {
        this.spacing = spacing;
        paint.setStrokeWidth(spacing);
        return this;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item, including the last, gets the gap: at the bottom in vertical lists and at the
        // right edge otherwise.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, spacing);
        } else {
            outRect.set(0, 0, spacing, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // drawHorizontal calls the layout manager directly, so nothing is drawn while none is
        // attached.
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }

    }

    /**
     * Sets the orientation for this divider. This should be called if
     * {@link RecyclerView.LayoutManager} changes orientation.
     *
     * @param orientation {@link RecyclerView#HORIZONTAL} or {@link RecyclerView#VERTICAL}
     */
    public void setOrientation(int orientation) {
        // The constructor calls this too, so an invalid orientation makes construction fail.
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }
}
