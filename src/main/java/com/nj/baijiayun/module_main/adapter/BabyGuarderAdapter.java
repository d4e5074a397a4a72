/*
 * Binds pickup-person rows, each showing a name joined with a relation label, a first-contact
 * badge, a phone number and an avatar. setGuarders replaces the list and redraws all rows.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.UserGuarder;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 接送人adapter
 */
public class BabyGuarderAdapter extends RecyclerView.Adapter<BabyGuarderAdapter.GuarderViewHolder> {

    class GuarderViewHolder extends RecyclerView.ViewHolder {
        ImageView headImage;
        ImageView moreButton;
        TextView nameText;
        TextView firstGuarderText;
        TextView phoneText;

        GuarderViewHolder(View itemView) {
            super(itemView);

            moreButton = (ImageView) itemView.findViewById(R.id.iv_more);
            headImage = (ImageView) itemView.findViewById(R.id.iv_user_head);
            nameText = (TextView) itemView.findViewById(R.id.tv_user_name);
            firstGuarderText = (TextView) itemView.findViewById(R.id.tv_first_guarder);
            phoneText = (TextView) itemView.findViewById(R.id.tv_phone);
        }
    }

    private Context context;
    private List<UserGuarder> guarders;

    public BabyGuarderAdapter(Context context) {
        this.context = context;
        guarders = new ArrayList<>();
    }

    @Override
    public GuarderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.activity_babyguarder_item, null);
        return new GuarderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(GuarderViewHolder holder, int position) {
        // The result isn't kept, but binding throws if getUserInfo() returns null.
        UserManager.getInstance().getUserInfo().getUserId();

        UserGuarder guarder = guarders.get(position);
        // The two strings are joined with no separator, so userName "X" and relation "Y" show as
        // "XY".
        holder.nameText.setText(guarder.userName + guarder.relation);

        // GONE removes the badge and its space for every guarder not marked first.
        holder.firstGuarderText.setVisibility(guarder.first ? View.VISIBLE : View.GONE);

        holder.phoneText.setText(guarder.userPhone);

        // The avatar URL is loaded into the row. The drawable from getHeadImg() shows while
        // loading, when the load fails, and when userHeadImg is null (fallback).
        Glide.with(context).load(guarder.userHeadImg).error(guarder.getHeadImg()).placeholder(guarder.getHeadImg()).fallback(guarder.getHeadImg())
                .into(holder.headImage);
    }

    public void setGuarders(List<UserGuarder> guarders) {
        // Null becomes an empty list, so getItemCount and binding always have a list to read.
        this.guarders = guarders == null ? new ArrayList<>() : guarders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return guarders.size();
    }
}
