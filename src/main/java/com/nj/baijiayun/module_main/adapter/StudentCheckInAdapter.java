/*
 * Binds students to check-in rows whose controls depend on a status code fixed at construction.
 * "02" shows a modify control that opens TakeLeaveActivity; other codes show a chat control that
 * opens WechatTeacherActivity. Status "00" uses a layout with a reason line, and tapping it hands
 * the row position to the registered ReasonClickListener. Both the layout choice in
 * onCreateViewHolder and the reason lookup in the holder key off "00", which is why the bind step
 * can rely on reasonView being null for other codes.
 */
package com.nj.baijiayun.module_main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.ui.TakeLeaveActivity;
import com.nj.baijiayun.module_main.ui.WechatTeacherActivity;
import com.nj.baijiayun.module_public.bean.StudentBean;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.List;

public class StudentCheckInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Drives the layout choice, the reason view lookup and the more/modify visibility; never
     * reassigned after construction.
     */
    private String status;
    private Context context = null;
    private List<StudentBean> students;
    /**
     * Optional; when null, reason taps that pass the checks do nothing.
     */
    private ReasonClickListener listener;

    /**
     * Returns the adapter's own list, so a listener given a position can index into the same
     * students the rows show.
     */
    public List<StudentBean> getStudents() {
        return students;
    }

    public void setListener(ReasonClickListener listener) {
        this.listener = listener;
    }

    public StudentCheckInAdapter(Context ctx, String status) {
        this.status = status;
        this.context = ctx;
        this.students = new ArrayList<>();
    }


    /**
     * A null list is ignored. A non-null list is stored without copying and all rows are redrawn.
     */
    public void setStudents(List<StudentBean> students) {
        if (students != null) {
            this.students = students;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        StudentViewHolder queerViewHolder = (StudentViewHolder) holder;
        StudentBean student = students.get(position);
        // The more and modify controls are mutually exclusive: "02" shows only modify, and any
        // other code shows only more.
        queerViewHolder.moreView.setVisibility(!status.equals("02") ? View.VISIBLE : View.GONE);
        queerViewHolder.modifyView.setVisibility(!status.equals("02") ? View.GONE : View.VISIBLE);
        // Placeholder and error both come from student.getHeader().
        Glide.with(context)
                .load(student.userHeadImg)
                .placeholder(student.getHeader())
                .error(student.getHeader())
                .into(queerViewHolder.headView);
        queerViewHolder.nameView.setText(student.studentName);
        queerViewHolder.phoneView.setText(student.studentPhone);
        // Null except in holders built for "00", so rows for other codes skip the reason line
        // entirely.
        if (queerViewHolder.reasonView != null) {

            // An empty reason shows the prompt to submit one; otherwise the reason follows a fixed
            // prefix.
            queerViewHolder.reasonView.setText(TextUtils.isEmpty(student.reason) ? "点击提交缺勤原因" : "缺勤原因：" + student.reason);
            queerViewHolder.reasonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checks run in order: a student who already has a reason ignores the tap,
                    // a user without school access gets a toast, and only then is the listener
                    // told the position captured at bind time.
                    if (!TextUtils.isEmpty(student.reason)) {
                        return;
                    }
                    if (!UserManager.getInstance().hasSchoolAccess()) {
                        ToastUtils.showShortToast("无操作权限！");
                        return;
                    }
                    if (listener != null) {
                        listener.onReasonClick(position);
                    }

                }
            });
        }

        queerViewHolder.phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceInfo.callPhone(context, student.studentPhone);
            }
        });

        queerViewHolder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the chat screen for this student, passing the current user's role as
                // dialogueTarget.
                Intent intent = new Intent(context, WechatTeacherActivity.class);
                intent.putExtra("classId", student.classId);
                intent.putExtra("studentId", student.studentId);
                intent.putExtra("studentName", student.studentName);
                intent.putExtra("dialogueTarget", UserManager.getInstance().getUserRole());
                context.startActivity(intent);
            }
        });
        queerViewHolder.modifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TakeLeaveActivity.class);
                // The teacher flag is false here, which distinguishes student leave edits from
                // staff ones.
                intent.putExtra("teacher", false);
                intent.putExtra("leaveId", student.leaveId);
                context.startActivity(intent);
            }
        });


        status.equals("00");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so the layout is chosen only by status: "00" gets the
        // layout that holds the reason line.
        if (status.equals("00")) {
            return new StudentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_student_checkin_citem1, parent, false));

        } else {
            return new StudentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_student_checkin_citem, parent, false));

        }
    }

    public class StudentViewHolder extends RecyclerView.ViewHolder {
        private ImageView headView;
        private TextView nameView, phoneView, moreView, modifyView, reasonView;

        public StudentViewHolder(View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.iv_head);
            phoneView = itemView.findViewById(R.id.tv_phone);
            nameView = itemView.findViewById(R.id.tv_name);
            moreView = itemView.findViewById(R.id.tv_more); //聊天
            modifyView = itemView.findViewById(R.id.tv_modify); //修改
            // The lookup is limited to "00" so that reasonView stays null in every other case,
            // matching the null check in onBindViewHolder.
            if (status.equals("00")) {
                reasonView = itemView.findViewById(R.id.tv_reason); //提交未签到原因
            }
        }
    }

    /**
     * Implemented by the screen that collects absence reasons; it receives the adapter position of
     * the tapped row.
     */
    public interface ReasonClickListener {
        void onReasonClick(int position);
    }
}
