package com.nj.baijiayun.module_main.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.MessageBean;
import com.nj.baijiayun.module_main.checkin.HomeFragment;

import java.util.List;

public class HomeGridAdapter extends RecyclerView.Adapter<HomeGridAdapter.HomeViewHolder> {
    HomeFragment fragment;
    String[] titles;
    private List<Integer> iconIds;
    List<MessageBean> messages;
    // Message type matched against MessageBean.messageType for each grid position
    final String[] messageTypes = new String[]{
            "10", "06", "04", "02", "03", "11", "07", "16", "-", "14"
    };

    public HomeGridAdapter(HomeFragment fragment, String[] titles, List<Integer> iconIds) {
        this.fragment = fragment;
        this.titles = titles;
        this.iconIds = iconIds;
    }

    @Override
    @NonNull
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_home_item, parent, false);
        return new HomeViewHolder(view);
    }

    final MessageBean findMessage(String type) {
        if (messages == null) return null;
        for (MessageBean bean : messages) {
            if (type.equals("*")) {
                return null;
            } else if (bean.messageType.equals(type)) {
                return bean;
            }
        }
        return null;
    }

    private boolean hasUnread(String type) {
        if (messages == null) return false;
        boolean hasUnRead = false;
        for (MessageBean bean : messages) {
            if (bean.messageType.equals(type)) {
                hasUnRead = bean.unreadNum != 0;
                break;
            }
        }
        return hasUnRead;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.titleView.setText(titles[position]);
        Glide.with(fragment).load(iconIds.get(position)).into(holder.iconView);
        holder.tipView.setVisibility(hasUnread(messageTypes[position]) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new HomeItemClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return iconIds.size();
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        public ImageView tipView;
        public ImageView iconView;
        public TextView titleView;

        public HomeViewHolder(View view) {
            super(view);
            tipView = (ImageView) view.findViewById(R.id.iv_tip);
            iconView = (ImageView) view.findViewById(R.id.iv_icon);
            titleView = (TextView) view.findViewById(R.id.tv_title);
        }
    }

    public void setMessages(List<MessageBean> list) {
        this.messages = list;
        notifyDataSetChanged();
    }


}
