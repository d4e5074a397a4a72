/*
 * Lists previously sent chat notices, showing each one's title, content, status badge and read and
 * unread counts. Delete taps are forwarded to the owning NoticeHistotyActivity's delNotice, but
 * only for users UserManager reports as head or admin; everyone else gets a toast. Tapping the row
 * or its content opens NoticeDetailActivity for that notice's afficheId. setNotices replaces the
 * whole list.
 */
package com.nj.baijiayun.module_main.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.ChatNotice;
import com.nj.baijiayun.module_main.ui.NoticeDetailActivity;
import com.nj.baijiayun.module_main.ui.NoticeHistotyActivity;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.List;

public class NoticeHistoryAdapter extends RecyclerView.Adapter<NoticeHistoryAdapter.NoticeHistoryViewHolder> {
    /**
     * Used as the Context for inflation and intents, and as the receiver of delete requests.
     */
    private NoticeHistotyActivity activity;
    private List<ChatNotice> notices;

    public NoticeHistoryAdapter(NoticeHistotyActivity activity) {
        this.activity = activity;
        this.notices = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeHistoryViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ChatNotice notice = notices.get(position);
        holder.titleView.setText(notice.title);
        holder.contentView.setText(notice.content);
        // A status of "00" shows the status badge; status must not be null here.
        boolean isRecall = notice.status.equals("00");
        holder.statusView.setVisibility(isRecall ? View.VISIBLE : View.GONE);
        holder.readedView.setText("已读: " + notice.readCount);
        // Unread is studentTotal minus readCount, drawn in red via Html markup; 40 students with
        // 25 reads shows 15.
        holder.unreadView.setText(Html.fromHtml("未读: <font color='#FF494D'>" + (notice.studentTotal - notice.readCount) + "</font>"));
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission check runs on each tap, so a change in the user's role takes
                // effect without rebinding.
                if (!UserManager.getInstance().isHeadOrAdmin()){
                    ToastUtils.showShortToast("无删除公告权限！");
                    return;
                }
                // Only the id is passed on; removing the row is left to the activity, which must
                // call setNotices again.
                activity.delNotice(notice.afficheId);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, NoticeDetailActivity.class);
                intent.putExtra("afficheId", notice.afficheId);
                activity.startActivity(intent);
            }
        });
        // Opens the same detail page as the row tap, so a tap on the content text also leads
        // there.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, NoticeDetailActivity.class);
                intent.putExtra("afficheId", notice.afficheId);
                activity.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public NoticeHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_notice_history_item, viewGroup, false);
        return new NoticeHistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    public void setNotices(List<ChatNotice> notices) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        if (notices == null) notices = new ArrayList<>();
        this.notices = notices;
        notifyDataSetChanged();
    }

    class NoticeHistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView, statusView, readedView, unreadView,contentView;
        private ImageView deleteView;

        public NoticeHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // The notice title goes into the tv_name view of the item layout.
            titleView = itemView.findViewById(R.id.tv_name);
            statusView = itemView.findViewById(R.id.tv_status);
            readedView = itemView.findViewById(R.id.tv_readed);
            unreadView = itemView.findViewById(R.id.tv_unread);
            contentView = itemView.findViewById(R.id.tv_content);
            deleteView = itemView.findViewById(R.id.iv_delete);
        }
    }


}
