package com.nj.baijiayun.module_main.checkin;

import static com.nj.baijiayun.module_main.checkin.CheckinTesting.list;
import static com.nj.baijiayun.module_main.checkin.CheckinTesting.tab;
import static com.nj.baijiayun.module_main.checkin.CheckinTesting.text;
import static com.nj.baijiayun.module_main.checkin.CheckinTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.ui.MyCheckinActivity;
import com.nj.baijiayun.module_main.ui.StudentCheckinActivity;
import com.nj.baijiayun.module_main.ui.TakeLeaveTabActivity;
import com.nj.baijiayun.testing.TestServers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class StudentCheckinTest {

    @After
    public void undoHandCheckins() {
        TestServers.start().store().attendances.removeIf(a -> a.studentId == 2004);
    }

    @Test
    public void showsTheDaysAttendanceByStatusAndAnotherDay() {
        MyCheckinActivity activity = CheckinTesting.open().get();
        StudentCheckinFragment fragment = tab(activity, 0);
        View view = fragment.getView();
        waitFor(() -> "实到：2人".equals(text(view, R.id.tv_signed)));
        assertEquals("请假：1人", text(view, R.id.tv_unsign));
        assertEquals("缺勤：1人", text(view, R.id.tv_leaves));
        assertEquals("总人数：4人", text(view, R.id.tv_total));

        RecyclerView absent = list(fragment, 0);
        waitFor(() -> absent.getChildCount() == 1);
        assertEquals("孙小丽", text(absent.getChildAt(0), R.id.tv_name));
        absent.getChildAt(0).findViewById(R.id.tv_reason).performClick();
        Intent leave = shadowOf(activity).getNextStartedActivity();
        assertEquals(TakeLeaveTabActivity.class.getName(), leave.getComponent().getClassName());
        assertEquals(2004, leave.getIntExtra("studentId", 0));
        assertEquals(1, leave.getIntExtra("index", 0));

        RecyclerView present = list(fragment, 1);
        waitFor(() -> present.getChildCount() == 2);
        assertEquals("刘小明", text(present.getChildAt(0), R.id.tv_name));
        present.getChildAt(0).findViewById(R.id.tv_phone).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());

        view.findViewById(R.id.tv_calendar).performClick();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        picker.getWheelLayout().setDefaultValue(DateEntity.target(lastYear.get(Calendar.YEAR), lastYear.get(Calendar.MONTH) + 1, 1));
        picker.getOkView().performClick();
        waitFor(() -> "缺勤：4人".equals(text(view, R.id.tv_leaves)));
        assertEquals("实到：0人", text(view, R.id.tv_signed));
        assertFalse(view.findViewById(R.id.tv_handlesign).isEnabled());
    }

    @Test
    public void registersAbsentStudentsByHand() {
        ActivityController<MyCheckinActivity> host = CheckinTesting.open();
        StudentCheckinFragment fragment = tab(host.get(), 0);
        fragment.getView().findViewById(R.id.tv_handlesign).performClick();
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        StudentCheckinActivity activity = Robolectric.buildActivity(StudentCheckinActivity.class, next).setup().get();
        RecyclerView students = activity.findViewById(R.id.recycler_view);
        waitFor(() -> students.getChildCount() == 1);
        assertEquals("孙小丽", text(students.getChildAt(0), R.id.tv_name));

        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择要签到的学生!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.cb_allin).performClick();
        assertEquals("已选1人", text(activity.getWindow().getDecorView(), R.id.tv_checknum));
        activity.findViewById(R.id.tv_submit).performClick();
        waitFor(activity::isFinishing);
        assertEquals("登记成功！", ShadowToast.getTextOfLatestToast());
        Store store = TestServers.start().store();
        assertTrue(store.attendances.stream().anyMatch(a -> a.studentId == 2004 && Store.today().equals(a.day)));

        host.pause().resume();
        waitFor(() -> "实到：3人".equals(text(fragment.getView(), R.id.tv_signed)));
        RecyclerView absent = list(fragment, 0);
        waitFor(() -> absent.getVisibility() == View.GONE);
    }
}
