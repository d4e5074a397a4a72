/*
 * Lists contacts on a principal's screen, showing a circular avatar, name, phone, last chat time,
 * an unread badge, class and head teacher for each. Tapping the phone dials it when a number is
 * present. Tapping either the avatar or the row's click layout opens WechatPrincActivity with the
 * same class, student, name and fixed dialogueTarget extras. setContacts replaces the list and
 * redraws.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.PrincMsgBean;
import com.nj.baijiayun.module_main.ui.WechatPrincActivity;

import java.util.ArrayList;
import java.util.List;

public class PrincipalContactAdapter extends RecyclerView.Adapter<PrincipalContactAdapter.ContactViewHolder> {
    private Context context;
    private List<PrincMsgBean> contacts;

    public PrincipalContactAdapter(Context context) {
        this.context = context;
        contacts = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        final PrincMsgBean contact = contacts.get(position);
        // The image loader crops to a circle and uses getHeader() as both placeholder and error
        // image before loading the avatar URL.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(context);
        builder.asCircle();
        builder.placeHolder(contact.getHeader());
        builder.error(contact.getHeader());
        builder.url(contact.userHeadImg);
        builder.into(holder.headView);
        holder.nameView.setText(contact.studentName);
        holder.dateView.setText(contact.chatTime);
        holder.phoneView.setText(contact.studentPhone);
        int unread = contact.notRead;
        // The badge text is capped: 150 shows "99+", 5 shows "5", and 0 is hidden by the next
        // line.
        holder.unreadView.setText(unread > 99 ? "99+" : "" + unread);
        holder.unreadView.setVisibility(contact.notRead == 0 ? View.GONE : View.VISIBLE);
        holder.classView.setText(contact.className);
        // The head teacher's name follows a fixed label prefix.
        holder.teacherView.setText("班主任：" + contact.headmaster);
        if (!TextUtils.isEmpty(contact.studentPhone)) {
            holder.phoneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeviceInfo.callPhone(context, contact.studentPhone);
                }
            });
        } else {
            // A recycled row must not keep the previous contact's call listener
            holder.phoneView.setOnClickListener(null);
        }
        // The avatar and the row layout each get their own listener, and both build the same
        // intent, so either tap opens the same chat.
        holder.headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WechatPrincActivity.class);
                intent.putExtra("classId", contact.classId);
                intent.putExtra("studentId", contact.studentId);
                intent.putExtra("studentName", contact.studentName);
                // Passed as a fixed value on every chat launch from this list.
                intent.putExtra("dialogueTarget", "01");
                context.startActivity(intent);
            }
        });
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WechatPrincActivity.class);
                intent.putExtra("classId", contact.classId);
                intent.putExtra("studentId", contact.studentId);
                intent.putExtra("studentName", contact.studentName);
                intent.putExtra("dialogueTarget", "01");
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_principal_contact_item, parent, false));
    }

    public void setContacts(List<PrincMsgBean> contacts) {
        // Replaces the reference without copying, and redraws every row.
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * Caches the eight row views, found once per holder.
     */
    static class ContactViewHolder extends RecyclerView.ViewHolder {
        ImageView headView;
        TextView nameView;
        TextView phoneView;
        TextView dateView;
        TextView unreadView;
        TextView classView;
        TextView teacherView;
        RelativeLayout clickLayout;

        public ContactViewHolder(View view) {
            super(view);
            headView = view.findViewById(R.id.iv_head);
            phoneView = view.findViewById(R.id.tv_phone);
            nameView = view.findViewById(R.id.tv_name);
            dateView = view.findViewById(R.id.tv_date);
            unreadView = view.findViewById(R.id.tv_unread);
            classView = view.findViewById(R.id.tv_class);
            teacherView = view.findViewById(R.id.tv_teacher);
            clickLayout = view.findViewById(R.id.rl_click);
        }
    }

}
