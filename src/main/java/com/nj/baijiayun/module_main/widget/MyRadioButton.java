/*
 * Reads its four compound drawables and a drawableSize from its own attributes and can draw all of
 * them at one fixed square size. The constructor collects every attribute first, then calls the
 * overridden setCompoundDrawablesWithIntrinsicBounds once, so the size is known whatever order the
 * attributes appear in. Later calls to that setter from code are scaled the same way.
 */
package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.nj.baijiayun.module_main.R;

/**-----------------------------------------------------------------------------
 @Description :RadioButton 可以修改drawable大小
 */
public class MyRadioButton extends AppCompatRadioButton {

    /**
     * Edge, in pixels, of the square the drawables are forced into. It stays 0, meaning intrinsic
     * size, unless the drawableSize attribute is set.
     */
    private int drawableSize;

    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        // getIndexCount counts only the attributes actually present, so the loop visits just those
        // and sides without an attribute stay null.
        int n = typedArray.getIndexCount();
        Drawable drawableTop = null;
        Drawable drawableBottom = null;
        Drawable drawableLeft = null;
        Drawable drawableRight = null;
        for (int index = 0; index < n; index++) {
            //获取属性对应的资源标识id
            int attr = typedArray.getIndex(index);
            Log.i("MyRadioButton", "attr:" + attr);
            if (attr == R.styleable.MyRadioButton_drawableSize) {
                drawableSize = typedArray.getDimensionPixelSize(attr, 50);
                Log.i("MyRadioButton", "mDrawableSize:" + drawableSize);
            } else if (attr == R.styleable.MyRadioButton_drawableTop) {
                drawableTop = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.MyRadioButton_drawableBottom) {
                drawableBottom = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.MyRadioButton_drawableRight) {
                drawableRight = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.MyRadioButton_drawableLeft) {
                drawableLeft = typedArray.getDrawable(attr);
            }
        }
        //TypedArray资源必须释放
        typedArray.recycle();
        // Arguments follow the setter's order: left, top, right, bottom. A side with no attribute
        // is passed as null and shows no drawable.
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }


    /**
     * Forces every drawable to a drawableSize by drawableSize square, ignoring its intrinsic size.
     * While drawableSize is 0, the intrinsic size is used.
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable drawableLeft, Drawable drawableTop, Drawable drawableRight, Drawable drawableBottom) {
        if (drawableSize <= 0) {
            super.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
            return;
        }
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, drawableSize, drawableSize);
        }
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, drawableSize, drawableSize);
        }
        if (drawableTop != null) {
            drawableTop.setBounds(0, 0, drawableSize, drawableSize);
        }
        if (drawableBottom != null) {
            drawableBottom.setBounds(0, 0, drawableSize, drawableSize);
        }

        // setCompoundDrawables uses the bounds just set instead of the intrinsic sizes.
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }
}
