/*
 * Lists contacts by name and phone in rows. The number of rows shown is held separately in count,
 * which starts at 0. setContacts only swaps the list; rows appear after setShowAll sets count to
 * every contact or to the first two. Tapping a phone number copies it through DeviceInfo.copyText,
 * but only when it is non-empty.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class WechatContactAdapter extends RecyclerView.Adapter<WechatContactAdapter.ContactViewHolder> {
    private final Context context;
    private List<ContactBean> contacts;
    /**
     * Rows reported to the RecyclerView. Only setShowAll changes it, never setContacts.
     */
    private int count = 0;

    public WechatContactAdapter(Context context) {
        this.context = context;
        contacts = new ArrayList<>();
    }

    /**
     * Clearing the listener for an empty phone stops a recycled view from keeping the previous
     * contact's copy action.
     */
    private void bindCopyClick(View view, String phone) {
        if (!TextUtils.isEmpty(phone)) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceInfo.copyText(context, phone);
                }
            });
        } else {
            view.setOnClickListener(null);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {

        ContactBean contactBean = contacts.get(position);

        holder.nameView.setText(contactBean.userName);
        holder.phoneView.setText(contactBean.userPhone);

        bindCopyClick(holder.phoneView, contactBean.userPhone);

    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_wechat_contact_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * count is not updated here, so setShowAll must be called afterwards before the new contacts
     * appear.
     */
    public void setContacts(List<ContactBean> contacts) {
        this.contacts = contacts;
        this.notifyDataSetChanged();
    }

    /**
     * For example, with 5 contacts false gives 2 and true gives 5. With 1 contact either value
     * gives 1, and with 0 contacts count is 0.
     */
    public void setShowAll(boolean showAll) {
        count = showAll ? contacts.size() : 2;
        count = (contacts.size() < 2) ? contacts.size() : count;
        this.notifyDataSetChanged();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView phoneView;

        public ContactViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
            phoneView = (TextView) itemView.findViewById(R.id.tv_phone);

        }
    }
}
