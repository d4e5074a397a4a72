/*
 * Tests the message centre end to end against the test server. One screen lists message types with
 * unread badges. Opening a type shows its messages and marks them read. A message's link opens the
 * notice screen or the leave records of one student. Each test logs in, builds the activity and
 * waits for rows from the server before asserting, and read flags are checked straight in the
 * server's store.
 */
package com.nj.baijiayun.module_main.ui;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private static View rowWith(RecyclerView list, int id, String text) {
        // Only rows currently attached as children are searched; the first whose id view has
        // exactly text is returned, or null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.contentEquals(((TextView) row.findViewById(id)).getText())) return row;
        }
        return null;
    }

    private static boolean unread(String type) {
        for (Store.SysMessage m : TestServers.start().store().sysMessages) {
            // True while user 11 still has any unread system message with the given type code.
            if (m.userId == 11 && m.messageType.equals(type) && !m.read) return true;
        }
        return false;
    }

    @Test
    public void typesShowUnreadCountsReadingMarksThemAndARowOpensItsScreen() {
        TestServers.loginAs("13800000001");
        ActivityController<MyMessageActivity> controller = Robolectric.buildActivity(MyMessageActivity.class).setup();
        MyMessageActivity activity = controller.get();
        RecyclerView types = activity.findViewById(R.id.recycler_view);
        // Rows appear only after the server answers, so the test waits instead of reading the list
        // at once.
        waitFor(() -> rowWith(types, R.id.tv_title, "活动通知") != null);
        View row = rowWith(types, R.id.tv_title, "活动通知");
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_red_tip)).getText().toString());
        assertEquals("六一节目投票开始了", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyMessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Opening the type is expected to mark its messages read on the server, so the test waits
        // until the store shows none unread for type "06".
        waitFor(() -> !unread("06"));
        // Pausing and resuming runs the activity's resume path again, after which the badge of the
        // now-read type must be GONE.
        controller.pause().resume();
        waitFor(() -> rowWith(types, R.id.tv_title, "活动通知").findViewById(R.id.tv_red_tip).getVisibility() == View.GONE);

        MyMessageDetailActivity messages = Robolectric.buildActivity(MyMessageDetailActivity.class, detail).setup().get();
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        // The detail list for this type must hold exactly two messages.
        waitFor(() -> list.getChildCount() == 2);
        rowWith(list, R.id.tv_content, "春季亲子运动会开始报名了").findViewById(R.id.tv_more).performClick();
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(MyNoticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("selected", -1));
        // Following the link leaves the "07" messages unread, unlike opening a type in the list
        // above.
        assertTrue(unread("07"));
    }

    @Test
    @Config(qualifiers = "h1400dp")
    public void aLeaveMessageOpensItsStudentsLeaves() {
        TestServers.loginAs("13800000001");
        MyMessageActivity activity = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.recycler_view);
        waitFor(() -> rowWith(types, R.id.tv_title, "请假通知") != null);
        rowWith(types, R.id.tv_title, "请假通知").performClick();
        MyMessageDetailActivity messages = Robolectric.buildActivity(MyMessageDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        waitFor(() -> rowWith(list, R.id.tv_content, "赵小刚的家长提交了请假申请") != null);
        rowWith(list, R.id.tv_content, "赵小刚的家长提交了请假申请").findViewById(R.id.tv_more).performClick();

        TakeLeaveRecordActivity leaves = Robolectric.buildActivity(TakeLeaveRecordActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        RecyclerView records = leaves.findViewById(R.id.recycler_view);
        waitFor(() -> records.getChildCount() > 0);
        // Every laid-out leave record must name the same student, which shows the screen was
        // opened for that student only.
        for (int i = 0; i < records.getChildCount(); i++) {
            assertEquals("请假人：赵小刚", ((TextView) records.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
    }
}
