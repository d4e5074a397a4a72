package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars. Tapping the n-th star selects n stars and tells the listener; a comment
 * row shows its score with setSelectedNumber.
 */
public class MyRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private int selectedNumber;
    private OnStarChangeListener onStarChangeListener;

    public interface OnStarChangeListener {
        /** score is the number of selected stars, by the position (1-based) of the tapped star. */
        void onStarChange(float score, int by);
    }

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            final int number = i + 1;
            ImageView star = new ImageView(context);
            star.setContentDescription(number + "星");
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedNumber(number);
                    if (onStarChangeListener != null) onStarChangeListener.onStarChange(number, number);
                }
            });
            addView(star, new LayoutParams(size, size));
        }
        setSelectedNumber(0);
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    /** Lights the first number stars. */
    public void setSelectedNumber(int number) {
        selectedNumber = Math.max(0, Math.min(STAR_COUNT, number));
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < selectedNumber
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    /** True once at least one star is selected. */
    public boolean hasRating() {
        return selectedNumber > 0;
    }
}
