/*
 * Lists message categories, showing title, notify time, content, an icon and an unread badge for
 * each. Tapping a row sends an update request for that message type on the IO scheduler and at
 * once opens MyMessageDetailActivity for the same type. The request result is only logged and
 * failures are ignored, so the screen opens whatever the request returns. setMessages replaces the
 * list and redraws.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseObserver;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.api.ApiCenter;
import com.nj.baijiayun.module_main.bean.MessageListBean;
import com.nj.baijiayun.module_main.bean.res.MessageReq;
import com.nj.baijiayun.module_main.ui.MyMessageDetailActivity;
import com.nj.baijiayun.module_public.helper.RetryWithDelay;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyMessageAdapter extends RecyclerView.Adapter<MyMessageAdapter.MessageViewHolder> {
    private Context context;
    private List<MessageListBean> messages;

    public MyMessageAdapter(Context context) {
        this.context = context;
        messages = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        MessageListBean item = messages.get(position);
        holder.titleView.setText(item.getMessageTitle());
        holder.dateView.setText(item.message.notifyTime);
        holder.contentView.setText(item.message.messageContent);
        holder.iconView.setImageResource(item.getMessageIcon());
        // The badge is hidden at zero and otherwise shows the raw unread count, with no cap.
        holder.redTipView.setVisibility(item.unread == 0 ? View.GONE : View.VISIBLE);
        holder.redTipView.setText(""+item.unread);
        // A new listener per bind captures this row's item, so recycled rows open the message they
        // currently show.
        holder.itemView.setOnClickListener(new MessageClickListener(item));
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mymessage_item, parent, false);
        return new MessageViewHolder(view);
    }

    public void setMessages(List<MessageListBean> messages) {
        this.messages = messages;
        // Every row is redrawn, since the adapter has no change tracking.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private TextView contentView;
        private TextView titleView;
        private ImageView iconView;
        private TextView redTipView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            contentView = itemView.findViewById(R.id.tv_content);
            titleView = itemView.findViewById(R.id.tv_title);
            iconView = itemView.findViewById(R.id.iv_icon);
            redTipView = itemView.findViewById(R.id.tv_red_tip);
        }
    }

    /**
     * Carries the message bound to the tapped row.
     */
    class MessageClickListener implements View.OnClickListener{
        MessageListBean message;

        public MessageClickListener(MessageListBean message) {
            this.message = message;
        }

        @Override
        public void onClick(View view) {
            MessageReq req = new MessageReq();
            req.messageType = message.messageType;
            // The request is retried through RetryWithDelay and runs on the IO scheduler without
            // switching back to the main thread, which is why the callbacks only log.
            ApiCenter.getMXApiService().updateUnreadMsg(req).retryWhen(new RetryWithDelay()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new BaseObserver<ApiResult>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(ApiResult value) {
                    Log.d("MX-Teacher", "onSuccess: "+value);
                }

                @Override
                public void onFailure(Exception e) {
                }
            });
            // Starts right after subscribing and does not wait for the update request, so the
            // detail screen and the request run together.
            Intent intent = new Intent(context, MyMessageDetailActivity.class);
            intent.putExtra("messageType", message.messageType);
            context.startActivity(intent);
        }
    }
}
