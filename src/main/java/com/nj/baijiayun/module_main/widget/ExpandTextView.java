/*
 * Shows text collapsed to a line limit, with a toggle label under it that switches between the
 * full text and the collapsed view. setText sets the text and, once the new text is laid out,
 * decides from the expanded flag whether the toggle is needed and which state to show. Tapping the
 * toggle flips the line limit and the label, updates expanded and notifies the listener. A caller
 * can therefore store the state and pass it back through setExpand before the next setText.
 */
package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nj.baijiayun.module_main.R;

public class ExpandTextView extends LinearLayout {

    /**
     * Line limit from the showLines attribute, default 3. It stays 0 when the one-argument
     * constructor is used, in which case no limit is applied and the toggle stays hidden.
     */
    private int maxLines;
    private boolean expanded;
    private TextView contentView;
    private TextView stateView;
    private OnExpandStatusListener expandStatusListener;

    public ExpandTextView(Context context) {
        super(context);
        initLayout();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initLayout();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        initLayout();
    }

    private void readAttributes(AttributeSet attrs) {
        Resources.Theme theme = getContext().getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);
        try {
            maxLines = typedArray.getInt(R.styleable.ExpandTextView_showLines, 3);
        } finally {
            typedArray.recycle();
        }
    }

    private void initLayout() {
        setOrientation(LinearLayout.VERTICAL);
        // Inflates into this view; the layout must contain views with the ids contentText and
        // textState.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_expand_text, this);
        contentView = findViewById(R.id.contentText);
        if (maxLines > 0) {
            contentView.setMaxLines(maxLines);
        }
        stateView = findViewById(R.id.textState);
        stateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label's text, not the expanded field, decides the direction: "全文" (full
                // text) expands, and anything else, normally "收起" (collapse), collapses.
                String string = stateView.getText().toString().trim();
                if ("全文".equals(string)) {
                    contentView.setMaxLines(Integer.MAX_VALUE);
                    stateView.setText("收起");
                    setExpand(true);
                } else {
                    contentView.setMaxLines(maxLines);
                    stateView.setText("全文");
                    setExpand(false);
                }
                if(expandStatusListener != null){
                    expandStatusListener.onExpandStatusChanged(isExpand());
                }
            }
        });
    }

    public boolean isExpand() {
        return expanded;
    }

    public void setExpand(boolean expanded) {
        this.expanded = expanded;
    }


    public void setExpandStatusListener(OnExpandStatusListener expandStatusListener) {
        this.expandStatusListener = expandStatusListener;
    }

    public void setText(CharSequence text) {
        // The listener is registered before setText and removes itself on its first call, so it
        // runs once, after the new text has been laid out.
        contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (contentView == null) {
                    return false;
                }
                contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                // With maxLines 3, a text laid out on five lines shows the toggle labelled to
                // match expanded, while a three-line text hides it.
                if (maxLines > 0 && contentView.getLineCount() > maxLines) {
                    if (expanded) {
                        contentView.setMaxLines(Integer.MAX_VALUE);
                        stateView.setText("收起");
                    } else {
                        contentView.setMaxLines(maxLines);
                        stateView.setText("全文");
                    }
                    stateView.setVisibility(View.VISIBLE);
                } else {
                    stateView.setVisibility(View.GONE);
                }
                // Returning true lets this frame draw.
                return true;
            }
        });
        contentView.setText(text);
    }

    public interface OnExpandStatusListener {
        void onExpandStatusChanged(boolean expand);
    }
}
