/*
 * Shows group chat notices as rows with a radio button and lets the user pick one notice.
 * setNotices replaces the list, and onBindViewHolder fills each row and wires its button. The
 * chosen notice is kept in selectedNotice, which the caller reads through getSelectedNotice. A tap
 * stores the tapped notice, then redraws all rows shortly after so only the matching row stays
 * checked. It also reports the new check state to the optional NoticeCheckListener.
 */
package com.nj.baijiayun.module_main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.GroupChatNotice;

import java.util.ArrayList;
import java.util.List;

public class GroupChatNoticeAdapter extends RecyclerView.Adapter<GroupChatNoticeAdapter.NoticeViewHolder> {

    private Context context;
    private List<GroupChatNotice> notices;
    /**
     * The notice whose row shows as checked; null until the first tap, and setNotices does not
     * reset it.
     */
    private GroupChatNotice selectedNotice;
    private NoticeCheckListener checkListener;

    public interface NoticeCheckListener {

        void onChecked(boolean checked);

    }

    public GroupChatNotice getSelectedNotice() {
        return selectedNotice;
    }

    public void setCheckListener(NoticeCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public GroupChatNoticeAdapter(Context context, String roleId) {
        this.context = context;
        notices = new ArrayList<>();
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.activity_group_chat_notice_item, null);
        NoticeViewHolder holder = new NoticeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final NoticeViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final GroupChatNotice notice = notices.get(position);
        // Detaches the old listener before setChecked, so restoring the checked state on a
        // recycled row does not fire a stale callback that would overwrite selectedNotice.
        holder.stateButton.setOnCheckedChangeListener(null);
        // Rows are matched to the selection by id, not by object, so a row shows checked when its
        // notice has the same id as the stored one.
        holder.stateButton.setChecked(selectedNotice != null && selectedNotice.id == notice.id);
        holder.titleText.setText(notice.title);
        holder.creatorText.setText(notice.createSchoolName);
        holder.unreadText.setText("未读：" + notice.unreadNum);
        holder.dateText.setText(notice.createTime);

        holder.stateButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selectedNotice = notices.get(position);
                // Posting the refresh 100 ms later lets the current check-change callback finish
                // before every row rebinds and the previously checked row clears.
                holder.itemView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                }, 100L);
                if (checkListener != null) {
                    checkListener.onChecked(isChecked);
                }
            }
        });
    }

    public void setNotices(List<GroupChatNotice> notices) {
        // A null list is ignored and the current rows stay.
        if (notices != null) {
            this.notices = notices;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    static class NoticeViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView creatorText;
        TextView unreadText;
        TextView dateText;
        AppCompatRadioButton stateButton;

        NoticeViewHolder(View itemView) {
            super(itemView);
            stateButton = itemView.findViewById(R.id.rb_state);
            titleText = itemView.findViewById(R.id.tv_title);
            creatorText = itemView.findViewById(R.id.tv_creater);
            unreadText = itemView.findViewById(R.id.tv_unread);
            dateText = itemView.findViewById(R.id.tv_date);
        }
    }
}
