/*
 * Dialog for picking one theme item from several labelled groups and handing it to a listener on
 * confirm. showWithListener installs the groups and shows the dialog. ThemeAdapter renders each
 * group as a row of styled radio buttons, with each button's checked state derived from
 * selectedItem. ThemeCheckedListener records the tapped item and posts a call to updateSelection,
 * which unchecks every other item and rebinds all rows, so only one item stays checked across all
 * groups. The okay button will not close the dialog until an item is chosen.
 */
package com.nj.baijiayun.module_main.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.basic.widget.dialog.BaseBottomDialog;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.ThemeBean;

import java.util.ArrayList;
import java.util.List;

public class DynamicThemeDialog extends BaseBottomDialog {

    private RecyclerView recyclerView;
    private ThemeAdapter adapter;
    private OnThemeSelectedListener listener;
    /**
     * Shared by the adapter and the click listeners. It is never cleared, so it keeps the last
     * checked item across later shows.
     */
    private ThemeBean.ItemBean selectedItem;
    private TextView okayView;
    private TextView cancelView;

    private static class ThemeViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RadioGroup radioGroup;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            radioGroup = itemView.findViewById(R.id.rg_list);
        }
    }

    public class ThemeAdapter extends RecyclerView.Adapter<ThemeViewHolder> {
        private Context context;
        private List<ThemeBean> groups;

        public ThemeAdapter(Context context) {
            this.context = context;
            groups = new ArrayList<>();
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onBindViewHolder(@NonNull ThemeViewHolder holder, int position) {
            ThemeBean bean = groups.get(position);
            holder.titleView.setText(bean.getLableName());
            holder.radioGroup.removeAllViews();
            // 10 dp converted to pixels, used as the right and bottom gap between buttons.
            int px = ScreenUtil.dpToPx(10.0F);
            for (int i = 0; i < bean.children.size(); i++) {
                ThemeBean.ItemBean item = bean.children.get(i);
                // Recomputed on every bind from selectedItem's albumLabelId, so the beans' checked
                // flags follow the single selection rather than earlier taps.
                item.checked = (selectedItem != null && (selectedItem.albumLabelId == item.albumLabelId)) ? true : false;
                RadioButton radioButton = new RadioButton(context);
                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(-2, -2);
                lp.rightMargin = px;
                lp.bottomMargin = px;
                lp.gravity = Gravity.CENTER;
                radioButton.setLayoutParams(lp);
                radioButton.setButtonDrawable(null);
                radioButton.setTextSize(10);
                // This padding is in pixels, unlike the dp margins above.
                radioButton.setPadding(20, 0, 20, 0);
                radioButton.setTextColor(item.checked ? Color.WHITE : Color.parseColor("#333333"));
                radioButton.setBackgroundResource(R.drawable.d_checkbox_selector);
                radioButton.setChecked(item.checked);
                radioButton.setText(item.getLableName());
                holder.radioGroup.addView(radioButton);
                // The listener is attached after setChecked, so setting the initial state here
                // does not fire it or post another rebind.
                radioButton.setOnCheckedChangeListener(new ThemeCheckedListener(item, position, i));
            }
        }

        @NonNull
        @Override
        public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(context, R.layout.dialog_dynamic_theme_item, null);
            return new ThemeViewHolder(view);
        }

        // Unchecks every item except the one at the given group and child index
        public void updateSelection(int currentGroup, int currentItem) {
            // Each bean is written back as the same object. The rebind then redraws from
            // selectedItem. For example, with two groups of three, tapping group 1 item 0 unchecks
            // the other five.
            for (int g = 0; g < groups.size(); g++) {
                ThemeBean theme = groups.get(g);
                for (int i = 0; i < theme.children.size(); i++) {
                    ThemeBean.ItemBean child = theme.children.get(i);
                    if (currentItem != i || currentGroup != g) {
                        child.checked = false;
                        theme.children.set(i, child);
                    }
                }
                groups.set(g, theme);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }

    public DynamicThemeDialog(Context context) {
        super(context);
        setContentView(getLayoutResId());
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(-1, -2);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A fixed 300 by 500 dp replaces the full width and wrap height set above.
        lp.width = ScreenUtil.dpToPx(300.0F);
        lp.height = ScreenUtil.dpToPx(500.0F);
        dialogWindow.setAttributes(lp);
        // Back presses and outside taps are ignored; only the close icon, cancel and okay close
        // the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initView() {
        okayView = findViewById(R.id.tv_okay);
        cancelView = findViewById(R.id.tv_cancel);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new ThemeAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.groups = new ArrayList<>();
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        okayView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With nothing picked, the dialog stays open and a toast asks for a theme.
                if (selectedItem == null) {
                    ToastUtils.showShortToast("请选择主题");
                    return;
                }
                // The dialog is dismissed before the listener runs.
                dismiss();
                if (listener != null) {
                    listener.onThemeSelected(v, selectedItem);
                }
            }
        });
    }

    class ThemeCheckedListener implements CompoundButton.OnCheckedChangeListener {
        ThemeBean.ItemBean item;
        int groupIndex;
        int childIndex;

        public ThemeCheckedListener(ThemeBean.ItemBean item, int groupIndex, int childIndex) {
            this.item = item;
            this.groupIndex = groupIndex;
            this.childIndex = childIndex;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Matches the white-when-checked colouring chosen at bind time.
            buttonView.setTextColor(isChecked ? Color.WHITE : Color.parseColor("#333333"));
            item.checked = isChecked;
            if (isChecked) {
                // An uncheck leaves selectedItem alone, so the item checked last stays the
                // selection.
                selectedItem = item;
            }
            // Refresh after the current check event has finished
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    adapter.updateSelection(groupIndex, childIndex);
                }
            });
        }
    }

    /**
     * Shows the theme groups; the listener hears the item checked when okay is tapped.
     */
    public void showWithListener(List<ThemeBean> themes, OnThemeSelectedListener listener) {
        this.listener = listener;
        // The caller's list is kept, not copied, and binding writes checked flags into its beans.
        adapter.groups = themes;
        adapter.notifyDataSetChanged();
        show();
    }

    public int getLayoutResId() {
        return R.layout.dialog_dynamic_theme;
    }

    public interface OnThemeSelectedListener {
        void onThemeSelected(View v, ThemeBean.ItemBean bean);
    }
}
