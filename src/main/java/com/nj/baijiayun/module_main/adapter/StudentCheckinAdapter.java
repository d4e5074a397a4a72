/*
 * Feeds an expandable list in which each group is a class record and its children are that class's
 * students. Group rows show grade-class with the child count and an unread badge capped at 99+.
 * Child rows show avatar, name, phone, unread badge and guardian count; a phone tap dials and a
 * row tap opens WechatTeacherActivity for that student. Both row kinds reuse convertView with a
 * holder stored in its tag and are forced to 50dp tall. setGroups replaces the data.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.ui.WechatTeacherActivity;
import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.ArrayList;
import java.util.List;

public class StudentCheckinAdapter extends BaseExpandableListAdapter {

    private Context context=null;
    /**
     * Groups in display order; each child comes from its group's studentList.
     */
    private List<StudentCheckinRecord> groups;

    /**
     * Starts with no groups until setGroups supplies them.
     */
    public StudentCheckinAdapter(Context context, String keyword) {
        this.context=context;
        groups =new ArrayList<>();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public StudentBean getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).studentList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, consistent with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        CheckinChildViewHolder childHolder;
        // A row is inflated only when there is none to recycle; later binds reuse the holder
        // stored in the tag.
        if(convertView == null) {
            convertView= LayoutInflater.from(context).inflate(R.layout.activity_parent_contact_item,parent,false);
            childHolder = new CheckinChildViewHolder();
            // Overrides the inflated height with 50dp for every child row.
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    ScreenUtil.dpToPx(50.0F));
            childHolder.headView = (ImageView) convertView.findViewById(R.id.iv_head);
            childHolder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
            childHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            childHolder.unreadView = (TextView) convertView.findViewById(R.id.tv_unread);
            childHolder.guardsView = (TextView) convertView.findViewById(R.id.tv_guards);
            childHolder.clickView = (RelativeLayout) convertView.findViewById(R.id.rl_click);

            convertView.setTag(childHolder);
            convertView.setLayoutParams(param);
        } else {
            childHolder = (CheckinChildViewHolder) convertView.getTag();
        }
        final StudentBean student = getChild(groupPosition, childPosition);
        SingleConfig.ConfigBuilder builder = ImageLoader.with(context);
        // The student's own header drawable serves as placeholder and on error, drawn as a circle.
        builder.asCircle();
        builder.placeHolder(student.getHeader());
        builder.error(student.getHeader());
        builder.url(student.userHeadImg);
        builder.into(childHolder.headView);

        childHolder.nameView.setText(student.studentName);
        childHolder.phoneView.setText(student.studentPhone);
        int unread = student.notRead;
        // Counts above 99 show as "99+", so 120 shows "99+" and 7 shows "7"; a count of 0 hides
        // the badge.
        childHolder.unreadView.setText(unread > 99 ? "99+" : (unread+""));
        childHolder.unreadView.setVisibility(student.notRead==0?View.GONE:View.VISIBLE);
        // With no guardians the text reads 未绑定监护人 next to the unbind icon; otherwise it reads the
        // count, e.g. 2位监护人, next to the guards icon.
        childHolder.guardsView.setText(student.guardianNum==0?"未绑定监护人"
                :student.guardianNum+"位监护人");
        childHolder.guardsView.setCompoundDrawablesWithIntrinsicBounds(context.getResources()
                .getDrawable(student.guardianNum==0?R.drawable.ic_unbind:R.drawable.ic_guards),null,null,null);
        // Dialing is wired up only when the student has a phone number.
        if(!TextUtils.isEmpty(student.studentPhone)){
            childHolder.phoneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeviceInfo.callPhone(context,student.studentPhone);
                }
            });
        } else {
            // a recycled row must not keep the previous student's phone listener
            childHolder.phoneView.setOnClickListener(null);
        }
        // Each bind sets a new listener, so a recycled row opens the chat for the student it now
        // shows.
        childHolder.clickView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, WechatTeacherActivity.class);
                intent.putExtra("classId",student.classId);
                intent.putExtra("studentId",student.studentId);
                intent.putExtra("studentName",student.studentName);
                intent.putExtra("dialogueTarget","00");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).studentList.size();
    }


    @Override
    public StudentCheckinRecord getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return  groupPosition;
    }

    /**
     * A null list is ignored and the current groups stay.
     */
    public void setGroups(List<StudentCheckinRecord> groups) {
        if(groups!=null) {
            this.groups = groups;
            notifyDataSetChanged();
        }
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        StudentCheckinRecord group=getGroup(groupPosition);
        CheckinGroupViewHolder groupHolder;
        if (convertView == null) {
            convertView= LayoutInflater.from(context).inflate(R.layout.activity_student_checkin_pitem, parent,false);
            groupHolder=new CheckinGroupViewHolder();
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    ScreenUtil.dpToPx(50.0F));
            groupHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            groupHolder.unreadView=(TextView)convertView.findViewById(R.id.tv_unread);
            convertView.setTag(groupHolder);
            convertView.setLayoutParams(param);
        } else {
            groupHolder = (CheckinGroupViewHolder) convertView.getTag();
        }
        // Grade and class names are joined with the child count, so grade "G1", class "2" and 3
        // students show "G1-2 (3)".
        groupHolder.nameView.setText(group.gradeName + "-" + group.className+" ("+getChildrenCount(groupPosition)+")");
        // A zero group count hides the badge; above 99 it shows "99+", as in child rows.
        groupHolder.unreadView.setVisibility(group.notRead==0?View.GONE:View.VISIBLE);
        int unread = group.notRead;
        groupHolder.unreadView.setText(unread > 99 ? "99+" : (unread+""));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        int count=getGroupCount();
    }

    /**
     * Tag-held views of a group row, filled once at inflation.
     */
    private static class CheckinGroupViewHolder {
        TextView nameView,unreadView;
    }

    /**
     * Tag-held views of a student row, filled once at inflation.
     */
    private static class CheckinChildViewHolder {
        ImageView headView;
        TextView nameView, phoneView, guardsView, unreadView;
        RelativeLayout clickView;
    }
}
