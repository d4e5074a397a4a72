/*
 * Shows check-in records as an expandable list in which each record is a header row and its
 * students are the child rows. A header is a plain TextView built in code that shows grade, class
 * and student count. A child row is inflated from a layout and shows the student's avatar, name
 * and phone. In a child row, tapping the phone dials the number and tapping the "more" view opens
 * TakeMedicineActivity for that student. setRecords swaps the whole backing list and redraws, and
 * every count and item lookup reads that list live.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.module_common.utils.DeviceInfo;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.ui.TakeMedicineActivity;
import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.ArrayList;
import java.util.List;

public class HealthTableAdapter extends BaseExpandableListAdapter {
    private Context context = null;
    /**
     * Outer list gives the groups, and each record's studentList gives that group's children.
     * setRecords replaces the reference, so later changes to the caller's list show up here after
     * a redraw.
     */
    private List<StudentCheckinRecord> records;

    public HealthTableAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * A null list is ignored and the current records stay.
     */
    public void setRecords(List<StudentCheckinRecord> records) {
        if (records != null) {
            this.records = records;
            // The redraw makes the expandable list ask again for group and child counts, which
            // come straight from the new list.
            notifyDataSetChanged();
        }
    }

    @Override
    public StudentBean getChild(int groupPosition, int childPosition) {
        // Indexes two levels deep, first the record and then its studentList, so both positions
        // must be in range or List.get throws.
        return records.get(groupPosition).studentList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the position inside the group, which matches hasStableIds returning
        // false.
        return childPosition;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public View getChildView( int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Views are inflated and looked up only for a new row; a recycled row reads its cached
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_healthtable_item, parent, false);
            holder = new ChildViewHolder();
            // The 50dp row height is set once at inflation, and recycled rows keep it.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(50.0F));
            holder.headImage = convertView.findViewById(R.id.iv_head);
            holder.phoneView = convertView.findViewById(R.id.tv_phone);
            holder.nameView = convertView.findViewById(R.id.tv_name);
            holder.moreView = convertView.findViewById(R.id.tv_more);
            convertView.setTag(holder);
            convertView.setLayoutParams(params);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        StudentBean bean = getChild(groupPosition, childPosition);
        // getHeader() serves as both placeholder and error image, so an empty or failing avatar
        // URL shows the same fallback.
        Glide.with(context).load(bean.userHeadImg).placeholder(bean.getHeader()).error(bean.getHeader()).into(holder.headImage);
        holder.nameView.setText(bean.studentName);
        holder.phoneView.setText(bean.studentPhone);
        // Both click listeners are rebuilt on every bind, so a recycled row always acts on the
        // student it now shows rather than the one it showed before.
        holder.phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceInfo.callPhone(context, bean.studentPhone);
            }
        });
        holder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only classId, studentId and studentName are passed to the medicine screen.
                Intent intent = new Intent(context, TakeMedicineActivity.class);
                intent.putExtra("classId", bean.classId);
                intent.putExtra("studentId", bean.studentId);
                intent.putExtra("studentName", bean.studentName);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return records.get(groupPosition).studentList.size();
    }

    @Override
    public StudentCheckinRecord getGroup(int groupPosition) {
        return records.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return records.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view;
        // Header rows have no layout file, and a recycled convertView is cast back to TextView
        // because this method only ever creates TextViews.
        if (convertView == null) {
            view = new TextView(context);
        } else {
            view = (TextView) convertView;
        }
        StudentCheckinRecord item = getGroup(groupPosition);
        // Size, colour, gravity and 35dp left padding are applied on every bind, so new and
        // recycled headers look the same.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(45.0F));
        view.setLayoutParams(params);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#333333"));
        view.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        view.setPadding(ScreenUtil.dpToPx(35.0F), 0, 0, 0);
        // The count comes from getChildrenCount: for example gradeName "G1", className "C2" and 4
        // students give "G1-C2 (4)".
        view.setText(item.gradeName + "-" + item.className + " (" + getChildrenCount(groupPosition) + ")");
        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which change when records are replaced, so they are reported as
        // unstable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean isEmpty() {
        // Returns false unconditionally, so the list does not treat the adapter as empty even when
        // getGroupCount is 0.
        return false;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        int count = getGroupCount();
    }


    /**
     * Caches the four child views found once per inflated row, so later binds skip findViewById.
     */
    private static class ChildViewHolder {
        TextView nameView;
        ImageView headImage;
        TextView phoneView;
        TextView moreView;
    }
}
