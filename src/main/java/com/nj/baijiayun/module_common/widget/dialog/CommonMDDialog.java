/*
 * Shows a material-style message dialog from a fixed layout: the constructor inflates it, looks up
 * the title, content, divider and the two button views, and wires the buttons. Fluent setters fill
 * in text and reveal views. The divider between the buttons appears only once both texts are set,
 * whichever one is set second. Each button calls its caller-supplied listener if one is present
 * and otherwise just dismisses. show() then resizes the window to 80% of the display width.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.module_common.R;

public class CommonMDDialog extends Dialog {
    // UI
    private LinearLayout containerLayout;
    private TextView titleView;
    private TextView positiveView;
    private TextView negativeView;
    private TextView contentView;
    private View dividerView;

    private String titleText;
    private String positiveText;
    private String negativeText;
    private String contentText;


    /**
     * Uses the shared BasicCommonDialog theme.
     */
    public CommonMDDialog(@NonNull Context context) {
        this(context, R.style.BasicCommonDialog);
    }

    /**
     * Returns the content TextView itself, so callers can change it directly.
     */
    public TextView getContentText() {
        return contentView;
    }

    /**
     * Also swaps the content background for the no-title drawable.
     */
    public CommonMDDialog hideTitle() {
        titleView.setVisibility(View.GONE);
        contentView.setBackgroundResource(R.drawable.common_dialog_no_title_content_bg);
        return this;
    }

    /**
     * The text is parsed as HTML, so tags in it render and a literal < needs escaping; the content
     * view is made visible here.
     */
    public CommonMDDialog setContent(String inflater) {
        contentText = inflater;
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(Html.fromHtml(contentText));
        return this;
    }

    public CommonMDDialog setNegativeText(@StringRes int resId) {
        return setNegativeText(getContext().getString(resId));
    }

    /**
     * Shows the divider only if positive text is already set; if it is set later, setPositiveText
     * shows the divider instead.
     */
    public CommonMDDialog setNegativeText(String text) {
        negativeText = text;
        negativeView.setVisibility(View.VISIBLE);
        negativeView.setText(negativeText);
        if (!StringUtils2.isEmpty(positiveText)) {
            dividerView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * A listener replaces the default dismiss, so the dialog stays open unless the listener
     * dismisses it.
     */
    public CommonMDDialog setNegativeClickListener(NegativeClickListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public CommonMDDialog setPositiveClickListener(PositiveClickListener listener) {
        this.positiveListener = listener;
        return this;
    }


    public CommonMDDialog setPositiveText(@StringRes int resId) {
        return setPositiveText(getContext().getString(resId));
    }

    public CommonMDDialog setPositiveText(String text) {
        positiveText = text;
        positiveView.setVisibility(View.VISIBLE);
        positiveView.setText(positiveText);
        if (!StringUtils2.isEmpty(negativeText)) {
            dividerView.setVisibility(View.VISIBLE);
        }
        return this;
    }


    public CommonMDDialog setTitleText(@StringRes int resId) {
        return setTitleText(getContext().getString(resId));
    }

    public CommonMDDialog setTitleText(String text) {
        titleText = text;
        titleView.setText(titleText);
        return this;
    }


    private NegativeClickListener negativeListener;
    private PositiveClickListener positiveListener;

    /**
     * Field initializers run before the constructor body, so both handlers exist when the
     * constructor attaches them.
     */
    private View.OnClickListener positiveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (positiveListener != null) {
                positiveListener.onClick();
            } else {
                dismiss();
            }
        }
    };
    private View.OnClickListener negativeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (negativeListener != null) {
                negativeListener.onClick();
            } else {
                dismiss();
            }
        }
    };

    /**
     * Sized after super.show() so the window is shown before its attributes change; e.g. a 1080 px
     * wide display gives a width of 864.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public interface NegativeClickListener {
        void onClick();
    }

    public interface PositiveClickListener {
        void onClick();
    }

    /**
     * Inflates the layout and looks up all views before any setter can run, since every setter
     * uses these views.
     */
    public CommonMDDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.common_dialog);
        negativeView = findViewById(R.id.negative_txt);
        positiveView = findViewById(R.id.positive_txt);
        titleView = findViewById(R.id.tv_title);
        dividerView = findViewById(R.id.divider_view);
        contentView = findViewById(R.id.content_txt);
        containerLayout = findViewById(R.id.container_layout);
        positiveView.setOnClickListener(positiveClickListener);
        negativeView.setOnClickListener(negativeClickListener);
    }

}
