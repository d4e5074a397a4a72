/*
 * Binds a BabyTaskActivity's homework tasks into list rows. Each row shows the title, student and
 * commit counts, class names, date, issuer, an unread badge and an expired marker. setTasks
 * replaces the whole list and redraws every row; a null list is ignored, so the previous tasks
 * stay. Each row has two actions. The up/down label calls the activity's do_up_down with the
 * opposite putaway status. Tapping the row opens BabyTaskScanActivity with the task's homeworkId,
 * teacherId and classNames as extras.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.BabyTaskBean;
import com.nj.baijiayun.module_main.ui.BabyTaskActivity;
import com.nj.baijiayun.module_main.ui.BabyTaskScanActivity;

import java.util.ArrayList;
import java.util.List;

public class BabyTaskAdapter extends RecyclerView.Adapter<BabyTaskAdapter.BabyTaskViewHolder> {

    /**
     * The owning screen. It is the context for inflating rows and starting the scan screen, and it
     * receives the up/down request.
     */
    private BabyTaskActivity activity;
    private List<BabyTaskBean> tasks;

    public BabyTaskAdapter(BabyTaskActivity activity) {
        this.activity = activity;
        tasks = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull BabyTaskViewHolder holder, int position) {
        // Declared final so both click listeners below capture this row's task rather than a later
        // binding's.
        final BabyTaskBean task = tasks.get(position);
        holder.titleView.setText(task.homeworkTitle);
        // Appending "" turns the count into text, so setText receives a CharSequence rather than a
        // number.
        holder.tipNumView.setText(task.unreadCount + "");

        // The count is put in place of %s in the label; for example, studentCount 30 yields the
        // label with "30" inserted.
        holder.totalNumView.setText(String.format("总人数 %s人", task.studentCount + ""));
        holder.commitNumView.setText(String.format("提交人数 %s人", task.studentCommitCount + ""));

        holder.classNameView.setText(task.classNames);
        holder.dateView.setText(task.createTime);
        holder.userView.setText(task.getIssueUserName());

        // The badge is hidden when there are zero unread items and shown for any other count.
        holder.tipNumView.setVisibility(task.unreadCount == 0 ? View.GONE : View.VISIBLE);
        // The marker shows only when homeworkStatus is exactly "01". equals is called on the
        // field, so it must be non-null.
        holder.expiredView.setVisibility(task.homeworkStatus.equals("01") ? View.VISIBLE : View.GONE);

        // The label and the request below both key on isPutaway. "00" shows this label and a tap
        // requests "01"; any other value shows the other label and requests "00".
        holder.upDownView.setText(task.isPutaway.equals("00") ? "下架" : "上架");
        holder.upDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter never changes task.isPutaway itself, so this row's label stays as
                // bound until setTasks supplies new data.
                activity.do_up_down(task.homeworkId, task.isPutaway.equals("00") ? "01" : "00");
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, BabyTaskScanActivity.class);
                intent.putExtra("homeworkId", task.homeworkId);
                intent.putExtra("teacherId", task.teacherId);
                intent.putExtra("classNames", task.classNames);
                activity.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public BabyTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_childtask_item, parent, false);
        return new BabyTaskViewHolder(view);
    }

    /**
     * The given list is held by reference, not copied, and every row is rebound through
     * notifyDataSetChanged.
     */
    public void setTasks(List<BabyTaskBean> tasks) {
        if (tasks != null) {
            this.tasks = tasks;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * Holds the row's views, looked up once when a row is inflated and reused on each rebinding.
     */
    static class BabyTaskViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView dateView;
        private TextView userView;
        private ImageView expiredView;

        private TextView tipNumView;
        private TextView totalNumView;
        private TextView commitNumView;
        private TextView classNameView;
        private TextView upDownView;

        BabyTaskViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            dateView = itemView.findViewById(R.id.tv_date);
            userView = itemView.findViewById(R.id.tv_user);
            expiredView = itemView.findViewById(R.id.iv_expired);

            tipNumView = itemView.findViewById(R.id.tv_tip_num);
            totalNumView = itemView.findViewById(R.id.tv_total_num);
            commitNumView = itemView.findViewById(R.id.tv_commit_num);
            classNameView = itemView.findViewById(R.id.tv_class_name);
            upDownView = itemView.findViewById(R.id.tv_up_down);

        }
    }
}
