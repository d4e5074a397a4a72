/*
 * Drives BabyCourseActivity under Robolectric against the test server, walking one screen through
 * weeks and classes. It waits for the current week's timetable, then steps back to a week that is
 * shown as an image, and tapping that image opens ImgPreviewActivity. It then steps forward
 * through the current week to an empty next week, comes back, switches to the second class, and
 * finally opens BabyAddCourseActivity from the title's right button. The week helper builds the
 * expected label for any week except the current one, which shows a fixed text.
 */
package com.nj.baijiayun.module_main.ui;

import static org.junit.Assert.assertFalse;
import static com.nj.baijiayun.module_main.ui.MealsTesting.pickDropDown;
import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.ui.ImgPreviewActivity;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class BabyCourseActivityTest {

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Monday and Sunday of the week weeks from this one, "start~end". */
    static String week(int weeks) {
        Calendar c = Calendar.getInstance();
        int dow = c.get(Calendar.DAY_OF_WEEK);
        // The offset lands on this week's Monday. On a Wednesday, DAY_OF_WEEK is 4, so MONDAY (2)
        // minus 4 moves back two days. A Sunday is 1, which would give plus one and reach the next
        // Monday, so it moves back six days instead. Each week adds seven days, so week(-1) on
        // that Wednesday goes back nine days.
        c.add(Calendar.DAY_OF_MONTH, (dow == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dow) + 7 * weeks);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String start = f.format(c.getTime());
        // Six days on from the Monday is that week's Sunday.
        c.add(Calendar.DAY_OF_MONTH, 6);
        return start + "~" + f.format(c.getTime());
    }

    @Test
    public void showsTheWeekOtherWeeksAnotherClassAndTheImageLarge() {
        TestServers.loginAs("13800000000");
        BabyCourseActivity a = Robolectric.buildActivity(BabyCourseActivity.class).setup().get();
        assertEquals("本周课表", text(a.findViewById(R.id.tv_week)));
        View table = a.findViewById(R.id.ll_table), image = a.findViewById(R.id.iv_course);
        View empty = a.findViewById(R.id.ll_emptyView);
        waitFor(() -> "小一班本周课表".equals(text(a.findViewById(R.id.tv_name))));
        assertEquals("主题：认识春天", text(a.findViewById(R.id.tv_theme)));
        assertEquals("设计人：王老师", text(a.findViewById(R.id.tv_design)));
        ViewGroup grid = a.findViewById(R.id.ll_timetable);
        assertEquals("早操", text(((ViewGroup) grid.getChildAt(2)).getChildAt(0)));
        assertEquals("语言", text(((ViewGroup) grid.getChildAt(4)).getChildAt(0)));

        a.findViewById(R.id.iv_prev).performClick();
        waitFor(() -> image.getVisibility() == View.VISIBLE);
        assertEquals(week(-1), text(a.findViewById(R.id.tv_week)));
        assertEquals(View.GONE, table.getVisibility());
        assertFalse(a.findViewById(R.id.tv_design).isShown());
        image.performClick();
        // Taking the started intent removes it from the shadow's queue, so the check at the end
        // sees only the intent from the right button.
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(ImgPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringExtra("url").endsWith("static/placeholder.png"));

        a.findViewById(R.id.iv_next).performClick();
        waitFor(() -> table.getVisibility() == View.VISIBLE);
        assertEquals("本周课表", text(a.findViewById(R.id.tv_week)));
        a.findViewById(R.id.iv_next).performClick();
        // The week after the current one has nothing to show, so its empty view appears.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(week(1), text(a.findViewById(R.id.tv_week)));

        a.findViewById(R.id.iv_prev).performClick();
        // Waiting for the empty view to hide first means the next wait can only pass on the answer
        // for the newly picked class.
        waitFor(() -> empty.getVisibility() == View.GONE);
        pickDropDown(a.findViewById(R.id.ddlv_class), 1);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("中一班", text(a.findViewById(R.id.text)));

        a.findViewById(R.id.tv_right).performClick();
        assertEquals(BabyAddCourseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
