/*
 * Backs an expandable list in which each group is a class record (grade and class name with a
 * checkbox) and each child is one student (avatar, name, checkbox). Selection state lives on the
 * beans themselves: the row checkboxes flip StudentBean.checked and StudentCheckinRecord.checked.
 * getCheckedStudents walks every group to collect the students whose flag is set. Toggling a group
 * box sets that flag on all of its students, then calls notifyDataSetChanged so the child rows
 * rebind with the new state. The selection belongs to whatever list setRecords last stored.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.ArrayList;
import java.util.List;

public class TakeLeaveAdapter extends BaseExpandableListAdapter {

    private Context context = null;
    private List<StudentCheckinRecord> records;

    public TakeLeaveAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * The result keeps group order, then child order. E.g. class A with students 1 and 3 checked
     * and class B with student 2 checked gives [A1, A3, B2]. When nothing is checked, the result
     * is an empty list.
     */
    public List<StudentBean> getCheckedStudents(){
        List<StudentBean> checkStudents = new ArrayList<>();
        for(StudentCheckinRecord record:records){
            for(StudentBean studentBean:record.studentList){
                if(studentBean.checked){
                    checkStudents.add(studentBean);
                }
            }
        }
        return checkStudents;
    }

    public StudentBean getChild(int groupPosition, int childPosition) {
        return records.get(groupPosition).studentList.get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public StudentCheckinRecord getGroup(int groupPosition) {
        return records.get(groupPosition);
    }

    /**
     * null is ignored, which keeps the previous records and their checked flags.
     */
    public void setRecords(List<StudentCheckinRecord> records) {
        if (records != null) {
            this.records = records;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isChildLastPosition, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dialog_batch_takeleave_item, parent, false);
        }
        // Forces each child row to full width and 50 dp tall. This is applied on every bind,
        // recycled views included.
        convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(50f)));
        ImageView headView = convertView.findViewById(R.id.iv_head);
        TextView nameView = convertView.findViewById(R.id.tv_name);
        CheckBox checkBox = convertView.findViewById(R.id.cb_state);
        // Final so that the checkbox listener below flips this student's own flag.
        final StudentBean student = getChild(groupPosition,childPosition);
        // The student's getHeader() drawable serves as both the placeholder and the error image.
        Glide.with(context)
                .load(student.userHeadImg)
                .placeholder(student.getHeader())
                .error(student.getHeader())
                .into(headView);
        nameView.setText(student.studentName);
        // This setChecked does not reach the bean, because the row uses a click listener, not a
        // checked-change listener. Syncing the view from the bean therefore never writes back.
        checkBox.setChecked(student.checked);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the bean to match the user's tap. The CheckBox flips its own display, so
                // view and bean stay in step without a rebind.
                student.checked = !student.checked;
            }
        });
        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        return records.get(groupPosition).studentList.size();
    }

    public int getGroupCount() {
        return records.size();
    }


    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final StudentCheckinRecord checkinRecord = getGroup(groupPosition);
        GroupViewHolder groupViewHolder;
        // Group rows cache their views in a GroupViewHolder stored in the tag. The full-width, 50
        // dp layout params are set only when the row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dialog_batch_takeleave_pitem, parent, false);
            groupViewHolder = new GroupViewHolder();
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(50f));
            groupViewHolder.nameView = convertView.findViewById(R.id.tv_name);
            groupViewHolder.checkBox = convertView.findViewById(R.id.cb_state);
            convertView.setTag(groupViewHolder);
            convertView.setLayoutParams(layoutParams);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.nameView.setText(checkinRecord.gradeName + "-" + checkinRecord.className);
        // The old listener is detached before setChecked. Otherwise, syncing a recycled row to
        // this record would run the previous record's listener and overwrite that class's student
        // flags.
        groupViewHolder.checkBox.setOnCheckedChangeListener(null);
        groupViewHolder.checkBox.setChecked(checkinRecord.checked);
        groupViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // checking a class checks or unchecks all of its students
                checkinRecord.checked = isChecked;
                // i tracks the index so each student is written back at its own position. The set
                // calls store the same object that was already changed in place.
                int i = 0;
                for(StudentBean student:checkinRecord.studentList){
                    student.checked = isChecked;
                    checkinRecord.studentList.set(i,student);
                    i++;
                }
                records.set(groupPosition,checkinRecord);
                // Rebinds the visible child rows so they show the new checkbox states.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    public void onGroupCollapsed(int groupPosition) {
    }

    public void onGroupExpanded(int groupPosition) {
        getGroupCount();
    }

    private static class GroupViewHolder {
        TextView nameView;
        CheckBox checkBox;
    }


}
