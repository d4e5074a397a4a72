/*
 * Lists the names of the students in a notice's read-status list, with one text row per
 * ChatNoticeDetail.ReadStatus. setReadStatuses turns null into an empty list, so getItemCount can
 * always call size().
 */
package com.nj.baijiayun.module_main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.ChatNoticeDetail;

import java.util.ArrayList;
import java.util.List;

public class NoticeReadStatusAdapter extends RecyclerView.Adapter<NoticeReadStatusAdapter.ReadStatusViewHolder> {
    private List<ChatNoticeDetail.ReadStatus> readStatuses;
    private Context context;

    public NoticeReadStatusAdapter(Context context) {
        this.context = context;
        this.readStatuses = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull ReadStatusViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final ChatNoticeDetail.ReadStatus status = readStatuses.get(position);
        // Only the student name is shown; the other fields of each status are not used here.
        holder.nameView.setText(status.studentName);
    }

    @NonNull
    @Override
    public ReadStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReadStatusViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_notice_read_item, parent, false));
    }


    public void setReadStatuses(List<ChatNoticeDetail.ReadStatus> readStatuses) {
        // Null becomes an empty list, so the list clears rather than failing later in
        // getItemCount.
        this.readStatuses = readStatuses==null? new ArrayList<>():readStatuses;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return readStatuses.size();
    }

    public class ReadStatusViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ReadStatusViewHolder(View item) {
            super(item);
            nameView = item.findViewById(R.id.tv_name);
        }
    }
}
