/*
 * Shows leave records as item_takeleave_record rows. setData swaps in a list and redraws every
 * row, and onBindViewHolder fills each row's six text views through formatted string resources.
 * The teacher flag is fixed at construction. It decides whose name shows, whether the class line
 * is hidden and how getLeaveTypeStr words the type.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.LeaveListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the leave records: students' leaves (name, class, submitter) or, with teacher set, the
 * teacher's own leaves, whose type "02" reads 产假.
 */
public class TakeLeaveAdapter2 extends RecyclerView.Adapter<TakeLeaveAdapter2.LeaveViewHolder> {

    private final Context context;
    private final boolean teacher;
    /**
     * Never null: it starts empty, and setData turns null into an empty list, so getItemCount
     * never calls size on null.
     */
    private List<LeaveListBean.LeaveBean> leaves = new ArrayList<>();

    public TakeLeaveAdapter2(Context context, boolean teacher) {
        this.context = context;
        this.teacher = teacher;
    }

    public void setData(List<LeaveListBean.LeaveBean> leaves) {
        // The caller's list is kept as given, not copied, so later changes to it show only after
        // another setData or notify call.
        this.leaves = leaves == null ? new ArrayList<>() : leaves;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LeaveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the stored context and attachToRoot false, because the
        // RecyclerView attaches rows itself.
        return new LeaveViewHolder(LayoutInflater.from(context).inflate(R.layout.item_takeleave_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LeaveViewHolder holder, int position) {
        LeaveListBean.LeaveBean leave = leaves.get(position);
        // Teacher mode prints staffName, and student mode prints studentName, both inside the
        // fmt_leave_stud format.
        holder.nameView.setText(context.getString(R.string.fmt_leave_stud, teacher ? leave.staffName : leave.studentName));
        holder.classView.setVisibility(teacher ? View.GONE : View.VISIBLE);
        // Grade and class names are joined with no separator; a null part prints as "null" through
        // string concatenation.
        holder.classView.setText(context.getString(R.string.fmt_leave_class, leave.gradeName + leave.className));
        // The type wording depends on the mode, so the flag is passed along.
        holder.typeView.setText(context.getString(R.string.fmt_leave_type, leave.getLeaveTypeStr(teacher)));
        holder.dateView.setText(context.getString(R.string.fmt_leave_date, leave.startLeaveDate, leave.endLeaveDate));
        holder.reasonView.setText(context.getString(R.string.fmt_leave_reason, leave.remark));
        // userName fills the submitter line in both modes.
        holder.agentView.setText(context.getString(R.string.fmt_leave_agent, leave.userName));
    }

    @Override
    public int getItemCount() {
        return leaves.size();
    }

    static class LeaveViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView classView;
        TextView typeView;
        TextView dateView;
        TextView reasonView;
        TextView agentView;

        LeaveViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            classView = itemView.findViewById(R.id.tv_class);
            typeView = itemView.findViewById(R.id.tv_type);
            dateView = itemView.findViewById(R.id.tv_date);
            reasonView = itemView.findViewById(R.id.tv_reason);
            agentView = itemView.findViewById(R.id.tv_agent);
        }
    }
}
