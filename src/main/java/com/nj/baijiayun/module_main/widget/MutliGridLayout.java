/*
 * Stacks a RecyclerView grid of items over a small right-aligned text label in a vertical
 * LinearLayout. The grid uses a staggered layout manager that refuses vertical scrolling, leaving
 * scrolling to outer views. The caller supplies the adapter through setAdapter and can change the
 * column count at any time through setColumn.
 */
package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.nj.baijiayun.basic.utils.ScreenUtil;

public class MutliGridLayout extends LinearLayout {
    /**
     * Field initializers run before the constructor body, so initViews sees 3 here and the grid
     * starts with three spans.
     */
    private int column = 3;
    private RecyclerView recyclerView;
    private TextView moreTextView;

    public MutliGridLayout(Context context) {
        this(context,null);
    }

    public MutliGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        initViews();
    }

    private void initViews(){
        recyclerView = new RecyclerView(getContext());
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(lp1);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                super.getItemOffsets(outRect, itemPosition, parent);
                // Every item gets 5 dp of space above it, to its right and below it, and none on
                // its left.
                outRect.top = ScreenUtil.dpToPx(5);
                outRect.right = ScreenUtil.dpToPx(5);
                outRect.bottom = ScreenUtil.dpToPx(5);
            }
        });
        // The column count is read here; a later setColumn changes the layout manager's span count.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(getColumn(), StaggeredGridLayoutManager.VERTICAL){
            @Override
            public boolean canScrollVertically() {
                // Returning false keeps the grid from scrolling on its own.
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);

        // The label is full width and a fixed 20 dp high.
        LinearLayout.LayoutParams lp2 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dipToPx(20));
        moreTextView = new TextView(getContext());
        moreTextView.setLayoutParams(lp2);
        moreTextView.setGravity(Gravity.RIGHT);
        // The label reads "tap to show more images>>".
        moreTextView.setText("点击显示更多图片>>");
        moreTextView.setTextSize(11);
        moreTextView.setTextColor(Color.parseColor("#153666"));
        moreTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        addView(recyclerView);
        addView(moreTextView);
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        // initViews sets a StaggeredGridLayoutManager, so this cast holds as long as no other
        // manager is set on the inner RecyclerView.
        this.column = column;
        ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(column);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setMore(boolean more) {
    }

    public void setShowMore(boolean showMore) {
    }
}
