package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.MessageBean;
import com.nj.baijiayun.module_main.bean.MessageParam;
import com.nj.baijiayun.module_main.ui.BabyCourseActivity;
import com.nj.baijiayun.module_main.ui.BabyFoodActivity;
import com.nj.baijiayun.module_main.ui.BabyTaskActivity;
import com.nj.baijiayun.module_main.ui.DegreeOrderActivity;
import com.nj.baijiayun.module_main.ui.MyNoticeActivity;
import com.nj.baijiayun.module_main.ui.TakeLeaveRecordActivity;
import com.nj.baijiayun.module_main.ui.WebviewActivity;
import com.nj.baijiayun.module_main.ui.WechatGroupActivity;
import com.nj.baijiayun.module_main.ui.WechatTeacherActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {
    private Context context;
    private String type;
    private List<MessageBean> messages;

    public MessageListAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
        this.messages = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {

        MessageBean message = messages.get(position);

        holder.dateView.setText(message.notifyTime);
        holder.contentView.setText(message.messageContent);
        holder.moreView.setOnClickListener(new MessageClickListener(message));
    }

    class MessageClickListener implements View.OnClickListener {
        MessageBean message;

        public MessageClickListener(MessageBean message) {
            this.message = message;
        }

        @Override
        public void onClick(View v) {
            MessageParam messageParam = message.getMessageParam();
            if (!TextUtils.isEmpty(message.messageUrl)) {
                String pageTitle = "";
                if (messageParam != null) {
                    pageTitle = messageParam.subhead;
                } else {
                    pageTitle = message.getMessageTitle();
                }
                WebviewActivity.start(context, message.getMessageTitle(), pageTitle, message.messageUrl, message.messageContent, "", true);
                return;
            }

            Intent intent = null;
            switch (type) {
                case "00":
                    intent = new Intent(context, MainActivity.class);
                    break;
                case "01": //活动通知
                case "06":
                    intent = new Intent(context, MyNoticeActivity.class);
                    intent.putExtra("selected", 0);
                    break;
                case "02": //班级课表
                case "08":
                    intent = new Intent(context, BabyCourseActivity.class);
                    break;
                case "03":
                    if (null != messageParam) {
                        intent = new Intent(context, TakeLeaveRecordActivity.class);
                        intent.putExtra("teacher", messageParam.teacherId == 0);
                        intent.putExtra("studentId", messageParam.studentId);
                        intent.putIntegerArrayListExtra("classIds", new ArrayList<>(Collections.singletonList(messageParam.classId)));
                    }
                    break;
                case "04": //校园食谱
                    intent = new Intent(context, BabyFoodActivity.class);
                    break;
                case "05":
                    intent = new Intent(context, MyNoticeActivity.class);
                    intent.putExtra("selected", 1);
                    break;
                case "07":
                    intent = new Intent(context, BabyTaskActivity.class);
                    break;
                case "09":
                    if (messageParam != null) {
                        if (messageParam.dialogueTarget.equals("")) { //群对话
                            intent = new Intent(context, WechatGroupActivity.class);
                        } else {
                            intent = new Intent(context, WechatTeacherActivity.class);
                            intent.putExtra("studentId", messageParam.studentId);
                            intent.putExtra("studentId", messageParam.studentId);
                            intent.putExtra("studentName", messageParam.studentName);
                            intent.putExtra("dialogueTarget", messageParam.dialogueTarget);
                        }
                        intent.putExtra("classId", messageParam.classId);
                    }
                    break;
                case "10":
                    intent = new Intent(context, DegreeOrderActivity.class);
                    intent.putExtra("title", "校园招生");
                    break;
            }
            if (intent != null) {
                context.startActivity(intent);
            }
        }
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mymessage_list_item, parent, false);
        return new MessageViewHolder(view);
    }

    public void setMessages(List<MessageBean> beans) {
        this.messages = beans;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        private TextView contentView;
        private TextView moreView;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            moreView = (TextView) itemView.findViewById(R.id.tv_more);
        }
    }
}
