/*
 * Form for filing, editing or revoking a student's leave. Intent extras seed the request objects
 * in initData. loadData then asks one presenter for the existing leave, only when a leaveId was
 * passed, and another for the students of the given classes. Presenter callbacks fill the form and
 * the student picker. Picker, radio group, calendar and reason box all write into a single
 * AddLeaveReq. Submit validates that request and sends it as an edit or an add; revoke deletes it
 * unless its start date is before today. A successful edit, add or delete closes the host
 * activity.
 */
package com.nj.baijiayun.module_main.checkin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.lanrerio.dialog.CalendarRangeDialog;
import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.LeaveListBean;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.res.AddLeaveReq;
import com.nj.baijiayun.module_main.bean.res.CalendarReq;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.contract.CheckinListView;
import com.nj.baijiayun.module_main.contract.LeaveView;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.helper.EditTextLimiter;
import com.nj.baijiayun.module_main.presenter.StudentCheckinPresenter;
import com.nj.baijiayun.module_main.presenter.TakeLeavePresenter;
import com.nj.baijiayun.module_public.bean.StudentBean;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.List;

public class TakeLeaveFragment extends BaseFragment<TakeLeavePresenter> implements LeaveView, CheckinListView {

    /**
     * Student id from the "studentId" extra, 0 when absent; when the loaded student list contains
     * this id, that student is selected without the picker.
     */
    private int preselectedStudentId;
    /**
     * Loads the students shown in the picker, using checkinRequest's class ids; results arrive in
     * setStudentCheckins.
     */
    private StudentCheckinPresenter checkinPresenter = new StudentCheckinPresenter(this);


    private OptionPicker studentPicker;
    /**
     * Parallel to studentNames: the picker shows names but returns an index, which is used
     * directly on this list, so both are always cleared and filled together.
     */
    private List<StudentBean> students;

    private List<String> studentNames;
    private TextView nameText;
    private EditText reasonEdit;
    private TextView dateText;
    private TextView limitText;
    private TextView submitButton;
    private TextView revokeButton;
    private RadioButton somethingRadio;
    private RadioButton sickLeaveRadio;
    private RadioButton otherRadio;
    private RadioGroup leaveTypeGroup;

    private CalendarRangeDialog calendarDialog;

    /**
     * Handles query, add, edit and delete of the leave; results come back through setTakeLeave,
     * editTakeLeave and delTakeLeave.
     */
    private TakeLeavePresenter leavePresenter = new TakeLeavePresenter(this);
    /**
     * Accumulates all form state; every listener writes into it and submit sends it as is.
     */
    private AddLeaveReq leaveRequest;
    /**
     * Carries the leaveId and the first class id used to query an existing leave.
     */
    private CalendarReq calendarRequest;
    private CheckinReq checkinRequest;
    private List<Integer> classIds;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_takeleave_normal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        studentNames = new ArrayList<>();
        students = new ArrayList<>();
        leaveRequest = new AddLeaveReq();
        calendarRequest = new CalendarReq();
        checkinRequest = new CheckinReq();
        calendarDialog = new CalendarRangeDialog(getContext());

        preselectedStudentId = getActivity().getIntent().getIntExtra("studentId", 0);
        // A leaveId of 0 means a new leave; any other value switches loadData, initView and submit
        // into edit mode.
        calendarRequest.leaveId = getActivity().getIntent().getIntExtra("leaveId", 0);
        classIds = getActivity().getIntent().getIntegerArrayListExtra("classIds");
        // A missing "classIds" extra becomes an empty list, so later code never sees null.
        if (classIds == null) {
            classIds = new ArrayList<>();
        }
        if (!classIds.isEmpty()) {
            // Only the first class id is used for the leave query; an empty list leaves classId at
            // its default.
            calendarRequest.classId = classIds.get(0);
        }
        checkinRequest.classIds = classIds;
        // Copied into the request so the submit handler can choose between edit and add.
        leaveRequest.leaveId = calendarRequest.leaveId;
    }

    @Override
    public void loadData() {

        // The existing leave is fetched only in edit mode; the null checks guard against loadData
        // running before initData has built the requests.
        if (calendarRequest != null && calendarRequest.leaveId != 0) {
            leavePresenter.queryLeave(calendarRequest, false);
        }
        if (checkinRequest == null) {
            return;
        }
        checkinPresenter.loadStudents(checkinRequest);
    }

    @Override
    public boolean enableLoadView() {

        return false;
    }

    @Override
    public void registerListener() {

        nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择学生对象
                studentPicker = new OptionPicker(getActivity());
                studentPicker.setBodyWidth(140);
                studentPicker.setDefaultPosition(0);
                studentPicker.setData(studentNames);
                studentPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int index, Object item) {
                        // The index is applied straight to students, which is valid only because
                        // setStudentCheckins keeps both lists aligned.
                        if (index >= 0 && item != null) {
                            StudentBean student = students.get(index);
                            selectStudent(student);
                        }
                    }
                });

                studentPicker.show();
            }
        });

        leaveTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to a leave type code: something gives "00", sick leave
                // "01", and any other id, including the other button, "02".
                if (checkedId == R.id.rbtn_something) {
                    leaveRequest.leaveType = "00";
                } else if (checkedId == R.id.rbtn_sickleave) {
                    leaveRequest.leaveType = "01";
                } else {
                    leaveRequest.leaveType = "02";
                }
            }
        });

        rootView.findViewById(R.id.iv_calendar).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The chosen range updates both the request and the label; the label uses "~" with
                // no spaces.
                calendarDialog.selectRange(new CalendarRangeDialog.OnRangeSelectListener() {
                    @Override
                    public void onRangeSelected(String startDate, String endDate) {

                        leaveRequest.startLeaveDate = startDate;
                        leaveRequest.endLeaveDate = endDate;
                        dateText.setText(startDate + "~" + endDate);
                    }
                });
            }
        });

        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Re-applies the 100-character limit to the reason box on every change, passing
                // limitText along.
                EditTextLimiter.applyMaxLength(reasonEdit, 100, limitText);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rootView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in this order and stop at the first failure with a toast: access,
                // student name, date range, reason, then student id.
                if (!UserManager.getInstance().hasSchoolAccess()) {
                    ToastUtils.showShortToast("无操作权限");
                    return;
                }

                if (nameText.getText() == null || nameText.getText().equals("")) {
                    ToastUtils.showShortToast("请选择学生！");
                    return;
                }

                if (StringUtils2.isEmpty(leaveRequest.startLeaveDate) || StringUtils2.isEmpty(leaveRequest.endLeaveDate)) {
                    ToastUtils.showShortToast("请选择请假日期范围");
                    return;
                }

                if (reasonEdit.getText() == null || reasonEdit.getText().toString().equals("")) {
                    // An empty reason shows the field's hint as the toast message.
                    ToastUtils.showShortToast(reasonEdit.getHint().toString());
                    return;
                }

                leaveRequest.studentName = nameText.getText().toString();
                leaveRequest.remark = reasonEdit.getText().toString();
                // A studentId of 0 means no student was picked, matched by the preselected id, or
                // loaded from an existing leave, so nothing is sent.
                if (leaveRequest.studentId == 0) {
                    ToastUtils.showShortToast("不存在该同学");
                    return;
                }
                // A nonzero leaveId, from the intent or a loaded leave, sends an edit; otherwise
                // an add.
                if (leaveRequest.leaveId != 0) {
                    leavePresenter.editLeave(leaveRequest, false);
                } else {
                    leavePresenter.addLeave(leaveRequest, false);
                }
            }
        });

        rootView.findViewById(R.id.btn_revoke).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!UserManager.getInstance().hasSchoolAccess()) {
                    ToastUtils.showShortToast("无操作权限！");
                    return;
                }

                // The start date is compared with today in yyyy-MM-dd form; a negative result is
                // treated as a start before today and the revoke is refused. A start of today or
                // later goes to delete.
                int compareValue = DateUtils.compareDates(leaveRequest.startLeaveDate, DateUtils.getCurrentDate(), "yyyy-MM-dd");
                if (compareValue < 0) {
                    ToastUtils.showShortToast("历史请假时间，不能撤销！");
                } else {
                    leavePresenter.deleteLeave(leaveRequest, false);
                }
            }
        });
    }

    /**
     * Copies class, school, student id and name into the request. Both picker choices and the
     * preselected-id match in setStudentCheckins come through here.
     */
    private void selectStudent(StudentBean student) {
        leaveRequest.classId = student.classId;
        leaveRequest.schoolId = student.schoolId;
        leaveRequest.studentId = student.studentId;
        leaveRequest.studentName = student.studentName;
        // 显示学生姓名
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                nameText.setText(leaveRequest.studentName);
            }
        });
    }


    @Override
    public void delTakeLeave(ApiResult apiResult) {
        // On failure the toast is shown and the form stays open for another try.
        ToastUtils.showShortToast(apiResult.isSuccess() ? "撤销成功！" : "撤销失败！");
        if (apiResult.isSuccess()) getActivity().finish();
    }

    @Override
    public void editTakeLeave(ApiResult apiResult) {

        // Both add and edit results land here; success closes the host activity.
        ToastUtils.showShortToast(apiResult.isSuccess() ? "提交成功！" : "提交失败！");
        if (apiResult.isSuccess()) getActivity().finish();
    }

    @Override
    protected void initView(View view) {

        nameText = view.findViewById(R.id.tv_name);
        reasonEdit = view.findViewById(R.id.et_reason);
        dateText = view.findViewById(R.id.tv_date);
        // The range defaults to today for both ends, so the date check in submit passes even if
        // the calendar is never opened.
        String date = DateUtils.getCurrentDate();
        leaveRequest.startLeaveDate = date;
        leaveRequest.endLeaveDate = date;
        dateText.setText(date + "~" + date);

        limitText = view.findViewById(R.id.tv_limit);
        revokeButton = view.findViewById(R.id.btn_revoke);

        somethingRadio = view.findViewById(R.id.rbtn_something);
        sickLeaveRadio = view.findViewById(R.id.rbtn_sickleave);
        otherRadio = view.findViewById(R.id.rbtn_other);

        submitButton = view.findViewById(R.id.btn_submit);

        // 如果是修改请假条
        if (calendarRequest.leaveId != 0) {
            revokeButton.setVisibility(View.VISIBLE);
            submitButton.setText("确认修改");
        }
        leaveTypeGroup = view.findViewById(R.id.rg_student);
    }

    @Override
    public void setStudentCheckins(List<StudentCheckinRecord> checkinRecords) {

        // Both lists are cleared first, so a repeated load replaces the entries instead of
        // appending to them.
        studentNames.clear();
        students.clear();
        if (checkinRecords != null && !checkinRecords.isEmpty()) {
            for (StudentCheckinRecord checkin : checkinRecords) {
                if (checkin.studentList != null) {
                    for (StudentBean student : checkin.studentList) {
                        // Students are flattened across all records. A student listed in several
                        // records appears several times, and each match re-selects them.
                        if (preselectedStudentId == student.studentId) {
                            selectStudent(student);
                        }
                        studentNames.add(student.studentName);
                        students.add(student);
                    }
                }
            }
        }
    }

    @Override
    public void setTakeLeave(LeaveListBean.LeaveBean leaveBean) {

        // A null leave is ignored. Otherwise the loaded leave overwrites the request, including
        // leaveId, and the form is redrawn from it.
        if (leaveBean != null) {
            leaveRequest.classId = leaveBean.classId;
            leaveRequest.schoolId = leaveBean.schoolId;
            leaveRequest.studentId = leaveBean.studentId;
            leaveRequest.studentName = leaveBean.studentName;

            nameText.setText(leaveRequest.studentName);

            leaveRequest.leaveId = leaveBean.leaveId;
            leaveRequest.leaveType = leaveBean.leaveType;
            leaveRequest.remark = leaveBean.remark;
            leaveRequest.startLeaveDate = leaveBean.startLeaveDate;
            leaveRequest.endLeaveDate = leaveBean.endLeaveDate;

            // 选中请假类型
            switch (leaveRequest.leaveType) {
                case "00":
                    somethingRadio.setChecked(true);
                    break;
                case "01":
                    sickLeaveRadio.setChecked(true);
                    break;
                default:
                    otherRadio.setChecked(true);
                    break;
            }

            reasonEdit.setText(leaveBean.remark);

            // The loaded dates replace the today-to-today default shown by initView.
            dateText.setText(leaveBean.startLeaveDate + " ~ " + leaveBean.endLeaveDate);
        }
    }
}
