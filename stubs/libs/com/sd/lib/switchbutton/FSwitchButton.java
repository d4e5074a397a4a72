// Stand-in for FSwitchButton (com.sd.lib.switchbutton), not served here: a checkable View drawn
// as a track with a thumb. A click toggles it (unless setDoClickable(false)) and reports the new
// state to the callback; setChecked notifies only when asked to and the state changes.
package com.sd.lib.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A click toggles the state and redraws at once; setChecked ignores anim in this stub, so the
 * thumb jumps instead of sliding as in the library.
 */
public class FSwitchButton extends View implements SwitchButton {
    private boolean checked;
    private boolean doClickable = true;
    private OnCheckedChangeCallback callback;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FSwitchButton(Context context) {
        this(context, null);
    }

    public FSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            if (doClickable) setChecked(!checked, true, true);
        });
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean setChecked(boolean checked, boolean anim, boolean notifyCallback) {
        if (this.checked == checked) return false;
        this.checked = checked;
        invalidate();
        if (notifyCallback && callback != null) callback.onCheckedChanged(checked, this);
        return true;
    }

    @Override
    public void setOnCheckedChangeCallback(OnCheckedChangeCallback callback) {
        this.callback = callback;
    }

    public void setDoClickable(boolean clickable) {
        doClickable = clickable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * d), widthMeasureSpec), resolveSize((int) (28 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(checked ? Color.parseColor("#4CD964") : Color.LTGRAY);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(checked ? w - r : r, r, r * 0.85f, paint);
    }
}
