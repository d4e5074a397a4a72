/*
 * Lists guardians with their name followed by their relation, plus their phone. Tapping a row
 * copies that phone through DeviceInfo.copyText. As in WechatContactAdapter, the visible row count
 * changes only in setShowAll, which therefore has to follow setGuarders.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.UserGuarder;

import java.util.ArrayList;
import java.util.List;

public class WechatGuarderAdapter extends RecyclerView.Adapter<WechatGuarderAdapter.GuarderViewHolder> {
    private Context context;
    private List<UserGuarder> guarders;
    /**
     * Rows reported to the RecyclerView. It starts at 0 and only setShowAll changes it.
     */
    private int count = 0;

    public WechatGuarderAdapter(Context context) {
        this.context = context;
        guarders = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull GuarderViewHolder holder, int position) {
        final UserGuarder guarder = guarders.get(position);

        // Name and relation are joined with no separator, so any spacing must come from the data
        // itself.
        holder.nameView.setText(guarder.userName + guarder.relation);
        holder.phoneView.setText(guarder.userPhone);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.copyText(context, guarder.userPhone);
            }
        });

    }

    @NonNull
    @Override
    public GuarderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuarderViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_wechat_contact_item,parent,false));
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * count is left as it was, so setShowAll must run after this for the new list's size to take
     * effect.
     */
    public void setGuarders(List<UserGuarder> guarders) {
        this.guarders = guarders;
        this.notifyDataSetChanged();
    }

    /**
     * For example, with 3 guarders false shows 2 and true shows 3. With fewer than 2 guarders the
     * count is their actual number.
     */
    public void setShowAll(boolean showAll) {
        count = showAll ? guarders.size() : 2;
        count = (guarders.size() < 2) ? guarders.size() : count;
        this.notifyDataSetChanged();
    }

    public class GuarderViewHolder extends RecyclerView.ViewHolder{


        public TextView nameView;
        public TextView phoneView;
        public GuarderViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
            phoneView = (TextView) itemView.findViewById(R.id.tv_phone);
        }
    }
}
