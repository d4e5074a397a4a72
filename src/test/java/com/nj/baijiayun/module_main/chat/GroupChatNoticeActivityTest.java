/*
 * Opens GroupChatNoticeActivity on tab 2 for class 101 and checks its questionnaire list. One test
 * forwards a questionnaire and reads the result from the Store's notice list. The other recreates
 * the activity and only waits for the questionnaire radio buttons to show again.
 */
package com.nj.baijiayun.module_main.chat;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_main.ui.GroupChatNoticeActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupChatNoticeActivityTest {

    /** Opened as the group chat's 问卷 button opens it; the admin forwards the first questionnaire. */
    @Test
    public void forwardsSelectedQuestionnaireIntoTheGroup() {
        TestServers.loginAs("13800000000");
        List<JsonObject> affiches = TestServers.start().store().affiches;
        // Counted before forwarding so the test can check that exactly one notice is added.
        int before = affiches.size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatNoticeActivity.class)
                .putExtra("selected", 2).putExtra("classId", 101);
        GroupChatNoticeActivity a = Robolectric.buildActivity(GroupChatNoticeActivity.class, intent).setup().get();

        a.findViewById(R.id.btn_okay).performClick();
        // Confirming with nothing selected is refused with a toast.
        assertEquals("请选择要转发的公告！", ShadowToast.getTextOfLatestToast());

        // The rows arrive from the server; the lambda clicks the first shown RadioButton among the
        // pager's focusable views and reports true, so the wait repeats until one is there.
        waitFor(() -> {
            for (View v : a.findViewById(R.id.viewPager).getFocusables(View.FOCUS_DOWN)) {
                if (v instanceof RadioButton && v.isShown()) {
                    v.performClick();
                    return true;
                }
            }
            return false;
        });
        a.findViewById(R.id.btn_okay).performClick();
        waitFor(() -> "转发成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = affiches.get(affiches.size() - 1);
        assertEquals(before + 1, affiches.size());
        // busType "02" and the title identify the forwarded notice as the questionnaire that was
        // picked.
        assertEquals("02", sent.getAsJsonObject("afficheContent").get("busType").getAsString());
        assertEquals("膳食满意度问卷", sent.getAsJsonObject("afficheContent").get("title").getAsString());
    }

    /** Re-created by the system (as after a rotation), the shown tab lists its questionnaires again. */
    @Test
    public void listsTheTabAgainAfterRecreate() {
        TestServers.loginAs("13800000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatNoticeActivity.class)
                .putExtra("selected", 2).putExtra("classId", 101);
        // recreate destroys the activity and builds a new instance from saved state, so the new
        // instance must load the shown tab's content again.
        GroupChatNoticeActivity a = Robolectric.buildActivity(GroupChatNoticeActivity.class, intent).setup().recreate().get();
        // The test passes once any shown RadioButton exists under the pager.
        waitFor(() -> {
            for (View v : a.findViewById(R.id.viewPager).getFocusables(View.FOCUS_DOWN)) {
                if (v instanceof RadioButton && v.isShown()) return true;
            }
            return false;
        });
    }
}
