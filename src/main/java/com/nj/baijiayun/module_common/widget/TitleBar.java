/*
 * Builds a title bar from XML attributes of the Topbar styleable: a left button, a right button
 * and a centered title are created in code and added as children of this RelativeLayout. All
 * attribute values are read once in the constructor, and the TypedArray is recycled before any
 * view is set up. The specific vertical and horizontal button margins fall back to the shared
 * btn_margin when left at zero, and a nonzero btn_height replaces the buttons' wrap-content
 * height. Callers attach behavior only through the two click-listener setters.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nj.baijiayun.module_common.R;

public class TitleBar extends RelativeLayout{

    private TextView titleView;
    private Button leftButton;
    private Button rightButton;

    private String titleText;
    private int titleColor;
    private float titleSize;
    private String rightText;
    private Drawable rightBackground;

    private LayoutParams leftParams, rightParams, centerParams;

    private int buttonMargin, verticalMargin, horizontalMargin, buttonHeight;
    private String leftText;
    private Drawable leftBackground;

    public TitleBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Attributes come only from the XML attribute set; missing ones leave colors and
        // dimensions at 0 and strings null.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.Topbar);

        titleText = typedArray.getString(R.styleable.Topbar_title);
        // One color serves both buttons and the title; the default 0 is fully transparent.
        titleColor = typedArray.getColor(R.styleable.Topbar_title_color, 0);
        // Raw pixel size; it is applied only when positive, otherwise the TextView keeps its
        // default size.
        titleSize = typedArray.getDimension(R.styleable.Topbar_title_size, 0f);

        //按钮属性
        buttonMargin = (int) typedArray.getDimension(R.styleable.Topbar_btn_margin, 0f);
        verticalMargin = (int) typedArray.getDimension(R.styleable.Topbar_btn_vertical_margin, 0);
        horizontalMargin = (int) typedArray.getDimension(R.styleable.Topbar_btn_horizontal_margin, 0);
        buttonHeight = (int) typedArray.getDimension(R.styleable.Topbar_btn_height, 0);

        //左右按钮
        rightText = typedArray.getString(R.styleable.Topbar_right_text);
        leftText = typedArray.getString(R.styleable.Topbar_left_text);
        rightBackground = typedArray.getDrawable(R.styleable.Topbar_right_background);
        leftBackground = typedArray.getDrawable(R.styleable.Topbar_left_background);
        verticalMargin = (int) typedArray.getDimension(R.styleable.Topbar_btn_vertical_margin, 0);
        horizontalMargin = (int) typedArray.getDimension(R.styleable.Topbar_btn_horizontal_margin, 0);
        // Recycled before any view is built, so no attribute can be read after this line.
        typedArray.recycle();//赋值完之后需要释放

        leftButton = new Button(context);
        rightButton = new Button(context);
        titleView = new TextView(context);

        //赋值
        leftButton.setText(leftText);
        leftButton.setTextColor(titleColor);
        leftButton.setBackground(leftBackground);
        // Fixed 10 px horizontal padding, not scaled by screen density.
        leftButton.setPadding(10, 0, 10, 0);

        rightButton.setText(rightText);
        rightButton.setTextColor(titleColor);
        rightButton.setBackground(rightBackground);
        rightButton.setPadding(10, 0, 10, 0);

        titleView.setText(titleText);
        titleView.setTextColor(titleColor);
        if (titleSize > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
        titleView.setGravity(Gravity.CENTER);

        // 未单独设置时使用通用边距
        if (verticalMargin == 0) {
            verticalMargin = buttonMargin;
        }
        if (horizontalMargin == 0) {
            horizontalMargin = buttonMargin;
        }


        leftParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        // The left button gets a horizontal margin only on its outer left side, plus equal top and
        // bottom margins; the right button mirrors this.
        leftParams.setMargins(horizontalMargin, verticalMargin, 0, verticalMargin);

        // Zero means no height was given, so the button keeps wrap-content.
        if (buttonHeight != 0) {
            leftParams.height = buttonHeight;
        }

        addView(leftButton, leftParams);

        rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rightParams.setMargins(0, verticalMargin, horizontalMargin, verticalMargin);
        if (buttonHeight != 0) {
            rightParams.height = buttonHeight;
        }

        addView(rightButton, rightParams);

        //center
        centerParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Centered on the whole bar, without regard to the button widths.
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        addView(titleView, centerParams);
    }

    /**
     * The buttons exist from construction on, so listeners can be set any time after it.
     */
    public void setLeftOnClickListener(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

}
