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

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {

    private final Context context;
    private List<ContactBean> contacts;
    /**
     * Only compared against 0, so any non-zero value behaves like the teacher mode.
     */
    private int mode;  //0学生 1老师

    public ContactAdapter(Context context, int mode) {
        this.mode = mode;
        this.context = context;
        this.contacts = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        ContactBean contact = contacts.get(position);
        if (mode == 0) {
            holder.nameView.setText(contact.relation);
            holder.phoneView.setText(contact.userPhone);
            bindCallClick(holder.phoneView, contact.userPhone);
        } else {
            holder.nameView.setText(contact.staffName);
            holder.phoneView.setText(contact.staffPhone);
            bindCallClick(holder.phoneView, contact.staffPhone);
        }
    }

    /**
     * Clears the listener when the number is empty, because a recycled holder may still carry the
     * previous contact's call handler.
     */
    private void bindCallClick(View view, String phone) {
        if (!TextUtils.isEmpty(phone)) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceInfo.callPhone(context, phone);
                }
            });
        } else {
            view.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type, so the layout depends only on the mode chosen at construction.
        if (mode == 0) {
            return new ContactViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_class_user_manu_sitem, parent, false));
        } else {
            return new ContactViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_class_user_manu_titem, parent, false));
        }
    }

    public void setContacts(List<ContactBean> contacts) {
        // Null becomes an empty list, so getItemCount never dereferences null. Any other list is
        // stored without copying.
        this.contacts = contacts == null ? new ArrayList<>() : contacts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView phoneView;

        public ContactViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            phoneView = itemView.findViewById(R.id.tv_phone);
        }
    }
}
