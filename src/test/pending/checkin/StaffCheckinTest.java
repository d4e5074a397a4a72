package com.nj.baijiayun.module_main.checkin;

import static com.nj.baijiayun.module_main.checkin.CheckinTesting.list;
import static com.nj.baijiayun.module_main.checkin.CheckinTesting.tab;
import static com.nj.baijiayun.module_main.checkin.CheckinTesting.text;
import static com.nj.baijiayun.module_main.checkin.CheckinTesting.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.ui.MyCheckinActivity;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class StaffCheckinTest {

    @Test
    public void staffOfTheDayByStatus() {
        MyCheckinActivity activity = CheckinTesting.open().get();
        TeacherCheckinFragment fragment = tab(activity, 1);
        View view = fragment.getView();
        waitFor(() -> "总人数：3人".equals(text(view, R.id.tv_total)));
        assertEquals("实到：1人", text(view, R.id.tv_signed));
        assertEquals("缺勤：2人", text(view, R.id.tv_leaves));

        RecyclerView absent = list(fragment, 0);
        waitFor(() -> absent.getChildCount() == 2);
        assertEquals("李园长", text(absent.getChildAt(0), R.id.tv_name));
        assertEquals("张老师", text(absent.getChildAt(1), R.id.tv_name));
        RecyclerView present = list(fragment, 1);
        waitFor(() -> present.getChildCount() == 1);
        assertEquals("王老师", text(present.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void ownCalendarByMonthAndTodaysScans() {
        MyCheckinActivity activity = CheckinTesting.open().get();
        CalendarCheckinFragment fragment = tab(activity, 2);
        View view = fragment.getView();
        String month = new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime());
        long signed = TestServers.start().store().attendances.stream()
                .filter(a -> a.staffId == 11 && a.day.startsWith(month)).count();
        waitFor(() -> text(view, R.id.tv_info).startsWith("本月已签到" + signed + "天"));
        RecyclerView records = view.findViewById(R.id.rv_record);
        waitFor(() -> records.getChildCount() == 1);
        assertEquals(Store.today() + " 07:55:00", text(records.getChildAt(0), R.id.tv_date));
        assertEquals("36.5", text(records.getChildAt(0), R.id.tv_temp));

        view.findViewById(R.id.iv_prev).performClick();
        Calendar prev = Calendar.getInstance();
        prev.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(prev.getTime()), text(view, R.id.tv_date));
        waitFor(() -> text(view, R.id.tv_info).startsWith("本月已签到0天") && records.getChildCount() == 0);
        view.findViewById(R.id.iv_next).performClick();
        waitFor(() -> text(view, R.id.tv_info).startsWith("本月已签到" + signed + "天") && records.getChildCount() == 1);
    }
}
