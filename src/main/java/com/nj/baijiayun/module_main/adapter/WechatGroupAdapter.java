/*
 * Lists contacts by name and phone, showing every entry. setContacts sets the list and the row
 * count together; a null list is ignored and the previous one stays. Tapping anywhere in a row
 * copies that contact's phone through DeviceInfo.copyText.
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
import com.nj.baijiayun.module_main.bean.ContactBean;

import java.util.ArrayList;
import java.util.List;

public class WechatGroupAdapter extends RecyclerView.Adapter<WechatGroupAdapter.GroupViewHolder> {
    private Context context;
    private List<ContactBean> contacts;
    /**
     * Kept equal to contacts.size() by setContacts; it is 0 until the first non-null list arrives.
     */
    private int count = 0;

    public WechatGroupAdapter(Context context) {
        this.context = context;
        contacts = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        final ContactBean contactBean = contacts.get(position);

        holder.nameView.setText(contactBean.userName);
        holder.phoneView.setText(contactBean.userPhone);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever userPhone holds; unlike WechatContactAdapter, there is no empty
                // check.
                DeviceInfo.copyText(context, contactBean.userPhone);
            }
        });
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the parent's context, reusing the contact item layout with its name and
        // phone views.
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_wechat_contact_item,parent,false));
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public void setContacts(List<ContactBean> contacts) {
        // A null list leaves both the list and count unchanged, so no refresh is requested.
        if (contacts != null) {
            this.contacts = contacts;
            count = contacts.size();
            notifyDataSetChanged();
        }
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public TextView phoneView;
        public GroupViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            phoneView = (TextView) itemView.findViewById(R.id.tv_phone);
        }
    }
}
