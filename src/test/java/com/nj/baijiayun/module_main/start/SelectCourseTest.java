/*
 * Opens the course list through the ARouter path "/main/select_course", which resolves to
 * SelectCourseActivity. The activity is then built from the captured intent. The test checks the
 * title, four course types and a first page of ten courses, a pull up that loads the remaining two
 * of twelve, and a type filter that narrows the list to three.
 */
package com.nj.baijiayun.module_main.start;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.ui.SelectCourseActivity;
import com.nj.baijiayun.testing.Drag;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectCourseTest {

    /**
     * Lays the list out the same way MainActivityTest.row does, then reads the text of the given
     * TextView in the child at that position.
     */
    static String text(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void routeOpensTheCourseListPagedAndFilteredByType() throws Exception {
        TestServers.loginAs("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // ARouter starts the activity through the application; the intent is taken from the shadow
        // and built by hand with Robolectric.
        ARouter.getInstance().build("/main/select_course").withInt("recommendId", 3).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectCourseActivity.class.getName(), intent.getComponent().getClassName());
        SelectCourseActivity activity = Robolectric.buildActivity(SelectCourseActivity.class, intent).setup().get();
        RecyclerView types = activity.findViewById(R.id.rv_course_type);
        RecyclerView courses = activity.findViewById(R.id.recycler_view);
        waitFor(() -> types.getAdapter().getItemCount() == 4 && courses.getAdapter().getItemCount() == 10);
        // the tab asks for page 1 when built and again when shown: let both answers arrive
        long settled = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals("选课中心", ((TextView) activity.getToolBar().findViewById(R.id.tv_title)).getText().toString());

        // a pull up brings the last two of the twelve courses
        Drag.pull(courses, -600);
        waitFor(() -> courses.getAdapter().getItemCount() == 12);
        // Loading more appends the new courses, so the first row is unchanged.
        assertEquals("绘本阅读 第1课", text(courses, 0, R.id.tv_title));

        // a type shows its three courses; tapping it again goes back to all of them
        types.measure(0, 0);
        types.layout(0, 0, 1000, 400);
        // Child 1 is the second type; the list then shows only that type's three courses.
        types.getChildAt(1).performClick();
        waitFor(() -> courses.getAdapter().getItemCount() == 3);
        assertEquals("音乐律动 第1课", text(courses, 0, R.id.tv_title));
    }
}
