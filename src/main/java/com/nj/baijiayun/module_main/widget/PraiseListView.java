/*
 * A text view that lists the names of users who liked an item, joined by commas. Each name is a
 * clickable span that reports its index in the data list to an OnItemClickListener. The name
 * colour and the pressed-highlight colour come from styleable attributes, with resource colours as
 * defaults. setDatas stores the list and rebuilds the text. A later change to that list shows only
 * after refreshText is called again.
 */
package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.PraiseBean;
import com.nj.baijiayun.module_main.widget.spannable.CircleMovementMethod;
import com.nj.baijiayun.module_main.widget.spannable.SpannableClickable;

import java.util.List;

public class PraiseListView extends AppCompatTextView {
    private List<PraiseBean> datas;
    private Context context;
    private int itemColor;
    private int selectorColor;

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public PraiseListView(Context context) {
        this(context, null);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PraiseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        // Reads the attributes through the theme, so values set in styles apply as well as those
        // set in XML.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);

        try {
            itemColor = a.getColor(R.styleable.PraiseListView_item_color, this.getResources().getColor(R.color.praise_gray));
            selectorColor = a.getColor(R.styleable.PraiseListView_item_selector_color, this.getResources().getColor(R.color.main_wait_task_task));
        } finally {
            // The TypedArray is recycled in finally so it is returned even if a colour lookup
            // throws.
            a.recycle();
        }
    }

    @NonNull
    private SpannableString createSpan(String text, final int position) {
        SpannableString span = new SpannableString(text);
        // The clickable span covers the whole name and draws it in itemColor.
        span.setSpan(new SpannableClickable(itemColor) {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }

            @Override
            public void onClick(View view) {
                // The listener field is read when the name is tapped, so a listener set after
                // setDatas still receives clicks.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(position);
            }
        }, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public void refreshText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null or empty list leaves the text empty.
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                PraiseBean bean = datas.get(i);
                // Null entries are skipped but still take up an index, so positions match the list
                // rather than the visible order. For example, [A, null, B] shows "A,B", and
                // tapping B reports 2.
                if (bean != null) {
                    // The comma goes before every name except the first, so there is no leading or
                    // trailing separator.
                    if (builder.length() > 0)
                        builder.append(",");
                    builder.append(createSpan(bean.praiseUserName, i));
                }
            }
        }
        setText(builder);
        // Clickable spans only receive taps when a movement method is set. This one also
        // highlights the pressed name with selectorColor.
        setMovementMethod(new CircleMovementMethod(context, selectorColor));
    }

    public List<PraiseBean> getDatas() {
        return datas;
    }

    public OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setDatas(List<PraiseBean> datas) {
        // Keeps the caller's list reference rather than a copy.
        this.datas = datas;
        refreshText();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
