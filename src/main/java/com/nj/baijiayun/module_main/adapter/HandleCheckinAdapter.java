/*
 * Lists students for check-in handling, each with a checkbox and their name, grade and class.
 * Checked state is kept in checkedStates keyed by studentId rather than by row, so it survives
 * recycling. setStudents sets every student to false, setAllChecked sets them all to one value,
 * and getCheckedStudents returns the students marked true, in list order. Each checkbox change
 * flips the stored value, redraws the row 100 ms later and reports the new state to
 * OnCheckinChangedListener.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：签到处理界面适配器
 */

public class HandleCheckinAdapter extends RecyclerView.Adapter<HandleCheckinAdapter.CheckinViewHolder> {
    private Context context;
    private List<StudentBean> students;
    /**
     * Keyed by studentId, so two students with the same id share one entry.
     */
    SparseArray<Boolean> checkedStates;
    OnCheckinChangedListener listener;

    public HandleCheckinAdapter(Context context) {
        this.context = context;
        checkedStates = new SparseArray<>();
        students = new ArrayList<>();
    }

    /**
     * Rebuilds the map for the current students only and redraws every row; the listener is not
     * called.
     */
    public void setAllChecked(boolean checked) {
        checkedStates.clear();
        for (int i = 0; i < students.size(); i++) {
            StudentBean studentBean = students.get(i);
            checkedStates.put(studentBean.studentId, checked);
        }
        notifyDataSetChanged();
    }

    /**
     * Walks students rather than the map, so the result follows list order; an id with no entry
     * counts as unchecked.
     */
    public List<StudentBean> getCheckedStudents() {
        List<StudentBean> checkedStudents = new ArrayList<>();
        for (int i = 0; i < students.size(); i++) {
            StudentBean studentBean = students.get(i);
            Boolean checked = checkedStates.get(studentBean.studentId);
            if (null != checked && checked) {
                checkedStudents.add(studentBean);
            }
        }
        return checkedStudents;
    }

    @Override
    public void onBindViewHolder(CheckinViewHolder holder, final int position) {
        final StudentBean studentBean = students.get(position);
        // The old listener is detached before setChecked; otherwise restoring the stored state on
        // a recycled row would fire it and flip another student's value.
        holder.checkBox.setOnCheckedChangeListener(null);
        Boolean checked = checkedStates.get(studentBean.studentId);
        holder.checkBox.setChecked(checked == null ? false : checked);
        holder.nameText.setText(studentBean.studentName);
        holder.gradeText.setText(studentBean.gradeName);
        holder.classText.setText(studentBean.className);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Boolean checked = checkedStates.get(studentBean.studentId);
                // Flips the stored value instead of copying isChecked; the two agree while the map
                // matched the box before the change, which setStudents and the bind above keep.
                checkedStates.put(studentBean.studentId, !checked);

                // The row is redrawn 100 ms later, after this callback has returned.
                holder.itemView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(position);
                    }
                }, 100);
                if (listener != null) {
                    // Reports only the new checked state, not which student changed.
                    listener.onCheckChanged(isChecked);
                }
            }
        });

    }

    @Override
    public CheckinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params of the row's root are not applied.
        View view = View.inflate(context, R.layout.activity_handle_checkin_item, null);
        return new CheckinViewHolder(view);
    }

    public void setOnCheckinListener(OnCheckinChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    /**
     * A null list is ignored. Otherwise every student starts unchecked; for example, ids 11, 12
     * and 13 all map to false.
     */
    public void setStudents(List<StudentBean> beans) {
        if (beans != null) {
            checkedStates.clear();
            this.students = beans;
            for (int i = 0; i < beans.size(); i++) {
                StudentBean studentBean = beans.get(i);
                checkedStates.put(studentBean.studentId, false);
            }
            notifyDataSetChanged();
        }
    }

    static class CheckinViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView nameText, gradeText, classText;

        CheckinViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_state);
            nameText = itemView.findViewById(R.id.tv_name);
            gradeText = itemView.findViewById(R.id.tv_grade_name);
            classText = itemView.findViewById(R.id.tv_class_name);
        }
    }

    public interface OnCheckinChangedListener {
        void onCheckChanged(boolean isChecked);
    }
}
