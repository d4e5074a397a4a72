/*
 * Lists classes with their name, an unread badge and a line counting students whose families are
 * not bound. Tapping a row opens WechatGroupActivity with that class's id, name, student total and
 * unbound count as extras. setClasses swaps in a new list and redraws every row.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.ui.WechatGroupActivity;
import com.nj.baijiayun.module_public.bean.ClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：班级列表
 */

public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.ClassViewHolder> {

    /**
     * Starts empty and is replaced by reference in setClasses.
     */
    private List<ClassBean> classes;
    private Context context;

    public ClassListAdapter(Context context) {
        this.context = context;
        this.classes = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull ClassViewHolder holder, int position) {
        ClassBean classBean = classes.get(position);
        holder.nameText.setText(classBean.className);
        // The badge caps at 99+: notRead 150 shows "99+" and 7 shows "7". A count of 0 hides the
        // badge on the next line.
        holder.unreadText.setText(classBean.notRead > 99 ? "99+" : classBean.notRead + "");
        holder.unreadText.setVisibility(classBean.notRead == 0 ? View.GONE : View.VISIBLE);
        // Html.fromHtml renders the count in red ahead of the fixed text; the line is hidden when
        // the count is 0.
        holder.unbindText.setText(Html.fromHtml(String.format("<font color='red'>%s</font>名学生家长未绑定", classBean.notBindFamily)));
        holder.unbindText.setVisibility(classBean.notBindFamily != 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener holds the classBean from this bind, so the extras always match the
                // class the row shows now.
                Intent intent = new Intent(context, WechatGroupActivity.class);
                intent.putExtra("classId", classBean.classId);
                intent.putExtra("className", classBean.className);
                intent.putExtra("studentNum", classBean.childTotal);
                intent.putExtra("unbind",classBean.notBindFamily);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's own context and not attached to the parent; RecyclerView
        // adds it later.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_classlist_item, parent, false);
        return new ClassViewHolder(view);
    }

    static class ClassViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private TextView unreadText;
        private TextView unbindText;

        ClassViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            unreadText = itemView.findViewById(R.id.tv_unread);
            unbindText = itemView.findViewById(R.id.tv_unbind);
        }
    }

    /**
     * A null list is ignored and the current classes stay shown.
     */
    public void setClasses(List<ClassBean> beans) {
        if (beans != null) {
            this.classes = beans;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

}
