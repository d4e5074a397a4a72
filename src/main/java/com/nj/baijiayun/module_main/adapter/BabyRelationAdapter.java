/*
 * Binds a checkable list of students, showing name, grade and class on alternating white and gray
 * rows. Check state lives in checkedStates keyed by studentId rather than by row, so it follows
 * the student as holders are recycled. Each bind attaches a fresh CheckChangeListener that updates
 * that map.
 */
package com.nj.baijiayun.module_main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 选择班级adapter
 */
public class BabyRelationAdapter extends RecyclerView.Adapter<BabyRelationAdapter.RelationViewHolder> {

    static class RelationViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView nameText;
        TextView gradeText;
        TextView classText;

        RelationViewHolder(View itemView) {
            super(itemView);

            checkBox = (CheckBox) itemView.findViewById(R.id.cb_state);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);

            gradeText = (TextView) itemView.findViewById(R.id.tv_grade_name);
            classText = (TextView) itemView.findViewById(R.id.tv_class_name);
        }
    }

    /**
     * When set, CheckChangeListener calls this on every toggle. That class reads the field
     * directly, so it stays package-visible.
     */
    HandleCheckinAdapter.OnCheckinChangedListener checkinListener;

    private Context context;

    /**
     * Maps studentId to its checked state. A missing entry counts as unchecked.
     */
    SparseArray<Boolean> checkedStates;
    private List<StudentBean> students;

    public BabyRelationAdapter(Context context) {
        this.context = context;
        checkedStates = new SparseArray<>();
        new ArrayList<>();
        new ArrayList<>();
        students = new ArrayList<>();
    }

    @Override
    public RelationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.dialog_baby_relation_item, null);

        return new RelationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RelationViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Even positions are white and odd positions light gray, so row 0 is white and row 1 is
        // gray.
        holder.itemView.setBackgroundColor(position % 2 == 0 ? Color.parseColor("#FFFFFF") : Color.parseColor("#F6F5F5"));

        StudentBean student = students.get(position);

        // The old listener is detached first, so restoring a recycled holder's state with
        // setChecked doesn't fire it and flip another student's stored state.
        holder.checkBox.setOnCheckedChangeListener(null);
        Boolean checked = checkedStates.get(student.studentId);
        holder.checkBox.setChecked(checked == null ? false : checked);
        holder.nameText.setText(student.studentName);
        holder.gradeText.setText(student.gradeName);
        holder.classText.setText(student.className);

        holder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, student, holder, position));
    }

    @Override
    public int getItemCount() {
        return students.size();
    }
}
