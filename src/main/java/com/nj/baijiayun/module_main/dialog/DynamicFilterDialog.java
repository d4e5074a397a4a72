/*
 * Bottom sheet where the user picks classes, grouped by grade, and at most one of three switch
 * filters, then reports both on confirm. showFilter loads the grades, restores the checked class
 * ids and the switch code, and shows the dialog. FilterAdapter draws one row per grade, each with
 * a flow of class checkboxes. Taps are recorded in a map that binding, reset and getSelectedIds
 * all share. The switch callbacks keep selectedFilter in step with the one switch left on, and the
 * okay handler passes the ids and that code to the listener before cancelling.
 */
package com.nj.baijiayun.module_main.dialog;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerio.widget.FlowViewGroup;
import com.nj.baijiayun.basic.widget.dialog.BaseBottomDialog;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.bean.ClassBean;
import com.nj.baijiayun.module_public.bean.GradeBean;
import com.sd.lib.switchbutton.FSwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DynamicFilterDialog extends BaseBottomDialog {
    private TextView tvOkay;
    private RecyclerView recyclerView;
    private FilterAdapter adapter;
    private FSwitchButton selfSwitch;
    private FSwitchButton classSwitch;
    private FSwitchButton parentSwitch;
    private OnFilterConfirmListener filterListener;
    /**
     * Holds the code of the switch last turned on, or "" when none is on. It is not cleared when a
     * switch turns off, so the okay handler works out the empty case from the switches themselves.
     */
    private String selectedFilter = "";

    private class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        FlowViewGroup classFlow;

        public FilterViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            classFlow = itemView.findViewById(R.id.fvg_class);
        }
    }

    public class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {

        private Context context;
        private List<GradeBean> grades;
        /**
         * Written with the value each flow checkbox reports on click and read by class id on bind.
         * A missing or null entry counts as unchecked.
         */
        private HashMap<Integer, Boolean> checkedStates;

        public FilterAdapter(Context context) {
            this.context = context;
            this.grades = new ArrayList<>();
            checkedStates = new HashMap<>();
        }

        /**
         * Collects every key whose value is true. The order follows HashMap iteration, not display
         * order, and an empty list means nothing is checked.
         */
        public List<Integer> getSelectedIds() {
            List<Integer> selectedIds = new ArrayList<>();
            for (Integer id : checkedStates.keySet()) {
                Boolean state = checkedStates.get(id);
                state = (state == null) ? false : state;
                if (state) {
                    selectedIds.add(id);
                }
            }
            return selectedIds;
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
            GradeBean grade = grades.get(position);
            Log.d("MX-Teacher", "onBindViewHolder: " + grade);
            holder.titleView.setText(grade.gradeName);
            // Rows are recycled, so the old checkboxes must be removed before this grade's classes
            // are added. Otherwise a reused row would also show the previous grade's classes.
            holder.classFlow.removeAllViews();
            holder.classFlow.setIItemClickListener(new FlowViewGroup.ItemClickListener() {

                @Override
                public void onItemClick(View view, int position, boolean checked) {
                    Log.d("MX-Teacher", "itemClick: " + position + "---" + checked);
                    // Only the map changes here and no rebind is triggered, so the checkbox's own
                    // state is what the user sees until the next bind.
                    checkedStates.put(position, checked);
                }
            });
            for (int i = 0; i < grade.clsItems.size(); i++) {
                ClassBean item = grade.clsItems.get(i);
                // A stored true entry for the class marks it as checked
                Boolean checked = checkedStates.get(item.classId);
                checked = checked == null ? false : checked;
                holder.classFlow.addCheckBox(item.classId, item.className, checked);
            }
        }

        @NonNull
        @Override
        public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(context, R.layout.dialog_dynamic_fliter_item, null);
            return new FilterViewHolder(view);
        }

        /**
         * Used by reset. The rebind draws every checkbox unchecked because all map entries are
         * gone.
         */
        public void clearSelection() {
            checkedStates.clear();
            notifyDataSetChanged();
        }

        /**
         * Does not notify the adapter, so callers must rebind afterwards, as showFilter does. A
         * duplicate id just overwrites the same true entry.
         */
        public void selectIds(List<Integer> selectedIds) {
            for (Integer id : selectedIds) {
                checkedStates.put(id, true);
            }
        }

        @Override
        public int getItemCount() {
            return grades.size();
        }

        /**
         * Clears earlier checks, so selectIds must run after this and not before, or the restored
         * ids would be wiped. No notify happens here either.
         */
        public void setGrades(List<GradeBean> grades) {
            this.grades = grades;
            checkedStates.clear();
        }
    }

    public DynamicFilterDialog(Context context) {
        super(context);
        setContentView(getLayoutResId());
        Window dialogWindow = getWindow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The width is then replaced by the display's
        // pixel width below.
        dialogWindow.setLayout(-1, -2);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;
        lp.height = -2;
        dialogWindow.setAttributes(lp);
        // Back presses and outside taps do not close the dialog; only the close icon and the okay
        // button do.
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
        tvOkay = findViewById(R.id.tv_okay);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new FilterAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.grades = new ArrayList<>();
        selfSwitch = findViewById(R.id.sbtn_self);
        classSwitch = findViewById(R.id.sbtn_class);
        parentSwitch = findViewById(R.id.sbtn_parent);
        findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reset clears the class checks and all three switches but leaves the dialog open.
                // Nothing reaches the listener until okay is tapped.
                selectedFilter = "";
                adapter.clearSelection();
                selfSwitch.setChecked(false, true, false);
                classSwitch.setChecked(false, true, false);
                parentSwitch.setChecked(false, true, false);
            }
        });
        // The three switches are mutually exclusive
        selfSwitch.setOnCheckedChangeCallback(new com.sd.lib.switchbutton.SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean checked, com.sd.lib.switchbutton.SwitchButton v) {
                classSwitch.setChecked(false, true, false);
                parentSwitch.setChecked(false, true, false);
                // When this switch turns off, selectedFilter keeps its old code. The okay handler
                // treats all switches being off as "".
                if (checked) {
                    selectedFilter = "01";
                }
            }
        });
        parentSwitch.setOnCheckedChangeCallback(new com.sd.lib.switchbutton.SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean checked, com.sd.lib.switchbutton.SwitchButton v) {
                selfSwitch.setChecked(false, true, false);
                classSwitch.setChecked(false, true, false);
                if (checked) {
                    selectedFilter = "03";
                }
            }
        });
        classSwitch.setOnCheckedChangeCallback(new com.sd.lib.switchbutton.SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean checked, com.sd.lib.switchbutton.SwitchButton v) {
                parentSwitch.setChecked(false, true, false);
                selfSwitch.setChecked(false, true, false);
                if (checked) {
                    selectedFilter = "04";
                }
            }
        });
        tvOkay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (filterListener != null) {
                    // Checked against the switches because selectedFilter may still hold the code
                    // of a switch that has since been turned off.
                    boolean cleared = !classSwitch.isChecked() && !selfSwitch.isChecked() && !parentSwitch.isChecked();
                    if (cleared) {
                        selectedFilter = "";
                    }
                    filterListener.onConfirm(v, adapter.getSelectedIds(), selectedFilter);
                }
                // cancel() runs whether or not a listener is set, so okay always closes the
                // dialog.
                cancel();
            }
        });
    }

    public int getLayoutResId() {
        return R.layout.dialog_dynamic_filter;
    }

    public interface OnFilterConfirmListener {
        void onConfirm(View v, List<Integer> selectedIds, String selectedFilter);
    }

    public void showFilter(List<GradeBean> grades, List<Integer> checkedIds, String filter, OnFilterConfirmListener listener) {
        // A dialog already showing is dismissed and shown again, so the new data and listener
        // replace the old ones.
        if (isShowing()) {
            dismiss();
        }
        this.filterListener = listener;
        // The dialog is shown before the adapter is filled. With null grades, the previous rows
        // and checks stay as they were.
        show();
        if (grades != null) {
            adapter.setGrades(grades);
            if (checkedIds != null) {
                adapter.selectIds(checkedIds);
            }
            adapter.notifyDataSetChanged();
        }
        selectedFilter = filter;
        // filter must not be null, because switching on a null String throws NullPointerException.
        // Any other unknown code turns all switches off. selectedFilter keeps that code, but okay
        // reports "" while every switch is off.
        switch (filter) {
            case "01":
                selfSwitch.setChecked(true, true, true);
                classSwitch.setChecked(false, true, false);
                parentSwitch.setChecked(false, true, false);
                break;
            case "03":
                selfSwitch.setChecked(false, true, false);
                classSwitch.setChecked(false, true, false);
                parentSwitch.setChecked(true, true, true);
                break;
            case "04":
                parentSwitch.setChecked(false, true, false);
                selfSwitch.setChecked(false, true, false);
                classSwitch.setChecked(true, true, false);
                break;
            default:
                classSwitch.setChecked(false, true, false);
                selfSwitch.setChecked(false, true, false);
                parentSwitch.setChecked(false, true, false);
                break;
        }
    }
}
