/*
 * Lays out child check boxes in left-to-right rows that wrap when the width runs out, and keeps
 * track of which are checked. onMeasure measures every child, groups the children into FlowRow
 * objects held in rows, and sizes the group to the sum of the row heights. onLayout then places
 * those same rows, so it relies on a measure pass having run first. The add methods build styled
 * AppCompatCheckBox children. Their CheckChangeListener recolors the text, keeps a single choice
 * when radio is set, and forwards each change to the ItemClickListener.
 */
package com.lanrerio.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.lanrerio.dialog.R;

import core.kit.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：标签流式布局
 */
public class FlowViewGroup extends ViewGroup {

    //已测量出的行
    private List<FlowRow> rows = new ArrayList<>();
    //行实体
    private FlowRow currentRow;
    //行距
    private int rowSpacing = 30;
    //item间距
    private int horizontalSpacing = 40;
    //当前行宽度
    private int rowWidth = 0;

    //是否单选
    private boolean radio;
    //单选同步中
    private boolean syncing;
    /**
     * Read only when a box is added, so setEnable affects only boxes added afterwards; a box added
     * while this is false never gets a change listener.
     */
    private boolean enabled = true;

    public FlowViewGroup(Context context) {
        super(context);
    }

    public FlowViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Closes the row being filled and opens an empty one; the row still open when the loop ends is
     * not added here.
     */
    private void startNewRow() {
        rows.add(currentRow);
        currentRow = new FlowRow();
        rowWidth = 0;
    }

    //重置各值
    private void reset() {
        // Runs at the start of every onMeasure, so rows from an earlier pass are not laid out
        // again.
        rows.clear();
        currentRow = new FlowRow();
        rowWidth = 0;
    }

    /**
     * 每个独 占一行的布局实体
     */
    class FlowRow {
        private List<View> views = new ArrayList<>();
        private int rowHeight;

        public void addView(View v) {
            views.add(v);
            // Row height is the tallest child's measured height, so shorter boxes in the same row
            // stay top-aligned in layoutAt.
            rowHeight = v.getMeasuredHeight() > rowHeight ? v.getMeasuredHeight() : rowHeight;
        }

        public void layoutAt(int top) {
            // Each row starts at x = 0, and every child is followed by horizontalSpacing, matching
            // the width onMeasure reserved for it.
            int offsetLeft = 0;
            for (int i = 0; i < views.size(); i++) {
                View v = views.get(i);
                v.layout(offsetLeft, top, offsetLeft + v.getMeasuredWidth(), top + v.getMeasuredHeight());
                offsetLeft += v.getMeasuredWidth() + horizontalSpacing;
            }
        }
    }


    /**
     * 添加item
     * 普通的布局方式
     */
    public CheckBox addCheckBox(int id, String title, boolean isChecked) {

        //左右间距
        int leftAndright = DensityUtils.dp2px(getContext(), 8);

        AppCompatCheckBox checkBox = new AppCompatCheckBox(getContext());

        checkBox.setGravity(Gravity.CENTER);  //位于中间
        checkBox.setHeight(DensityUtils.sp2px(getContext(), 25));
        checkBox.setPadding(leftAndright, 2, leftAndright, 2);
        checkBox.setText(title);
        checkBox.setId(id);
        // The checked state and its text color are set before the listener is attached, so
        // building the box fires no callback and reaches no itemClickListener.
        checkBox.setChecked(isChecked);

        checkBox.setTypeface(Typeface.DEFAULT);
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        checkBox.setTextColor(isChecked ? Color.WHITE : Color.parseColor("#333333"));
        checkBox.setButtonDrawable(null);
        checkBox.setBackgroundResource(R.drawable.d_checkbox_selector);

        if (enabled)
            checkBox.setOnCheckedChangeListener(new CheckChangeListener(id));
        addView(checkBox);

        return checkBox;
    }

    /**
     * 添加item（平均布局方式）
     * 按5个平均下来布局
     */
    public CheckBox addCheckBoxByAverage(int id, String title, boolean isChecked) {

        int itemMargin = DensityUtils.dp2px(getContext(), 5); //间距5
        // getWidth() is 0 before the first layout, so the screen width is used instead.
        int screenWidth = getWidth() > 0 ? getWidth() : DensityUtils.getScreenWidth(getContext());

        // Five columns, each followed by horizontalSpacing as onMeasure reserves. For example, a
        // 1080 px group gives (1080 - 200) / 5 = 176 px per box.
        int itemWidth = (screenWidth - horizontalSpacing * 5) / 5;
        Log.d("MX-*", "addItemByAvg：" + screenWidth + "---" + itemWidth);

        AppCompatCheckBox checkBox = new AppCompatCheckBox(getContext());

        checkBox.setHeight(DensityUtils.sp2px(getContext(), 25));
        checkBox.setPadding(itemMargin, 2, itemMargin, 2);
        checkBox.setGravity(Gravity.CENTER);  //位于中间
        checkBox.setWidth(itemWidth); //itemWidth 是平分的宽度 不包含 间距（margin）的宽度
        checkBox.setText(title);
        // Long titles are cut to about four ems with a trailing ellipsis so they fit the fixed
        // column width.
        checkBox.setMaxEms(4);
        checkBox.setEllipsize(TextUtils.TruncateAt.END);
        checkBox.setId(id);
        checkBox.setChecked(isChecked);

        checkBox.setTypeface(Typeface.DEFAULT);
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        checkBox.setTextColor(isChecked ? Color.WHITE : Color.parseColor("#333333"));
        checkBox.setButtonDrawable(null);
        checkBox.setBackgroundResource(R.drawable.d_checkbox_selector);

        if (enabled)
            checkBox.setOnCheckedChangeListener(new CheckChangeListener(id));

        addView(checkBox);

        return checkBox;
    }

    /**
     * 获取已经选择的项
     */
    public List<Integer> getCheckeds() {
        List<Integer> checkedids = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is cast to CheckBox, so only check boxes may be added to this group; ids
            // are collected in child order.
            CheckBox temp = (CheckBox) getChildAt(i);
            if (temp.isChecked()) {
                checkedids.add(temp.getId());
            }
        }
        return checkedids;
    }

    public void setRadio(boolean radio) {
        this.radio = radio;
    }

    /**
     * position is matched against view ids, not child indexes. The matching box gets isChecked and
     * every other box is cleared, so passing false leaves nothing checked. Each setChecked here
     * can fire that box's listener, which the syncing flag silences when this runs from a radio
     * click.
     */
    public void setSingleChecked(int position, boolean isChecked) {
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox temp = (CheckBox) getChildAt(i);
            if (temp.getId() == position) {
                temp.setChecked(isChecked);
                temp.setTextColor(isChecked ? Color.WHITE : Color.parseColor("#333333"));
            } else {
                temp.setChecked(false);
                temp.setTextColor(Color.parseColor("#333333"));

            }
        }
        this.invalidate();
    }

    /**
     * 设置全部选中或者为选中
     */
    public void setCheckeds(boolean isChecked) {
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox temp = (CheckBox) getChildAt(i);
            temp.setChecked(isChecked);
        }
        this.invalidate();
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * onLayout完成最终的定位
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the rows built by the last onMeasure; each row starts rowSpacing below the tallest
        // child of the row above, and the l, t, r, b bounds are not read.
        int offsetTop = 0;
        for (FlowRow row : rows) {
            row.layoutAt(offsetTop);
            offsetTop += row.rowHeight + rowSpacing;
        }
    }

    /**
     * 测量子View并分行，最后通过setMeasuredDimension设置自身尺寸
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        reset();
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);//取出宽度的确切数值
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);//取出高度的确切数值
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);//取出宽度的测量模式
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);//取出高度的测量模式
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An EXACTLY width becomes AT_MOST so each box keeps its own size up to the group
            // width instead of being stretched to it; AT_MOST and UNSPECIFIED pass through
            // unchanged.
            int childWidthSpec = View.MeasureSpec.makeMeasureSpec(sizeWidth, (modeWidth == MeasureSpec.EXACTLY) ? MeasureSpec.AT_MOST : modeWidth);
            int childHeightSpec = View.MeasureSpec.makeMeasureSpec(sizeHeight, (modeHeight == MeasureSpec.EXACTLY) ? MeasureSpec.AT_MOST : modeHeight);
            child.measure(childWidthSpec, childHeightSpec);
            if (currentRow == null) {
                currentRow = new FlowRow();
            }

            // Wraps when the child plus its trailing spacing does not fit in what is left. With
            // sizeWidth 1080 and 300 px boxes, rowWidth grows to 340, 680 and 1020; the fourth box
            // needs 340 but only 60 remains, so it starts a new row.
            if ((horizontalSpacing + child.getMeasuredWidth()) > (sizeWidth - rowWidth)) {
                startNewRow();
            }

            rowWidth += horizontalSpacing + child.getMeasuredWidth();
            currentRow.addView(child);
        }

        // Adds the final row, which startNewRow never adds.
        rows.add(currentRow);

        int totalHeight = 0;
        for (FlowRow row : rows) {
            // Every row adds rowSpacing, the last one included, so two 60 px rows give 2 × (60 +
            // 30) = 180; the height spec is ignored, and the measured width is always the spec
            // size.
            totalHeight += row.rowHeight + rowSpacing;
        }

        setMeasuredDimension(sizeWidth, totalHeight);
    }


    //按钮点击事件
    public interface ItemClickListener {
        /**
         * Receives the box, its id passed as position, and its new checked state.
         */
        public void onItemClick(View view, int position, boolean isCheck);
    }

    private ItemClickListener itemClickListener;

    public void setIItemClickListener(ItemClickListener iItemClickListener) {
        this.itemClickListener = iItemClickListener;
    }


    /**
     * checkbox item的点击事件处理
     */
    class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        int position;

        public CheckChangeListener(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Log.d("MX-Teacher", "onCheckedChanged: " + isChecked + "---" + position + "---" + buttonView.getId());
            // Ignores callbacks from a box whose id has changed since the listener was created,
            // or raised while the radio selection is being synced.
            if (position != buttonView.getId() || syncing)
                return;

            if (radio) {
                // syncing stays true while setSingleChecked clears the other boxes, so their own
                // listeners return early instead of recursing or reporting those changes to
                // itemClickListener.
                syncing = true;
                setSingleChecked(position, isChecked);
                syncing = false;
            } else
                buttonView.setTextColor(isChecked ? Color.WHITE : Color.parseColor("#333333"));

            // Called once per accepted change, after any radio sync, with the id stored when the
            // listener was created.
            if (itemClickListener != null)
                itemClickListener.onItemClick(buttonView, position, isChecked);
        }
    }
}
