/*
 * Shows staff contacts in a RecyclerView, each with a round avatar, name, position, phone and a
 * call icon. setContacts takes null as an empty list and rebinds. The call icon dials through
 * DeviceInfo.callPhone only for contacts whose phone is non-empty. Avatars are loaded through the
 * ImageLoader builder, configured anew on each bind.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.widget.RoundImageView;
import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.ContactBean;

import java.util.ArrayList;
import java.util.List;

public class TeacherContactAdapter extends RecyclerView.Adapter<TeacherContactAdapter.ContactViewHolder> {

    private Context context;
    private List<ContactBean> contacts;

    public TeacherContactAdapter(Context context) {
        this.context = context;
        contacts = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, final int position) {
        final ContactBean contact = contacts.get(position);
        // The builder is set up for a circular crop, with the default head image as both
        // placeholder and error image, then given the photo URL. into() starts loading into the
        // round image view.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(context);
        builder.asCircle();
        builder.placeHolder(R.drawable.ic_default_head);
        builder.error(R.drawable.ic_default_head);
        builder.url(contact.photo);
        builder.into(holder.headView);
        holder.nameView.setText(contact.staffName);
        holder.roleView.setText(contact.positionName);
        holder.phoneView.setText(contact.staffPhone);
        // A recycled holder may still carry a previous contact's listener, so both branches set
        // it. A non-empty phone gets a dial listener; otherwise the listener is null, which leaves
        // the icon inert.
        if(!TextUtils.isEmpty(contact.staffPhone)){
            holder.callView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceInfo.callPhone(context,contact.staffPhone);
                }
            });
        }else{
            holder.callView.setOnClickListener(null);
        }
    }

    @Override
    @NonNull
    public ContactViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        View childView = LayoutInflater.from(context).inflate(R.layout.activity_teacher_contact_item,parent,false);
        return new ContactViewHolder(childView);
    }

    public void setContacts(List<ContactBean> contacts) {
        // null becomes a new empty list so that getItemCount can always call size(). A non-null
        // list is kept by reference.
        if(contacts==null)this.contacts = new ArrayList<>();
        else this.contacts = contacts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }


    /**
     * Looks up the five views once per holder, so binding only sets content.
     */
    static class ContactViewHolder extends RecyclerView.ViewHolder{
        private RoundImageView headView;
        private ImageView callView;
        private TextView nameView;
        private TextView roleView;
        private TextView phoneView;

        public ContactViewHolder(View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.iv_user_head);
            callView = itemView.findViewById(R.id.iv_call_phone);
            nameView = itemView.findViewById(R.id.tv_user_name);
            roleView = itemView.findViewById(R.id.tv_user_role);
            phoneView = itemView.findViewById(R.id.tv_user_phone);
        }
    }
}
