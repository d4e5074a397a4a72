/*
 * Lists the students of a class; each row shows an avatar, name, phone, a guardian count and a
 * collapsible two-column grid of that student's guardians. updateStudents replaces the data,
 * resets every row to collapsed and drops the cached guardian adapters. onBindViewHolder then
 * reads the expand flag and the cached ContactAdapter for the row's position, creating the adapter
 * on first bind. Tapping the right-hand area of a row with guardians flips its flag and shows or
 * hides the grid. Tapping the phone dials it, and the chat link opens WechatTeacherActivity for
 * that student.
 */
package com.nj.baijiayun.module_main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.ChatUsers;
import com.nj.baijiayun.module_main.ui.WechatTeacherActivity;

import java.util.ArrayList;
import java.util.List;

public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.StudentViewHolder> {

    private Context context;
    private RecyclerView recyclerView;
    // Expanded state of each row's guardian list, keyed by position
    private SparseArray<Boolean> expandStates;
    /**
     * Guardian grid adapters cached by row position, so a row reuses its adapter when its holder
     * is rebound; updateStudents empties this cache.
     */
    private SparseArray<ContactAdapter> guardianAdapters;
    private List<ChatUsers.StudentBean> students;

    public StudentListAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        expandStates = new SparseArray<>();
        guardianAdapters = new SparseArray<>();
        students = new ArrayList<>();
    }

    @NonNull
    @Override
    public StudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_class_user_manu_item, parent, false);
        return new StudentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StudentViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final ChatUsers.StudentBean student = students.get(position);
        SingleConfig.ConfigBuilder builder = ImageLoader.with(context);
        builder.asCircle();
        // The value from getHeader serves as both placeholder and error image, so a missing or
        // failing headUrl still shows a circular avatar.
        builder.placeHolder(student.getHeader());
        builder.error(student.getHeader());
        builder.url(student.headUrl);
        builder.into(holder.headImage);
        holder.nameText.setText(student.studentName);
        holder.phoneText.setText(student.studentPhone);

        // With no guardians, the expand arrow is hidden and the unbound label and icon are shown;
        // otherwise the label gives the count, e.g. 2 yields "2位监护人".
        if (student.guardianCount == 0) {
            holder.expandIcon.setVisibility(View.GONE);
            holder.guardsText.setText("未绑定监护人");
            holder.guardsText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_unbind), null, null, null);
        } else {
            holder.guardsText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_guards), null, null, null);
            holder.guardsText.setText(student.guardianCount + "位监护人");
            holder.expandIcon.setVisibility(View.VISIBLE);
        }

        // One ContactAdapter per row position. It is attached to the holder's list on every bind,
        // and its contacts are refreshed.
        ContactAdapter adapter = guardianAdapters.get(holder.getLayoutPosition());
        if (adapter == null) {
            adapter = new ContactAdapter(context, 0);
            guardianAdapters.put(holder.getLayoutPosition(), adapter);
        }
        holder.guardsList.setAdapter(adapter);
        adapter.setContacts(student.guardians);

        // valueAt reads by index, not by key; after updateStudents, keys 0..n-1 sit at indexes
        // 0..n-1, so index i holds the flag for row i.
        boolean isExpand = expandStates.valueAt(holder.getLayoutPosition());
        holder.guardsLayout.setVisibility(isExpand ? View.VISIBLE : View.GONE);
        holder.expandIcon.setImageResource(isExpand ? R.drawable.ic_arraw_coll : R.drawable.ic_arraw_expand);

        // Listeners are set or cleared on every bind because holders are recycled, so a row
        // without guardians must not keep another row's toggle.
        if (student.guardianCount != 0) {
            holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time rather than using the value captured at bind
                    // time.
                    int position = holder.getLayoutPosition();
                    boolean oldState = expandStates.valueAt(position);
                    boolean newState = !oldState;
                    expandStates.put(position, newState);
                    holder.guardsLayout.setVisibility(newState ? View.VISIBLE : View.GONE);
                    holder.expandIcon.setImageResource(newState ? R.drawable.ic_arraw_coll : R.drawable.ic_arraw_expand);
                    // Only expanding rebinds the grid: it reattaches the cached adapter and
                    // refreshes it with this student's guardians, while collapsing just hides the
                    // grid.
                    if (newState) {
                        ContactAdapter guardianAdapter = guardianAdapters.get(position);
                        holder.guardsList.setAdapter(guardianAdapter);
                        guardianAdapter.setContacts(student.guardians);
                    }
                }
            });
        } else {
            holder.rightLayout.setOnClickListener(null);
        }

        holder.phoneText.setText(student.studentPhone);
        // A null or empty phone leaves the number with no tap action, which also clears a listener
        // left over from a recycled row.
        if (!TextUtils.isEmpty(student.studentPhone)) {
            holder.phoneText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceInfo.callPhone(context, student.studentPhone);
                }
            });
        } else {
            holder.phoneText.setOnClickListener(null);
        }
        holder.goChatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WechatTeacherActivity.class);
                intent.putExtra("classId", student.classId);
                intent.putExtra("studentId", student.studentId);
                intent.putExtra("studentName", student.studentName);
                // Passes the student's class, id and name, plus a fixed dialogueTarget value, to
                // the chat screen.
                intent.putExtra("dialogueTarget", "00");
                context.startActivity(intent);
            }
        });

    }

    public void updateStudents(List<ChatUsers.StudentBean> students) {
        expandStates.clear();
        guardianAdapters.clear();
        // A null list becomes an empty one, so getItemCount and the loop below never see null.
        this.students = students == null ? new ArrayList<ChatUsers.StudentBean>() : students;
        for (int i = 0; i < this.students.size(); i++) {
            // Seeds a false flag for each position, so every row starts collapsed and valueAt
            // finds an entry for every bound row.
            expandStates.put(i, false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    class StudentViewHolder extends RecyclerView.ViewHolder {

        ImageView headImage;
        ImageView expandIcon;
        TextView phoneText;
        TextView nameText;
        LinearLayout guardsLayout;
        RecyclerView guardsList;
        TextView guardsText;
        TextView goChatText;

        LinearLayout rightLayout;

        public StudentViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.iv_head);
            expandIcon = itemView.findViewById(R.id.iv_expand);
            phoneText = itemView.findViewById(R.id.tv_phone);
            nameText = itemView.findViewById(R.id.tv_name);
            guardsLayout = itemView.findViewById(R.id.rl_guards);
            guardsList = itemView.findViewById(R.id.rv_guards);
            guardsText = itemView.findViewById(R.id.tv_guards);
            goChatText = itemView.findViewById(R.id.tv_gochat);
            rightLayout = itemView.findViewById(R.id.ll_right);

            // Guardians are laid out two per row; e.g. three guardians take two rows.
            guardsList.setLayoutManager(new GridLayoutManager(context, 2));
            guardsList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                    super.getItemOffsets(outRect, itemPosition, parent);
                    // Adds 5 dp above and below each guardian cell, so neighbouring grid rows sit
                    // 10 dp apart.
                    outRect.top = ScreenUtil.dpToPx(5.0F);
                    outRect.bottom = ScreenUtil.dpToPx(5.0F);
                }
            });
        }
    }
}
