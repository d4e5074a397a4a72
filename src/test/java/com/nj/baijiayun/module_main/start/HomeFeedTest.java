package com.nj.baijiayun.module_main.start;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.ui.CameraListActivity;
import com.nj.baijiayun.module_main.ui.PublishDynamicActivity;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /** The number of praises (or comments) over all posts, or of posts (field null). */
    static int count(Store store, String field) {
        int n = 0;
        for (JsonObject d : store.dynamics) n += field == null ? 1 : d.getAsJsonArray(field).size();
        return n;
    }

    static PopupWindow popup() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The feed's row of the post by name. */
    static View postBy(RecyclerView feed, String name) {
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            View row = MainActivityTest.row(feed, i);
            if (row != null && name.equals(((TextView) row.findViewById(R.id.tv_uname)).getText().toString())) return row;
        }
        return null;
    }

    /** On a parent's post a second praise is kept once, and an own comment has 删除 once the feed reloads. */
    @Test
    public void praiseTwiceAndCommentOnAParentsPost() {
        TestServers.loginAs("13800000001");
        JsonObject post = TestServers.start().store().dynamics.stream().filter(d -> d.get("activityId").getAsInt() == 5002).findFirst().get();
        post.add("babyActivityPraiseResps", new JsonArray());
        post.add("babyActivityComments", new JsonArray());
        MainActivity activity = MainActivityTest.start();
        RecyclerView feed = activity.findViewById(R.id.rv_dynamic);
        waitFor(() -> postBy(feed, "刘爸爸") != null);
        for (String shown : new String[]{"王老师", "王老师,王老师"}) {
            postBy(feed, "刘爸爸").findViewById(R.id.iv_more).performClick();
            popup().getContentView().findViewById(R.id.ll_praise).performClick();
            waitFor(() -> shown.equals(((TextView) postBy(feed, "刘爸爸").findViewById(R.id.plv_praises)).getText().toString()));
        }
        assertEquals(1, post.getAsJsonArray("babyActivityPraiseResps").size());

        postBy(feed, "刘爸爸").findViewById(R.id.iv_more).performClick();
        popup().getContentView().findViewById(R.id.ll_comment).performClick();
        ((EditText) activity.findViewById(R.id.et_comment)).setText("风筝飞得真高");
        activity.findViewById(R.id.tv_send_comment).performClick();
        waitFor(() -> post.getAsJsonArray("babyActivityComments").size() == 1);
        RecyclerView again = MainActivityTest.start().findViewById(R.id.rv_dynamic);
        waitFor(() -> postBy(again, "刘爸爸") != null);
        ViewGroup comments = postBy(again, "刘爸爸").findViewById(R.id.lv_comments);
        assertTrue(((TextView) comments.getChildAt(0)).getText().toString().endsWith("风筝飞得真高    删除"));
    }

    @Test
    public void praiseCommentAndDeleteAnOwnPost() {
        TestServers.loginAs("13800000001");
        Store store = TestServers.start().store();
        MainActivity activity = MainActivityTest.start();
        RecyclerView feed = activity.findViewById(R.id.rv_dynamic);
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        View first = MainActivityTest.row(feed, 0);
        int praises = count(store, "babyActivityPraiseResps");

        first.findViewById(R.id.iv_more).performClick();
        popup().getContentView().findViewById(R.id.ll_praise).performClick();
        waitFor(() -> count(store, "babyActivityPraiseResps") != praises);

        int comments = count(store, "babyActivityComments");
        first.findViewById(R.id.iv_more).performClick();
        popup().getContentView().findViewById(R.id.ll_comment).performClick();
        EditText comment = activity.findViewById(R.id.et_comment);
        activity.findViewById(R.id.tv_send_comment).performClick();
        assertEquals(activity.getString(R.string.please_input_text), ShadowToast.getTextOfLatestToast());
        StringBuilder tooLong = new StringBuilder();
        for (int i = 0; i < 210; i++) tooLong.append('好');
        comment.setText(tooLong);
        assertEquals(200, comment.getText().length());
        comment.setText("今天的作品真棒");
        activity.findViewById(R.id.tv_send_comment).performClick();
        waitFor(() -> count(store, "babyActivityComments") == comments + 1);

        activity.findViewById(R.id.tv_publish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_video).performClick();
        Intent publish = MainActivityTest.next();
        assertEquals(PublishDynamicActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals("01", publish.getStringExtra("srcType"));
        activity.findViewById(R.id.tv_camera).performClick();
        assertEquals(CameraListActivity.class.getName(), MainActivityTest.next().getComponent().getClassName());
        activity.findViewById(R.id.tv_data_scan).performClick();
        assertEquals("数据看板", MainActivityTest.next().getStringExtra("title"));

        int posts = count(store, null);
        first.findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_okay).performClick();
        waitFor(() -> count(store, null) == posts - 1);
    }
}
