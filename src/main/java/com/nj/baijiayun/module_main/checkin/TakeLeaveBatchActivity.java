/*
 * Form for filing one leave request for several students at once, drawn from the classes whose ids
 * arrive in the activity intent. initData builds the leave request and the student query. loadData
 * sends the query to the check-in presenter, whose setStudentCheckins stores the records the
 * student picker receives. The student picker, the date-range calendar and the leave-type radio
 * group each write into leaveReq. Submit checks permission, students, dates and reason, in that
 * order, before handing leaveReq to the leave presenter. editTakeLeave reports the outcome and
 * closes the host activity on success.
 */
package com.nj.baijiayun.module_main.checkin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanrerio.dialog.CalendarRangeDialog;
import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.LeaveListBean;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.res.AddLeaveReq;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.contract.CheckinListView;
import com.nj.baijiayun.module_main.contract.LeaveView;
import com.nj.baijiayun.module_main.dialog.TakeLeaveDialog;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.helper.EditTextLimiter;
import com.nj.baijiayun.module_main.presenter.StudentCheckinPresenter;
import com.nj.baijiayun.module_main.presenter.TakeLeavePresenter;
import com.nj.baijiayun.module_public.bean.StudentBean;
import com.nj.baijiayun.module_public.bean.StudentBeanReq;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.List;

public class TakeLeaveBatchActivity extends BaseFragment<TakeLeavePresenter> implements LeaveView, CheckinListView {
    /**
     * Used only to load the students and their check-in records for the chosen classes.
     */
    private StudentCheckinPresenter checkinPresenter = new StudentCheckinPresenter(this);
    /**
     * Used only to submit the batch leave request.
     */
    private TakeLeavePresenter takeLeavePresenter = new TakeLeavePresenter(this);

    private EditText reasonEditText;
    private TextView studentNameView, dateView, limitView;
    private RadioGroup leaveTypeGroup;
    /**
     * The picker's last result; the picker receives it again each time it opens.
     */
    private List<StudentBean> students;
    private List<Integer> classIds;
    private AddLeaveReq leaveReq;
    private CheckinReq checkinReq;
    /**
     * Null until setStudentCheckins arrives, so the picker can be opened with null records before
     * then.
     */
    private List<StudentCheckinRecord> checkinRecords;
    private TakeLeaveDialog takeLeaveDialog;
    private CalendarRangeDialog calendarDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        students = new ArrayList<>();
        leaveReq = new AddLeaveReq();
        checkinReq = new CheckinReq();
        classIds = getActivity().getIntent().getIntegerArrayListExtra("classIds");
        // A missing classIds extra becomes an empty list, so later code never sees null.
        classIds = classIds == null ? new ArrayList<>() : classIds;
        // The school id comes from the logged-in user's info.
        leaveReq.schoolId = UserManager.getInstance().getUserInfo().getSchoolId();
        // The student query and the leave request share the same class id list.
        checkinReq.classIds = classIds;
        takeLeaveDialog = new TakeLeaveDialog(getContext());
        calendarDialog = new CalendarRangeDialog(getContext());
    }

    @Override
    public void loadData() {
        // Returns early if initData has not yet built the query.
        if (checkinReq == null) {
            return;
        }
        checkinPresenter.loadStudents(checkinReq);
    }

    @Override
    public void registerListener() {
        studentNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takeLeaveDialog.showWithRecords(students, checkinRecords, new TakeLeaveDialog.OnLeaveSubmitListener() {
                    @Override
                    public void onSubmit(List<StudentBean> list) {
                        students = list;
                        StringBuffer s = new StringBuffer();
                        // The request's student list is cleared before it is rebuilt, so each pick
                        // replaces the previous one instead of adding to it.
                        leaveReq.getStudents().clear();
                        int index = 0;
                        for (StudentBean studentBean : list) {
                            leaveReq.getStudents().add(new StudentBeanReq(studentBean.classId, studentBean.studentId, studentBean.studentName));
                            // Only the last name gets no trailing comma: picking A, B and C gives
                            // "A,B,C".
                            s.append(++index == list.size() ? studentBean.studentName : studentBean.studentName + ",");
                        }

                        studentNameView.setText(s.toString());

                    }
                });

            }
        });
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarDialog.selectRange(new CalendarRangeDialog.OnRangeSelectListener() {
                    @Override
                    public void onRangeSelected(String startDate, String endDate) {
                        leaveReq.startLeaveDate = startDate;
                        leaveReq.endLeaveDate = endDate;
                        // The start and end dates are shown joined by "~".
                        dateView.setText(startDate + "~" + endDate);
                    }
                });
            }
        });
        leaveTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {


                // Maps the checked button to a leave-type code: "00", "01", or "02" for any other
                // id.
                if (i == R.id.rbtn_something) {
                    leaveReq.leaveType = "00";
                } else if (i == R.id.rbtn_sickleave) {
                    leaveReq.leaveType = "01";
                } else {
                    leaveReq.leaveType = "02";
                }
            }
        });
        reasonEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Re-applies the 100-character limit on every change and updates limitView.
                EditTextLimiter.applyMaxLength(reasonEditText, 100, limitView);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        rootView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each check shows a toast and stops at the first failure, so nothing is sent
                // until permission, students, dates and reason are all present.
                if (!UserManager.getInstance().hasSchoolAccess()) {
                    ToastUtils.showShortToast("无操作权限");
                    return;
                }
                // Both the name label and the request's student list must be non-empty.
                if (studentNameView.getText() == null || studentNameView.getText().equals("") || leaveReq.getStudents().isEmpty()) {
                    ToastUtils.showShortToast("请选择学生！");
                    return;
                }

                if (StringUtils2.isEmpty(leaveReq.startLeaveDate) || StringUtils2.isEmpty(leaveReq.endLeaveDate)) {
                    ToastUtils.showShortToast("请选择请假日期范围");
                    return;
                }
                if (reasonEditText.getText() == null || reasonEditText.getText().toString().equals("")) {
                    // The field's hint text is used as the prompt when the reason is empty.
                    ToastUtils.showShortToast(reasonEditText.getHint().toString());
                    return;
                }
                // The reason text is copied into leaveReq only at submit time, not as the user
                // types.
                leaveReq.remark = reasonEditText.getText().toString();
                takeLeavePresenter.addBatchLeave(leaveReq);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_takeleave_batch;
    }


    @Override
    public void setTakeLeave(LeaveListBean.LeaveBean rows) {

    }

    @Override
    public void editTakeLeave(ApiResult retObj) {
        ToastUtils.showShortToast(retObj.isSuccess() ? "提交成功！" : "提交失败！");
        if (retObj.isSuccess()) {
            // On success the whole host activity closes; on failure the form stays open for
            // another try.
            getActivity().finish();
        }
    }

    @Override
    public void delTakeLeave(ApiResult retObj) {
    }

    @Override
    public void setStudentCheckins(List<StudentCheckinRecord> studentCheckinBeans) {
        checkinRecords = studentCheckinBeans == null ? new ArrayList<>() : studentCheckinBeans;
    }

    @Override
    protected void initView(View view) {
        studentNameView = view.findViewById(R.id.tv_name);
        reasonEditText = view.findViewById(R.id.et_reason);
        dateView = view.findViewById(R.id.tv_date);


        // Both dates default to today, so the date check passes without opening the calendar. This
        // step uses leaveReq, so initData must run first.
        String today = DateUtils.getCurrentDate();
        leaveReq.startLeaveDate = today;
        leaveReq.endLeaveDate = today;
        dateView.setText(today + "~" + today);
        limitView = view.findViewById(R.id.tv_limit);
        leaveTypeGroup = view.findViewById(R.id.rg_student);
    }


    @Override
    public boolean isLazyLoad() {
        return false;
    }


}
