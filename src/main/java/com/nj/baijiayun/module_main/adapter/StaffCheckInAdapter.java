/*
 * Binds staff members to check-in rows that show an avatar, name and phone. The phone starts a
 * call, and a modify control appears only when the status given at construction is "02". Tapping
 * modify opens TakeLeaveActivity with teacher=true and the staff member's leaveId. setStaffs swaps
 * in a new list and redraws all rows. Each bind resets the visibilities and listeners, so recycled
 * holders carry nothing over.
 */
package com.nj.baijiayun.module_main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.StaffBean;
import com.nj.baijiayun.module_main.ui.TakeLeaveActivity;

import java.util.ArrayList;
import java.util.List;

public class StaffCheckInAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only checked against "02", which shows the modify control; every other value hides it.
     */
    private String status;
    /**
     * Used for Glide, phone calls and starting TakeLeaveActivity.
     */
    private Context context = null;
    private List<StaffBean> staffs;


    public StaffCheckInAdapter(Context ctx, String status) {
        this.status = status;
        this.context = ctx;
        this.staffs = new ArrayList<>();
    }


    /**
     * A null list is ignored, leaving the current rows in place.
     */
    public void setStaffs(List<StaffBean> staffs) {
        if (staffs != null) {
            this.staffs = staffs;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return staffs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        StaffCheckInAdapter.StaffViewHolder queerViewHolder = (StaffCheckInAdapter.StaffViewHolder)holder;
        StaffBean staff = staffs.get(position);
        // The more control is hidden on every row, whatever the status.
        queerViewHolder.moreView.setVisibility(View.GONE);
        // Modify appears only for "02". Its listener below is still attached, but a GONE view
        // cannot be tapped.
        queerViewHolder.modifyView.setVisibility(status.equals("02") ? View.VISIBLE : View.GONE);
        // A missing or failed avatar falls back to ic_default_head.
        Glide.with(context)
                .load(staff.userHeadImg)
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(queerViewHolder.headView);
        queerViewHolder.nameView.setText(staff.staffName);
        queerViewHolder.phoneView.setText(staff.staffPhone);

        queerViewHolder.phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads staff.staffPhone at tap time and passes it straight to
                // DeviceInfo.callPhone, with no emptiness check.
                DeviceInfo.callPhone(context, staff.staffPhone);
            }
        });

        queerViewHolder.modifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TakeLeaveActivity.class);
                // The teacher flag is true here, while StudentCheckInAdapter sends false to the
                // same activity.
                intent.putExtra("teacher", true);
                intent.putExtra("leaveId", staff.leaveId);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the student check-in row layout; only the tv_more and tv_modify lookups are used
        // beyond head, name and phone.
        return new StaffCheckInAdapter.StaffViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_student_checkin_citem, parent, false));
    }

    public class StaffViewHolder extends RecyclerView.ViewHolder {
        private ImageView headView;
        private TextView nameView, phoneView, moreView, modifyView;

        public StaffViewHolder(View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.iv_head);
            phoneView = itemView.findViewById(R.id.tv_phone);
            nameView = itemView.findViewById(R.id.tv_name);
            moreView = itemView.findViewById(R.id.tv_more);
            modifyView = itemView.findViewById(R.id.tv_modify);
        }
    }


}
