/*
 * Feeds a two-level expandable list, with one group per StudentCheckinRecord (grade and class) and
 * that record's studentList as its children. A group row shows "grade-class (child count)" and,
 * when some parents are not bound, a notice with that number. A child row shows the student's
 * avatar and name, a medicine label that opens TakeMedicineActivity, and a guardian label whose
 * text and icon depend on guardianNum and that opens HealthInfoActivity. Both row types share
 * RecordViewHolder and reuse it through the convert view's tag, and each fills only the fields of
 * its own layout.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.ui.HealthInfoActivity;
import com.nj.baijiayun.module_main.ui.TakeMedicineActivity;
import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.ArrayList;
import java.util.List;

public class BabyDiaryRecordAdapter extends BaseExpandableListAdapter {
    private Context context = null;
    /**
     * Replaced only through setGroups, and every group's studentList must be non-null for the
     * count and lookup methods.
     */
    private List<StudentCheckinRecord> groups = null;

    public BabyDiaryRecordAdapter(Context context) {
        this.context = context;
        groups = new ArrayList<>();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public StudentBean getChild(int groupPosition, int childPosition) {
        // Positions come from the list view and index straight into the group list and then into
        // that group's students.
        return groups.get(groupPosition).studentList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        RecordViewHolder recordViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_baby_diary_citem, parent, false);
            recordViewHolder = new RecordViewHolder();
            // Every child row is forced to full width and 50 dp height, converted to pixels,
            // overriding the height from the inflated layout.
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(50));
            recordViewHolder.avatarView = convertView.findViewById(R.id.iv_head);
            recordViewHolder.nameView = convertView.findViewById(R.id.tv_name);
            recordViewHolder.guardianView = convertView.findViewById(R.id.tv_guards);
            recordViewHolder.medicineView = convertView.findViewById(R.id.tv_day_yao);
            convertView.setTag(recordViewHolder);
            convertView.setLayoutParams(layoutParams);
        } else {
            recordViewHolder = (RecordViewHolder) convertView.getTag();

        }

        final StudentBean student = getChild(groupPosition, childPosition);
        // The student's getHeader() drawable is shown while userHeadImg loads and again if the
        // load fails.
        Glide.with(context).load(student.userHeadImg).placeholder(student.getHeader()).error(student.getHeader()).into(recordViewHolder.avatarView);
        recordViewHolder.nameView.setText(student.studentName);
        recordViewHolder.medicineView.setText("喂药");
        recordViewHolder.medicineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped student's classId, studentId and studentName are passed as extras
                // under those same keys.
                Intent intent = new Intent(context, TakeMedicineActivity.class);
                intent.putExtra("classId", student.classId);
                intent.putExtra("studentId", student.studentId);
                intent.putExtra("studentName", student.studentName);
                context.startActivity(intent);
            }
        });
        // A guardianNum of 0 gives the unbound text and ic_unbind icon, and any other count gives
        // the record text and ic_baby_info. Either way, the tap below opens HealthInfoActivity.
        recordViewHolder.guardianView.setText(student.guardianNum == 0 ? "未绑定监护人" : "档案");
        recordViewHolder.guardianView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(student.guardianNum == 0 ? R.drawable.ic_unbind : R.drawable.ic_baby_info), null, null, null);
        recordViewHolder.guardianView.setOnClickListener(null);
        recordViewHolder.guardianView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HealthInfoActivity.class);
                intent.putExtra("studentId", student.studentId);
                intent.putExtra("studentName", student.studentName);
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
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        StudentCheckinRecord group = getGroup(groupPosition);
        RecordViewHolder recordViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_baby_diary_pitem, parent, false);
            recordViewHolder = new RecordViewHolder();
            // Group rows get the same fixed 50 dp height as child rows.
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(50));
            recordViewHolder.nameView = convertView.findViewById(R.id.tv_name);
            recordViewHolder.unbindStatusView = convertView.findViewById(R.id.tv_unbind_status);
            convertView.setTag(recordViewHolder);
            convertView.setLayoutParams(layoutParams);
        } else {
            recordViewHolder = (RecordViewHolder) convertView.getTag();
        }
        // For example, gradeName "G1", className "C2" and 3 students produce "G1-C2 (3)".
        recordViewHolder.nameView.setText(group.gradeName + "-" + group.className + " (" + getChildrenCount(groupPosition) + ")");
        // notBindFamily is unboxed here, so it must not be null. The notice is visible only for a
        // non-zero count, for example 2, which gives "2名学生家长未绑定", and the text is still set while
        // the notice is hidden.
        recordViewHolder.unbindStatusView.setVisibility(group.notBindFamily.intValue() != 0 ? View.VISIBLE : View.GONE);
        recordViewHolder.unbindStatusView.setText(group.notBindFamily + "名学生家长未绑定");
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
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        getGroupCount();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * A null list is ignored and the current groups stay. Otherwise the caller's list is kept by
     * reference, and the whole list is redrawn.
     */
    public void setGroups(List<StudentCheckinRecord> groups) {
        if (null != groups) {
            this.groups = groups;
            this.notifyDataSetChanged();
        }
    }

    private class RecordViewHolder {
        TextView nameView;
        TextView unbindStatusView;
        TextView guardianView;
        TextView medicineView;
        ImageView avatarView;
    }
}
