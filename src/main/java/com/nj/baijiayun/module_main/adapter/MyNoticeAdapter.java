/*
 * Shows one kind of notice-style record per adapter, and the int type fixed at construction picks
 * both the row layout and which NoticeBean fields are read. Types 0 and 1 share the notice row: 0
 * loads a cover image and 1 shows a fixed icon with the school name. Type 2 shows questionnaires
 * and any higher value shows votes, both on the questionnaire/vote row. Every tap goes through
 * NoticeClickListener. It either marks the record read and opens WebviewActivity with a URL and
 * titles picked by the getType helpers, or opens the shared ReadManuDialog.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.module_common.base.BaseAppFragmentActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.NoticeBean;
import com.nj.baijiayun.module_main.dialog.ReadManuDialog;
import com.nj.baijiayun.module_main.ui.WebviewActivity;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, empty until setNotices swaps in the caller's list; NoticeClickListener writes
     * records back into it by position.
     */
    private List<NoticeBean> notices;
    /**
     * Never changed after construction and read by binding, inflation and every helper, so one
     * adapter instance serves a single kind of record.
     */
    private int type;
    /**
     * One dialog shared by all rows, created in the constructor from the owning activity and shown
     * by action-1 clicks.
     */
    private ReadManuDialog readerDialog;
    private Context context;

    @Override
    public int getItemCount() {
        return notices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NoticeBean notice=notices.get(i);
        // Type 0, type 1 and any negative value use the NoticeViewHolder made in
        // onCreateViewHolder; the cast holds only because both methods split on type at the same
        // boundary.
        if(type<=1){
            NoticeViewHolder holder= (NoticeViewHolder) viewHolder;
            if(type==0){
                // Only type 0 loads the record's cover image, with rounded corners of 5 and the
                // default image as placeholder and on error; the other notice types use
                // getIconResId's drawable instead.
                SingleConfig.ConfigBuilder builder = ImageLoader.with(context);
                builder.url(notice.coverImg);
                builder.rectRoundCorner(5);
                builder.placeHolder(R.drawable.ic_default_image);
                builder.error(R.drawable.ic_default_image);
                builder.into(holder.iconView);
            }else holder.iconView.setImageResource(getIconResId());
            holder.titleView.setText(notice.activityTitle);
            holder.dateView.setText(notice.createTime);
            // Counters read as done/needed, so groupReadNum 12 with groupNeedNum 30 shows 12/30
            // after the label.
            holder.groupNumView.setText("集团阅读学员数："+notice.groupReadNum+"/"+notice.groupNeedNum);
            holder.schoolNumView.setText("本园阅读学员数："+notice.readNum+"/"+notice.needNum);
            holder.readNumView.setText("查看人数："+notice.browseNum);
            holder.contentView.setText(type==0?notice.content:notice.schoolName);
            // Action 0 on the whole row opens the web page; the action-1 listeners below open the
            // reader dialog instead.
            holder.itemView.setOnClickListener(new NoticeClickListener(notice,0));
            // A readed value of "00" shows the unread tip and any other value hides it; readed
            // must not be null here because equals is called on it.
            holder.tipView.setVisibility(notice.readed.equals("00")?View.VISIBLE:View.GONE);
            // The read-list button is hidden for users UserManager reports as unassigned, though
            // the school count below still opens the dialog.
            holder.readManuView.setVisibility(UserManager.getInstance().isUnassigned()?View.GONE:View.VISIBLE);
            holder.readManuView.setOnClickListener(new NoticeClickListener(notice,1));
            holder.schoolNumView.setOnClickListener(new NoticeClickListener(notice,1));
        }else {
            QuestionVoteViewHolder holder= (QuestionVoteViewHolder) viewHolder;
            holder.dateView.setText(notice.startDate + " ~ " + notice.endDate);
            // Only types 2 and up reach this branch, so getTypeTitle yields questionnaireTitle for
            // 2 and voteTitle otherwise.
            holder.titleView.setText(getTypeTitle(notice));
            holder.nameView.setText(notice.schoolName);
            holder.tipView.setVisibility(notice.readed.equals("00")?View.VISIBLE:View.GONE);
            // Questionnaires and votes read different status fields. The boolean only switches the
            // wording, so status "00" shows 未提交 for a questionnaire and 未投票 for a vote, both on
            // the green background.
            if(type==2){
                holder.fillView.setText(getStatusText(notice.questionnaireStatus,false));
                holder.fillView.setBackgroundResource(getStatusBackground(notice.questionnaireStatus));
                holder.itemView.setOnClickListener(new NoticeClickListener(notice,0));
            } else {
                holder.fillView.setText(getStatusText(notice.voteStatus,true));
                holder.fillView.setBackgroundResource(getStatusBackground(notice.voteStatus));
                holder.itemView.setOnClickListener(new NoticeClickListener(notice,0));
            }

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder itemHolder;
        View view;
        // Above 1 gives the questionnaire/vote layout, exactly 1 the notice layout, and 0 or lower
        // the activity layout; the viewType argument is not consulted.
        if(type>1) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_mynotice_question_vote, viewGroup, false);
            itemHolder = new QuestionVoteViewHolder(view);

        } else {
            view = type == 1
                    ? LayoutInflater.from(context).inflate(R.layout.activity_mynotice_notice, viewGroup, false)
                    : LayoutInflater.from(context).inflate(R.layout.activity_mynotice_activity, viewGroup, false);
            itemHolder = new NoticeViewHolder(view);
        }
        return itemHolder;
    }

    /**
     * Serves both notice layouts, so each of them must contain every id looked up here, since
     * binding writes to all of these views.
     */
    static class NoticeViewHolder extends RecyclerView.ViewHolder{
        private TextView titleView,dateView;
        private TextView groupNumView;
        private TextView schoolNumView;
        private TextView readNumView;
        private TextView contentView;
        private TextView readManuView;
        private ImageView iconView,tipView;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            contentView = itemView.findViewById(R.id.tv_content);
            titleView = itemView.findViewById(R.id.tv_title);
            iconView = itemView.findViewById(R.id.iv_icon);
            readNumView = itemView.findViewById(R.id.tv_readNum);
            readManuView=itemView.findViewById(R.id.tv_readManu);
            groupNumView=itemView.findViewById(R.id.tv_groupNum);
            schoolNumView=itemView.findViewById(R.id.tv_schoolNum);
            tipView=itemView.findViewById(R.id.iv_tip);
        }
    }

    /**
     * Row for questionnaires and votes: title, date range, school name, status button and unread
     * tip.
     */
    static class QuestionVoteViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView, dateView,nameView, fillView;
        private ImageView tipView;

        QuestionVoteViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            fillView = itemView.findViewById(R.id.tv_fill);
            titleView = itemView.findViewById(R.id.tv_title);
            nameView = itemView.findViewById(R.id.tv_name);
            tipView=itemView.findViewById(R.id.iv_tip);
        }
    }

    /**
     * The activity serves as the Context for inflation, image loading and starting
     * WebviewActivity, and as the owner of the shared dialog.
     */
    public MyNoticeAdapter(BaseAppFragmentActivity activity, int type) {
        this.type = type;
        this.context = activity;
        notices = new ArrayList<>();
        this.readerDialog = new ReadManuDialog(activity);
    }

    /**
     * Keeps the given list itself, so later edits the caller makes to it appear in the adapter;
     * all rows are redrawn.
     */
    public void setNotices(List<NoticeBean> notices) {
        this.notices = notices;
        notifyDataSetChanged();
    }

    /**
     * Type 0 gets the activity icon and any other type the notify icon; binding only calls this
     * for types other than 0 that are at most 1.
     */
    private int getIconResId() {
        return type == 0 ? R.drawable.ic_activity_notice : R.drawable.ic_notify;
    }

    private String getTypeTitle(NoticeBean notice) {
        switch (type) {
            case 0:
                return notice.activityTitle;
            case 2:
                return notice.questionnaireTitle;
            default:
                return notice.voteTitle;
        }
    }

    /**
     * Each type has its own URL field, and any type above 2 is treated as a vote.
     */
    private String getTypeUrl(NoticeBean notice) {
        switch (type) {
            case 0:
                return notice.activityUrl;
            case 1:
                return notice.schoolNoticeUrl;
            case 2:
                return notice.questionnaireUrl;
            default:
                return notice.voteUrl;
        }
    }

    /**
     * Becomes the web page's title extra, naming the record kind.
     */
    private String getTypeName() {
        switch (type) {
            case 0:
                return "活动";
            case 1:
                return "通知";
            case 2:
                return "问卷调查";
            default:
                return "投票";
        }
    }

    /**
     * For types 0 and 1 the page subtitle is activityTitle, even for school notices; other types
     * fall back to getTypeTitle.
     */
    private String getTitle(NoticeBean notice) {
        if (type == 0 || type == 1) {
            return notice.activityTitle;
        }
        return getTypeTitle(notice);
    }

    /**
     * Notice types send subhead as the page detail; questionnaires and votes send the school name.
     */
    private String getSubtitle(NoticeBean notice) {
        if (type == 0 || type == 1) {
            return notice.subhead;
        }
        return notice.schoolName;
    }

    /**
     * "00" is open and not yet done, "01" ended, "02" not started, and any other code counts as
     * done. A null status throws, since switching on a String calls its hashCode.
     */
    private String getStatusText(String status, boolean isVote) {
        switch (status) {
            case "00":
                return isVote ? "未投票" : "未提交";
            case "01":
                return "已结束";
            case "02":
                return "未开始";
            default:
                return isVote ? "已投票" : "已提交";
        }
    }

    /**
     * Open items get green, ended or not-started items gray, and done items blue, matching
     * getStatusText's codes.
     */
    private int getStatusBackground(String status) {
        switch (status) {
            case "00":
                return R.drawable.d_btn_green_selector;
            case "01":
            case "02":
                return R.drawable.d_btn_gray_selector;
            default:
                return R.drawable.d_btn_blue_selector;
        }
    }

    /**
     * Carries one record and an action code: 1 opens the reader dialog and any other value opens
     * the web page.
     */
    class NoticeClickListener implements View.OnClickListener {
        private int action;
        NoticeBean notice;

        public NoticeClickListener(NoticeBean notice,int action) {
            this.notice = notice;
            this.action=action;
        }

        @Override
        public void onClick(View view) {
            if(action!=1) {
                // The record is set read before notifyItemChanged, so the rebind hides its tip.
                // Its position is found by indexOf, so it must still be in the current list.
                notice.readed = "01";
                int position = notices.indexOf(notice);
                notices.set(position, notice);
                notifyItemChanged(position);
                // The page gets the URL, kind name, title, detail and share URL, with sharing
                // switched on.
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("url", getTypeUrl(notice));
                intent.putExtra("title", getTypeName());
                intent.putExtra("subtitle", getTitle(notice));
                intent.putExtra("detail", getSubtitle(notice));
                intent.putExtra("shareUrl", notice.shareUrl);
                intent.putExtra("share", true);
                context.startActivity(intent);
            }else
                readerDialog.showRecord(notice.schoolActivityId,notice.activityTitle,notice.reader);
        }
    }

}
