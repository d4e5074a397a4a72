/*
 * Shows a text label with an indicator icon, and a tap on it opens or closes a popup list of
 * strings anchored below it. Tapping a row tells the listener the row's position, copies that
 * row's text into the label and closes the popup. The popupWindow field holds the open window, or
 * null when none is open. showPopup builds a new window on each open, and both dismissPopup and
 * the window's own dismiss listener reset the field to null. setItemsData supplies the strings and
 * puts the first one in the label.
 */
package com.nj.baijiayun.module_common.widget.dropdownmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.module_common.R;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class DropDownListView extends LinearLayout {

    /**
     * Because the layout is inflated with attachToRoot true, this is the root passed in, which is
     * this view. Clicks and layout params set here therefore apply to the whole widget.
     */
    private View contentView;

    private TextView textView;
    private ImageView indicator;

    /**
     * Never null: it starts as an empty list, and setItemsData swaps a null argument for an empty
     * list.
     */
    private ArrayList<String> items;

    /**
     * A null value here is what the label's click uses to decide between opening and closing.
     */
    private PopupWindow popupWindow = null;

    private ItemClickListener itemClickListener;

    public DropDownListView(Context context) {
        this(context, null);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        items = new ArrayList<String>();
        initViews();
    }


    private static class ViewHolder {
        TextView title;
        LinearLayout container;
    }

    /**
     * The adapter keeps the list reference it got when the popup was built. A later setItemsData
     * does not change an open popup.
     */
    class PopupItemAdapter extends BaseAdapter {

        ArrayList<String> items;
        Context context;

        LayoutInflater inflater;

        public PopupItemAdapter(Context context, ArrayList<String> items) {
            this.context = context;
            this.items = items;

            inflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Rows are inflated only when no recycled view is given, and their child views are
            // cached in the tag for reuse.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.dropdown_list_item,
                        null);
                holder = new ViewHolder();

                holder.title = (TextView) convertView
                        .findViewById(R.id.tv_conetnt);
                holder.container = (LinearLayout) convertView
                        .findViewById(R.id.ll_contailner);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.title.setText(items.get(position).toString());
            final String text = items.get(position).toString();

            // The click listener is set again on every bind, so a recycled row always reports its
            // current position and text.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is told first, then the label is updated, then the popup
                    // closes.
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position);
                    textView.setText(text);
                    dismissPopup();
                }
            });

            return convertView;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int pos);

    }

    private void showPopup() {

        LayoutInflater layoutInflater
                = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView
                = layoutInflater.inflate(R.layout.dropdownlist_popup, null, false);

        ListView listView = (ListView) popupView.findViewById(R.id.listView);

        // The popup takes one third of the screen width, so a 1080 px screen gives 360 px. If that
        // works out to 0, it falls back to WRAP_CONTENT.
        int width = ScreenUtil.getScreenWidth() / 3;

        PopupItemAdapter itemAdapter = new PopupItemAdapter(getContext(), items);
        listView.setAdapter(itemAdapter);

        popupWindow = new PopupWindow(
                popupView,
                (width == 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : width,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // 点击窗口外部关闭窗口
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        // Focusable makes the popup take the tap outside it (also a tap on this label), so that
        // tap only closes it; otherwise the dismiss listener below clears the field first and the
        // label's click opens the list again at once.
        popupWindow.setFocusable(true);
        // The dismiss listener clears the field only while it still points at this window. A
        // window dismissed later cannot wipe out a newer popup stored there.
        final PopupWindow shownWindow = popupWindow;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popupWindow == shownWindow) {
                    popupWindow = null;
                }
            }
        });

        popupWindow.showAsDropDown(this);
    }

    /**
     * The field is also cleared here right away, not left to the dismiss listener.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public void initViews() {

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        contentView = layoutInflater.inflate(R.layout.dropdownlist_view, this, true);
        this.textView = (TextView) contentView.findViewById(R.id.text);
        this.indicator = (ImageView) contentView.findViewById(R.id.btn);

		/* 设置popup窗口 */
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The same click opens the popup when none is open and closes it otherwise.
                if (popupWindow == null) {
                    showPopup();
                } else {
                    dismissPopup();
                }
            }
        });
    }

    public void setDefaultText(String content) {
        this.textView.setText(content);
    }

    /**
     * The argument is a colour resource id and is resolved to a colour value here.
     */
    public void setEditTextColor(int color) {
        if (this.textView != null)
            this.textView.setTextColor(getContext().getResources().getColor(color));
    }

    /**
     * TextView.setTextSize with a single float reads the value as scaled pixels.
     */
    public void setEditTextSize(float dip) {
        if (this.textView != null)
            this.textView.setTextSize(dip);
    }

    public void setIndictorIcon(int resId) {
        if (this.indicator != null)
            this.indicator.setImageResource(resId);
    }


    /**
     * 设置点击事件
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * The list is stored by reference, not copied, and a non-empty list puts its first string in
     * the label.
     */
    public void setItemsData(ArrayList<String> items) {
        if (items == null) {
            items = new ArrayList<String>();
        }
        this.items = items;

        if (!this.items.isEmpty()) {
            this.textView.setText(this.items.get(0));
        }
    }

    /**
     * The width is given in dp and converted to pixels. If there are no params yet, new
     * WRAP_CONTENT params are made, and only their width is changed.
     */
    public void setLayoutWidth(int width) {
        if (contentView != null) {
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            params.width = ScreenUtil.dpToPx(width);
            contentView.setLayoutParams(params);
        }
    }
}
