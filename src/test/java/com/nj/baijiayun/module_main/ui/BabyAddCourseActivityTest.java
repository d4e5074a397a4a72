/*
 * Saves a weekly image timetable through BabyAddCourseActivity. Every teacher checkbox starts
 * checked, and the principal is unchecked here. A date range that is not a whole week is refused
 * with a toast and does not replace the valid week already picked. After two photos are picked,
 * submitting closes the screen, and the timetable found in the store carries the dates, theme,
 * image and remaining teacher. The second test shows a principal switched to another school being
 * refused at submit.
 */
package com.nj.baijiayun.module_main.ui;

import static com.nj.baijiayun.testing.Seen.whole;
import static com.nj.baijiayun.module_main.ui.MealsTesting.pick;
import static com.nj.baijiayun.module_main.ui.MealsTesting.photo;
import static com.nj.baijiayun.module_main.ui.MealsTesting.pickRange;
import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class BabyAddCourseActivityTest {

    @Test
    public void savesAWeekImageTimetableWithTheCheckedTeachers() throws Exception {
        TestServers.loginAs("13800000001");
        // With the image permissions already granted, the photo picker opens without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseAppActivity.IMAGE_PERMISSIONS);
        BabyAddCourseActivity a = Robolectric.buildActivity(BabyAddCourseActivity.class).setup().get();
        ViewGroup teachers = a.findViewById(R.id.fvg_teachers);
        // The two teacher checkboxes appear once the server's answer has arrived.
        waitFor(() -> teachers.getChildCount() == 2);
        CheckBox principal = (CheckBox) teachers.getChildAt(0);
        assertEquals("李园长", principal.getText().toString());
        assertTrue(principal.isChecked() && ((CheckBox) teachers.getChildAt(1)).isChecked());
        // Unchecking the principal leaves only 王老师, which is the teacher list saved below.
        principal.performClick();

        // week(2) gives "start~end"; splitting on "~" yields the week's first and last dates.
        String[] next = BabyCourseActivityTest.week(2).split("~");
        TextView date = a.findViewById(R.id.tv_date);
        assertTrue(whole(date) && "请选择日期".contentEquals(date.getHint()));
        date.performClick();
        // The end date is the start date with its day number, from index 8 on, plus one,
        // zero-padded to two digits; a two-day range is refused.
        pickRange(next[0], next[0].substring(0, 8) + String.format("%02d", Integer.parseInt(next[0].substring(8)) + 1));
        assertEquals("请选择一个正确的周日期范围！", ShadowToast.getTextOfLatestToast());
        date.performClick();
        pickRange(next[0], next[1]);
        // The label shows two spaces, then the start, " ~ " and the end.
        assertEquals("  " + next[0] + " ~ " + next[1], date.getText().toString());
        // A wrong range picked after it keeps the valid week, in the label and in what is saved.
        date.performClick();
        // A range from this week's end to the end of the following week is refused too.
        pickRange(next[1], BabyCourseActivityTest.week(3).split("~")[1]);
        assertEquals("请选择一个正确的周日期范围！", ShadowToast.getTextOfLatestToast());
        assertEquals("  " + next[0] + " ~ " + next[1], date.getText().toString());
        ((EditText) a.findViewById(R.id.et_week)).setText("第2周");
        ((EditText) a.findViewById(R.id.et_theme)).setText("认识夏天");

        BGASortableNinePhotoLayout photos = a.findViewById(R.id.ps_loayout);
        MealsTesting.tapPlus(photos);
        // Idling runs the main-thread work queued by the plus tap, so the picker is open before
        // photos are picked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        File dir = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pick(a, photo(dir, "week1.png", 0), photo(dir, "week2.png", 0));
        waitFor(() -> photos.getItemCount() == 2);
        a.findViewById(R.id.tv_submit).performClick();
        // The screen finishes only after the save succeeds.
        waitFor(a::isFinishing);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());

        Store.Timetable saved = null;
        // Finds the timetable for class 101 that starts on the picked week; if more than one
        // matches, the last one wins.
        for (Store.Timetable t : TestServers.start().store().timetables) {
            if (t.classId == 101 && t.startDate.equals(next[0])) saved = t;
        }
        assertEquals(next[1], saved.endDate);
        assertEquals("01", saved.type);
        // The saved image URL points into the server's uploads/ folder.
        assertTrue(saved.imageUrl, saved.imageUrl.contains("uploads/"));
        assertEquals(40, saved.imageWidth);
        assertEquals("认识夏天", saved.content.getAsJsonObject("otherValue").get("theme").getAsString());
        assertEquals("[\"王老师\"]", saved.content.getAsJsonObject("otherValue").get("teacherList").toString());
    }

    @Test
    public void refusesWithoutSchoolAccess() {
        UserInfoBean principal = TestServers.loginAs("13800000000");
        principal.setSchoolId(1002); // switched to the other school, not the default one
        UserManager.getInstance().saveUser(principal);
        BabyAddCourseActivity a = Robolectric.buildActivity(BabyAddCourseActivity.class).setup().get();
        a.findViewById(R.id.tv_submit).performClick();
        // Submitting is refused with this toast and nothing is saved.
        assertEquals("非集团管理员功能!", ShadowToast.getTextOfLatestToast());
    }
}
