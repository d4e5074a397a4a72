/*
 * Lists a ChatForbiddenStuActivity's students, each with a switch showing whether the student's
 * chat is silenced. setStudents replaces the list, turning null into an empty list, and redraws
 * every row. Toggling a switch leaves the adapter's data untouched. It only reports the student to
 * the activity's onCheckedChanged, so any change in state has to come back through setStudents.
 */
package com.nj.baijiayun.module_main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.ui.ChatForbiddenStuActivity;
import com.nj.baijiayun.module_public.bean.StudentBean;
import com.sd.lib.switchbutton.FSwitchButton;
import com.sd.lib.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class ForbiddenStuAdapter extends RecyclerView.Adapter<ForbiddenStuAdapter.StudentViewHolder> {
    private final LayoutInflater inflater;
    private final ChatForbiddenStuActivity activity;
    private List<StudentBean> students;

    public ForbiddenStuAdapter(ChatForbiddenStuActivity activity) {
        this.activity = activity;
        students = new ArrayList<>();
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(StudentViewHolder holder, int position) {
        final StudentBean student = students.get(position);

        holder.nameView.setText(student.studentName);
        // A chatSilentStatus of "00" shows the switch off; any other value, including an
        // unexpected one, shows it on. equals requires the status to be non-null.
        holder.forbidSwitch.setChecked(!student.chatSilentStatus.equals("00"), false, false);
        holder.forbidSwitch.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean newChecked, SwitchButton switchButton) {
                // newChecked is not forwarded. The activity receives the id and the status this
                // row was bound with, not the switch's new position.
                activity.onCheckedChanged(student.studentId, student.chatSilentStatus);

            }
        });
    }

    @Override
    public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudentViewHolder(inflater.inflate(R.layout.activity_forbidden_stulist_item, parent, false));
    }

    public void setStudents(List<StudentBean> newStudents) {
        // A null argument becomes an empty list, so getItemCount always has a list to measure.
        this.students = newStudents != null ? newStudents : new ArrayList<StudentBean>();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    class StudentViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        FSwitchButton forbidSwitch;

        StudentViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
            forbidSwitch = itemView.findViewById(R.id.sbtn_forbid);
        }
    }
}
