/*
 * Tests the ready-made comment screen. It is opened with grade ids, a theme JSON object whose
 * children are sub-themes, and a classes JSON array, and it reports back to its opener through its
 * result. One test picks a comment under a chosen sub-theme and checks that the result intent
 * carries the comment text with that sub-theme's id and name. The other presses the re-choose
 * control and gets RESULT_OK with no intent at all.
 */
package com.nj.baijiayun.module_main.ui;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** Picking a ready-made comment for a theme: the choice goes back to the opener. */
@RunWith(RobolectricTestRunner.class)
public class DynamicCommentActivityTest {

    @Test
    public void pickedCommentGoesBackWithItsTheme() {
        TestServers.loginAs("13800000001");
        // The theme is label 10 with sub-themes 11 and 12. The test later expects 12 back, so the
        // result names the sub-theme that was clicked, not the parent theme.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DynamicCommentActivity.class)
                .putIntegerArrayListExtra("gradeIds", new ArrayList<>(Arrays.asList(1)))
                .putExtra("theme", "{\"albumLabelId\":10,\"albumLabelName\":\"日常生活\",\"children\":["
                        + "{\"albumLabelId\":11,\"albumLabelName\":\"户外活动\"},{\"albumLabelId\":12,\"albumLabelName\":\"美术手工\"}]}")
                .putExtra("classes", "[{\"classId\":101,\"className\":\"小一班\"}]");
        DynamicCommentActivity a = Robolectric.buildActivity(DynamicCommentActivity.class, open).setup().get();
        String text = "宝贝的手工作品很有创意，动手能力越来越强了。";

        // The second sub-theme loads its own comments.
        waitFor(() -> PublishDynamicActivityTest.find(a.findViewById(R.id.fvg_subtheme), "美术手工") != null);
        PublishDynamicActivityTest.find(a.findViewById(R.id.fvg_subtheme), "美术手工").performClick();
        // The comment list fills asynchronously after the sub-theme click, so the test polls until
        // a row with the expected comment text exists.
        waitFor(() -> PublishDynamicActivityTest.find(a.findViewById(R.id.rv_comment), text) != null);
        ((RadioButton) PublishDynamicActivityTest.find(a.findViewById(R.id.rv_comment), text)).setChecked(true);
        // The okay button reports whichever comment is checked, so the radio button has to be
        // checked before the button is pressed.
        a.findViewById(R.id.btn_okay).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(text, result.getStringExtra("comment"));
        // 0 is the default when the extra is absent, so a missing labelId fails against the
        // expected 12.
        assertEquals(12, result.getIntExtra("labelId", 0));
        assertEquals("美术手工", result.getStringExtra("labelName"));
    }

    @Test
    public void rechooseGivesNoData() {
        TestServers.loginAs("13800000001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DynamicCommentActivity.class)
                .putIntegerArrayListExtra("gradeIds", new ArrayList<>(Arrays.asList(1)))
                .putExtra("theme", "{\"albumLabelId\":20,\"albumLabelName\":\"节日活动\",\"children\":[{\"albumLabelId\":21,\"albumLabelName\":\"六一\"}]}")
                .putExtra("classes", "[]");
        DynamicCommentActivity a = Robolectric.buildActivity(DynamicCommentActivity.class, open).setup().get();
        // The classes extra is an empty array here, and the screen still opens and accepts the
        // re-choose tap.
        a.findViewById(R.id.tv_rechoice).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Re-choosing sets RESULT_OK with no data intent. An opener must therefore handle null
        // data before it reads any extras.
        assertNull(shadowOf(a).getResultIntent());
    }
}
