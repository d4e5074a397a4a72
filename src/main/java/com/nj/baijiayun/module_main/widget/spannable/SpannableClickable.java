package com.nj.baijiayun.module_main.widget.spannable;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.nj.baijiayun.module_main.R;

/**
 * A tappable span of the feed's names and comments, drawn in its colour without underline; a long
 * press is reported through onLongClick (CircleMovementMethod).
 */
public abstract class SpannableClickable extends ClickableSpan {
    private final int textColor;

    public SpannableClickable(Context context) {
        this(ContextCompat.getColor(context, R.color.praise_blue));
    }

    public SpannableClickable(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public abstract void onClick(View widget);

    public abstract boolean onLongClick(View v);

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(textColor);
        ds.setUnderlineText(false);
    }
}
