/*
 * Builds the form for creating, editing or revoking a leave request, for a teacher or a student as
 * chosen by the "teacher" intent extra. initParams reads the intent into leaveReq, calendarReq and
 * checkinReq. initView and registerListener then bind the views to those requests. initData asks
 * the presenters for the existing leave (when leaveId is non-zero) and, for students, the list of
 * students to pick from. The presenters answer through setTakeLeave and setStudentCheckins, which
 * fill leaveReq and the form, and through editTakeLeave and delTakeLeave, which close the page on
 * success. Every listener writes its choice straight into the shared leaveReq, which submit and
 * revoke send.
 */
package com.nj.baijiayun.module_main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.google.gson.reflect.TypeToken;
import com.lanrerio.dialog.CalendarRangeDialog;
import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.utils.GsonUtils;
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

/**
 * 请假编辑
 */
public class TakeLeaveActivity extends BaseAppActivity<TakeLeavePresenter> implements LeaveView, CheckinListView {


    /**
     * Loads the student list for the name picker and answers through setStudentCheckins.
     */
    private StudentCheckinPresenter checkinPresenter = new StudentCheckinPresenter(this);
    /**
     * Queries, adds, edits and deletes the leave, and answers through setTakeLeave, editTakeLeave
     * and delTakeLeave.
     */
    private TakeLeavePresenter leavePresenter = new TakeLeavePresenter(this);

    /**
     * Set once from the "teacher" extra; it decides which radio group, name row and presenter
     * calls are used.
     */
    private boolean isTeacher;
    /**
     * Kept parallel to students: entry i is the name of students.get(i), so one picker position
     * indexes both lists.
     */
    private List<String> studentNames;
    private OptionPicker namePicker;
    private List<StudentBean> students;
    private CalendarRangeDialog calendarDialog;
    /**
     * A single request object shared by every listener and sent as it stands by submit and revoke.
     */
    private AddLeaveReq leaveReq;
    /**
     * Carries leaveId, where 0 means a new leave, and the first class id for the leave query.
     */
    private CalendarReq calendarReq;
    private CheckinReq checkinReq;
    /**
     * Parsed from the "classIds" JSON extra; after initParams it is never null but may be empty.
     */
    private List<Integer> classIds;
    private RelativeLayout rlName;
    private TextView tvName;
    private EditText etReason;
    private TextView tvDate;
    private TextView tvLimit;
    private TextView btnRevoke;
    private TextView btnSubmit;
    private RadioButton rbtnSomething;
    private RadioButton rbtnSickleave;
    private RadioButton rbtnBorn;
    private RadioButton rbtnAtside;
    private RadioButton rbtnYear;
    private RadioButton rbtnOutside;
    private RadioButton rbtnSwap;
    private RadioButton rbtnOther;
    private RadioButton rbtnOther1;
    private RadioGroup rgStudent;
    private RadioGroup rgTeacher;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Needs initParams to have run first, because calendarReq and leaveReq are dereferenced
        // here. The record link in the title bar is shown only for a new leave (leaveId 0).
        setPageTitle(R.color.white, R.string.main_title_takeleave, calendarReq.leaveId == 0 ? R.string.main_title_takeleave_record : 0, 0);
        rlName = findViewById(R.id.rl_name);
        tvName = findViewById(R.id.tv_name);
        tvName.setText(leaveReq.studentName);
        // Teachers file leave for themselves, so the student name row is hidden for them.
        rlName.setVisibility(isTeacher ? View.GONE : View.VISIBLE);

        etReason = findViewById(R.id.et_reason);
        tvDate = findViewById(R.id.tv_date);
        String currentDate = DateUtils.getCurrentDate();
        // Defaults the range to today-to-today, so a submit without opening the calendar still
        // passes the date check.
        leaveReq.startLeaveDate = currentDate;
        leaveReq.endLeaveDate = currentDate;
        tvDate.setText(currentDate+"~"+currentDate);

        tvLimit = findViewById(R.id.tv_limit);

        btnRevoke = findViewById(R.id.btn_revoke);

        rbtnSomething = findViewById(R.id.rbtn_something);
        rbtnSickleave = findViewById(R.id.rbtn_sickleave);
        rbtnBorn = findViewById(R.id.rbtn_born);
        rbtnYear = findViewById(R.id.rbtn_year);
        rbtnOutside = findViewById(R.id.rbtn_outside);
        rbtnSwap = findViewById(R.id.rbtn_swap);
        rbtnAtside = findViewById(R.id.rbtn_atside);
        rbtnOther = findViewById(R.id.rbtn_other);
        rbtnOther1 = findViewById(R.id.rbtn_other1);

        btnSubmit = findViewById(R.id.btn_submit);

        // A non-zero leaveId means an existing leave is being edited, and it can also be revoked.
        if (calendarReq.leaveId != 0) {
            btnRevoke.setVisibility(View.VISIBLE);
            btnSubmit.setText("确认修改");
        }


        rgStudent = findViewById(R.id.rg_student);
        rgTeacher = findViewById(R.id.rg_teacher);

        // The picker gets its data on each click rather than here, because the student list
        // arrives later from the presenter.
        namePicker = new OptionPicker(this);
        namePicker.setBodyWidth(140);
        namePicker.setDefaultPosition(0);
        // studentChecked starts true for teachers, so their first teacher-radio pick clears the
        // student group. Teachers see rbtnOther1, rbtnOutside and the teacher group instead of
        // rbtnOther.
        if (isTeacher) {
            studentChecked = true;
            rbtnOther.setVisibility(View.GONE);
            rbtnOther1.setVisibility(View.VISIBLE);

            rgTeacher.setVisibility(View.VISIBLE);
            rbtnOutside.setVisibility(View.VISIBLE);
        } else {
            rbtnOutside.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only an existing leave is fetched, and the form is filled when setTakeLeave is called
        // back.
        if (calendarReq.leaveId != 0) {
            leavePresenter.queryLeave(calendarReq, isTeacher);
        }
        // Students pick from the roster loaded with checkinReq.classIds; teachers never load the
        // list.
        if (!isTeacher) {
            checkinPresenter.loadStudents(checkinReq);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_takeleave;
    }

    @Override
    protected void initParams() {
        studentNames = new ArrayList<>();
        students = new ArrayList<>();
        leaveReq = new AddLeaveReq();
        calendarReq = new CalendarReq();
        checkinReq = new CheckinReq();
        calendarDialog = new CalendarRangeDialog(this);

        // Intent extras read here are "teacher", "leaveId", "classIds" (a JSON array of ints) and,
        // for students only, "json" (one StudentBean that pre-fills the student).
        isTeacher = getIntent().getBooleanExtra("teacher", false);
        calendarReq.leaveId = getIntent().getIntExtra("leaveId", 0);
        String classIdsStr = getIntent().getStringExtra("classIds");
        // An empty or absent extra leaves classIds null, and the next line replaces it with an
        // empty list so later code never sees null.
        if (!StringUtils2.isEmpty(classIdsStr)) {
            classIds = GsonUtils.getGson().fromJson(classIdsStr, new TypeToken<List<Integer>>() {
            }.getType());
        }
        classIds = classIds == null ? new ArrayList<>() : classIds;

        // Only the first class id is used for the leave query; for example, classIds [12, 15]
        // gives classId 12.
        if (!classIds.isEmpty()) {
            calendarReq.classId = classIds.get(0);
        }
        // Copied into leaveReq so that submit can tell add (0) from edit.
        leaveReq.leaveId = calendarReq.leaveId;
        if (!isTeacher) {
            checkinReq.classIds = classIds;
            String json = getIntent().getStringExtra("json");
            // Gson returns null for a null json string, which leaves the student fields unset
            // until the user picks a name from the list.
            StudentBean studentBean = GsonUtils.getGson().fromJson(json, StudentBean.class);
            if (studentBean != null) {
                leaveReq.classId = studentBean.classId;
                leaveReq.schoolId = studentBean.schoolId;
                leaveReq.studentId = studentBean.studentId;
                leaveReq.studentName = studentBean.studentName;
            }

        }
    }

    @Override
    protected void registerListener() {
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset on every click so that names added by setStudentCheckins after initView
                // are shown.
                namePicker.setData(studentNames);
                namePicker.show();
            }
        });
        namePicker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // position indexes students because setStudentCheckins appends to both lists in
                // step; for example, picking the third name copies students.get(2) into leaveReq.
                if (position >= 0 && item != null) {
                    StudentBean studentBean = students.get(position);
                    leaveReq.classId = studentBean.classId;
                    leaveReq.schoolId = studentBean.schoolId;
                    leaveReq.studentId = studentBean.studentId;
                    leaveReq.studentName = studentBean.studentName;
                    tvName.setText(leaveReq.studentName);
                }

            }
        });

        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TakeLeaveRecordActivity.class);
                intent.putExtra("teacher", isTeacher);
                // The record screen filters by student and class only for student users.
                if (!isTeacher) {
                    intent.putExtra("studentId", leaveReq.studentId);
                    intent.putIntegerArrayListExtra("classIds", new ArrayList<>(classIds));
                }
                startActivity(intent);
            }
        });
        rgStudent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Keeps only one group checked. clearCheck on the other group makes that group
                // fire its own listener with id -1, which writes its fallback code. The flags and
                // leaveType are therefore set after that call so they overwrite it.
                if (teacherChecked) {
                    rgTeacher.clearCheck();
                    teacherChecked = false;
                }
                studentChecked = true;
                // Any id not matched, including -1 from clearCheck, maps to "04".
                if (checkedId == R.id.rbtn_something) {
                    leaveReq.leaveType = "00";
                } else if (checkedId == R.id.rbtn_sickleave) {
                    leaveReq.leaveType = "01";
                } else if (checkedId == R.id.rbtn_other) {
                    leaveReq.leaveType = "02";
                } else {
                    leaveReq.leaveType = "04";
                }
            }
        });
        rgTeacher.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Mirrors the student group listener; unmatched ids, including -1, map to "07".
                if (studentChecked) {
                    rgStudent.clearCheck();
                    studentChecked = false;
                }
                teacherChecked = true;
                if (checkedId == R.id.rbtn_born) {
                    leaveReq.leaveType = "02";
                } else if (checkedId == R.id.rbtn_year) {
                    leaveReq.leaveType = "03";
                } else if (checkedId == R.id.rbtn_swap) {
                    leaveReq.leaveType = "05";
                } else if (checkedId == R.id.rbtn_atside) {
                    leaveReq.leaveType = "06";
                } else {
                    leaveReq.leaveType = "07";
                }
            }
        });
        findViewById(R.id.iv_calendar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen range replaces the default today-to-today range and is shown as
                // start~end.
                calendarDialog.selectRange(new CalendarRangeDialog.OnRangeSelectListener() {
                    @Override
                    public void onRangeSelected(String startDay, String endDay) {
                        leaveReq.startLeaveDate = startDay;
                        leaveReq.endLeaveDate = endDay;
                        tvDate.setText(startDay + "~" + endDay);
                    }
                });
            }
        });


        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reapplied on every change to cap the reason at 100 characters and refresh the
                // counter in tvLimit.
                EditTextLimiter.applyMaxLength(etReason, 100, tvLimit);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order and stop at the first failure, each with its own
                // toast; nothing is sent until all of them pass.
                if (!UserManager.getInstance().hasSchoolAccess()) {
                    ToastUtils.showShortToast("无操作权限");
                    return;
                }
                if (!isTeacher && (tvName.getText() == null || tvName.getText().equals(""))) {
                    ToastUtils.showShortToast("请选择学生！");
                    return;
                }
                if (StringUtils2.isEmpty(leaveReq.startLeaveDate) || StringUtils2.isEmpty(leaveReq.endLeaveDate)) {
                    ToastUtils.showShortToast("请选择请假日期范围");
                    return;
                }
                // The field's hint text is also used as the message for an empty reason.
                if (etReason.getText() == null || etReason.getText().toString().equals("")) {
                    ToastUtils.showShortToast(etReason.getHint().toString());
                    return;
                }
                // The name and reason are read from the views only here, just before sending.
                leaveReq.studentName = tvName.getText().toString();
                leaveReq.remark = etReason.getText().toString();
                // A shown name with no student id behind it (studentId still 0) is rejected.
                if (!isTeacher && leaveReq.studentId == 0) {
                    ToastUtils.showShortToast("不存在该同学");
                    return;
                }
                // A non-zero leaveId updates the loaded leave; zero creates a new one.
                if (leaveReq.leaveId != 0) {
                    leavePresenter.editLeave(leaveReq, isTeacher);
                } else {
                    leavePresenter.addLeave(leaveReq, isTeacher);
                }

            }
        });
        findViewById(R.id.btn_revoke).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().hasSchoolAccess()) {
                    ToastUtils.showShortToast("无操作权限！");
                    return;
                }
                // Only a leave that starts today or later can be revoked. A negative result from
                // compareDates is treated as a start date before today.
                int date = DateUtils.compareDates(leaveReq.startLeaveDate, DateUtils.getCurrentDate(), "yyyy-MM-dd");
                if (date < 0) {
                    ToastUtils.showShortToast("历史请假时间，不能撤销！");
                    return;
                }
                leavePresenter.deleteLeave(leaveReq, isTeacher);
            }
        });
    }

    // Track which radio group holds the selection, so that only one of them stays checked
    boolean teacherChecked = false;
    /**
     * Starts false for students and is set true in initView for teachers.
     */
    boolean studentChecked;

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    public void setStudentCheckins(List<StudentCheckinRecord> studentCheckins) {
        // Null or empty input leaves the picker lists unchanged.
        if (studentCheckins == null || studentCheckins.isEmpty()) {
            return;
        }
        // Flattens each record's studentList into the two parallel lists and skips records whose
        // list is null.
        for (StudentCheckinRecord checkinRecord : studentCheckins) {
            List<StudentBean> list = checkinRecord.studentList;
            if (list != null) {
                for (StudentBean studentBean : list) {
                    studentNames.add(studentBean.studentName);
                    students.add(studentBean);
                }
            }

        }

    }

    @Override
    public void setTakeLeave(LeaveListBean.LeaveBean record) {
        // A null record leaves the form at its defaults.
        if (record != null) {
            // Students restore the student identity into leaveReq; teachers only show the staff
            // name.
            if (!isTeacher) {
                leaveReq.classId = record.classId;
                leaveReq.schoolId = record.schoolId;
                leaveReq.studentId = record.studentId;
                leaveReq.studentName = record.studentName;

                tvName.setText(leaveReq.studentName);
            }else{
                tvName.setText(record.staffName);
            }

            leaveReq.leaveId = record.leaveId;
            leaveReq.leaveType = record.leaveType;
            leaveReq.remark = record.remark;
            leaveReq.startLeaveDate = record.startLeaveDate;
            leaveReq.endLeaveDate = record.endLeaveDate;
            // Checking a radio button fires its group's listener, which writes the same code back
            // into leaveReq.leaveType and clears the other group. "02" maps to rbtnBorn for
            // teachers and to rbtnOther for students. Any code not listed checks rbtnOther1.
            switch (leaveReq.leaveType) {
                case "00":
                    rbtnSomething.setChecked(true);
                    break;
                case "01":
                    rbtnSickleave.setChecked(true);

                    break;
                case "04":
                    rbtnOutside.setChecked(true);

                    break;
                case "02":
                    if (isTeacher) {
                        rbtnBorn.setChecked(true);
                    } else {
                        rbtnOther.setChecked(true);
                    }
                    break;
                case "03":
                    rbtnYear.setChecked(true);
                    break;
                case "05":
                    rbtnSwap.setChecked(true);
                    break;
                case "06":
                    rbtnAtside.setChecked(true);
                    break;
                default:
                    rbtnOther1.setChecked(true);
                    break;
            }
            etReason.setText(record.remark);
            // Shown with spaces around ~, unlike the start~end form used in initView and the
            // calendar callback.
            tvDate.setText(record.startLeaveDate + " ~ " + record.endLeaveDate);
        }
    }

    @Override
    public void editTakeLeave(ApiResult result) {
        // Only success closes the page; on failure the form stays open for another try.
        ToastUtils.showShortToast(result.isSuccess() ? "提交成功！" : "提交失败！");
        if (result.isSuccess()) {
            finish();
        }
    }

    @Override
    public void delTakeLeave(ApiResult record) {
        // Follows the same pattern for revoke: a toast either way, and the page closes only on
        // success.
        ToastUtils.showShortToast(record.isSuccess() ? "撤销成功！" : "撤销失败！");
        if (record.isSuccess()) {
            finish();
        }
    }
}
