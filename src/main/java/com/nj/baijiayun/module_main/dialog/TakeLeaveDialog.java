/*
 * Bottom dialog listing check-in records as expandable groups of students, so several can be
 * marked for leave at once. showWithRecords shows the dialog, switches between the list and the
 * empty view, pre-checks students already chosen and hands the records to TakeLeaveAdapter. The
 * okay button sends the adapter's checked students to the listener and closes, but only when at
 * least one student is checked.
 */
package com.nj.baijiayun.module_main.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.lanrerio.dialog.BaseDialog;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.TakeLeaveAdapter;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.ArrayList;
import java.util.List;

public class TakeLeaveDialog extends BaseDialog {
    private TakeLeaveAdapter adapter;

    private ExpandableListView expandList;
    private LinearLayout emptyView;
    private OnLeaveSubmitListener submitListener;

    public TakeLeaveDialog(Context context) {
        super(context, R.style.CustomDialog);
        // Created here rather than in onCreate so it exists before the first show; onCreate then
        // attaches it to the list.
        this.adapter = new TakeLeaveAdapter(context);
    }

    public void showWithRecords(List<StudentBean> checkedStudents, List<StudentCheckinRecord> records, OnLeaveSubmitListener listener) {
        this.submitListener = listener;
        showDeployed(Gravity.BOTTOM, R.style.AnimBottom, 1.0f, 0.8f);
        // emptyView and expandList are set in onCreate, so this relies on the dialog having been
        // created by the show call above.
        boolean hasRecords = records != null && !records.isEmpty();
        emptyView.setVisibility(hasRecords ? View.GONE : View.VISIBLE);
        expandList.setVisibility(hasRecords ? View.VISIBLE : View.GONE);
        // With no records the adapter is cleared, so no records from an earlier call stay behind
        // the empty view.
        if (hasRecords) {
            // When checkedStudents is null, the students keep their existing checked flags.
            if (checkedStudents != null) {
                // Mark the students that are already in the checked list
                for (int r = 0; r < records.size(); r++) {
                    StudentCheckinRecord record = records.get(r);
                    if (record.studentList != null) {
                        int s = 0;
                        for (StudentBean student : record.studentList) {
                            boolean checked = false;
                            for (StudentBean checkeds : checkedStudents) {
                                if (student.studentId == checkeds.studentId) {
                                    checked = true;
                                }
                            }
                            student.checked = checked;
                            // The same object is stored back, so the caller's records are changed
                            // in place.
                            record.studentList.set(s, student);
                            s++;
                        }
                        records.set(r, record);
                    }
                }
            }
            adapter.setRecords(records);
        } else {
            adapter.setRecords(new ArrayList<StudentCheckinRecord>());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_batch_takeleave);
        expandList = findViewById(R.id.expand_list);
        emptyView = findViewById(R.id.ll_emptyView);
        expandList.setAdapter(adapter);
        findViewById(R.id.btn_okay).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With nothing checked, a toast is shown and the dialog stays open.
                if (adapter.getCheckedStudents().isEmpty()) {
                    ToastUtils.showShortToast("请选择要请假的学生！");
                } else {
                    if (submitListener != null) {
                        submitListener.onSubmit(adapter.getCheckedStudents());
                    }
                    dismiss();
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves the click unhandled, so the list's default handling still
                // runs.
                return false;
            }
        });
    }

    public interface OnLeaveSubmitListener {
        void onSubmit(List<StudentBean> checkedStudents);
    }
}
