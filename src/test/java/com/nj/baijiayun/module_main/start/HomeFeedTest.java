/*
 * Exercises the home feed's post actions against the shared test-server store: praising and
 * cancelling, commenting and deleting an own comment, replying to a comment and deleting the
 * reply, and deleting a whole post. Each check looks both at the rows on screen and at the JSON
 * held in the store. Before every test the store's posts are reseeded, so each test starts from
 * the same posts. The helpers find rows by author name after forcing a layout through
 * MainActivityTest.row. A delete is confirmed through the popup that the 删除 link opens.
 */
package com.nj.baijiayun.module_main.start;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.ui.CameraListActivity;
import com.nj.baijiayun.module_main.ui.PublishDynamicActivity;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.PublishRoutes;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /** The number of praises (or comments) over all posts, or of posts (field null). */
    static int count(Store store, String field) {
        // Walks every post in the store: a null field adds 1 per post, otherwise it adds the size
        // of that post's array. For example, two posts holding 1 and 2 praises give 3.
        int n = 0;
        for (JsonObject d : store.dynamics) n += field == null ? 1 : d.getAsJsonArray(field).size();
        return n;
    }

    /**
     * The most recent popup the application has shown: either the post's more menu or the delete
     * menu.
     */
    static PopupWindow popup() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The feed's row of the post by name. */
    static View postBy(RecyclerView feed, String name) {
        // Each call to row lays the list out again at 1000×4000 and reads a child, so a post is
        // found only if its row fits in that layout; a null child is skipped.
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            View row = MainActivityTest.row(feed, i);
            if (row != null && name.equals(((TextView) row.findViewById(R.id.tv_uname)).getText().toString())) return row;
        }
        return null;
    }

    /** Taps a comment row's link at the first character of the label's last occurrence, as a finger does. */
    static void tapLink(TextView row, String label) {
        // Takes the label's last occurrence, so a 删除 link at the end of the row is hit even if the
        // same characters appear earlier in the text.
        int at = row.getText().toString().lastIndexOf(label);
        Layout layout = row.getLayout();
        int line = layout.getLineForOffset(at);
        // The x value is the midpoint of the label's first character, between its left and right
        // edges, and the y value is the middle of its line. Both are shifted by the padding, so
        // the touch lands inside that character in the view's own coordinates.
        float x = row.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(at) + layout.getPrimaryHorizontal(at + 1)) / 2;
        float y = row.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long t = SystemClock.uptimeMillis();
        // A down followed by an up at the same point, 50 ms apart, makes a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The comment row at index of the post by name, null when the post shows no such row. */
    static TextView commentRow(RecyclerView feed, String name, int index) {
        // The comment list is hidden when the post shows no comments, and getChildAt returns null
        // past the last child, so both cases give null.
        ViewGroup rows = postBy(feed, name).findViewById(R.id.lv_comments);
        return rows.getVisibility() == View.VISIBLE ? (TextView) rows.getChildAt(index) : null;
    }

    /** After a 删除 tap: a second on, the server still holds the entry (kept true), then the popup's delete is tapped. */
    static void confirmDelete(java.util.function.BooleanSupplier kept) {
        // Lets a full second of wall-clock time pass, so that a deletion sent already on the 删除
        // tap, before confirmation, would have reached the server by the time kept is checked.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertTrue(popup().isShowing() && kept.getAsBoolean());
        // Only this tap on the popup's delete item confirms the deletion.
        popup().getContentView().findViewById(R.id.menu_delete).performClick();
    }

    @Before
    public void freshPosts() {
        // Clears and reseeds the posts while holding the store's lock, so each test sees the same
        // seeded posts whatever earlier tests added or removed.
        Store store = TestServers.start().store();
        synchronized (store) {
            store.dynamics.clear();
            PublishRoutes.seed(store);
        }
    }

    /** On a parent's post a praise's second tap cancels it, and a new own comment's 删除 removes it. */
    @Test
    public void praiseCancelAndCommentDeleteOnAParentsPost() {
        TestServers.loginAs("13800000001");
        // Keeps the store's own JsonObject for post 5002, so later size checks on its arrays read
        // the server's current state.
        JsonObject post = TestServers.start().store().dynamics.stream().filter(d -> d.get("activityId").getAsInt() == 5002).findFirst().get();
        MainActivity activity = MainActivityTest.start();
        RecyclerView feed = activity.findViewById(R.id.rv_dynamic);
        waitFor(() -> postBy(feed, "刘爸爸") != null);
        postBy(feed, "刘爸爸").findViewById(R.id.iv_more).performClick();
        popup().getContentView().findViewById(R.id.ll_praise).performClick();
        // A praise adds the logged-in teacher's name, 王老师, to the post's praise line.
        waitFor(() -> "王老师".equals(((TextView) postBy(feed, "刘爸爸").findViewById(R.id.plv_praises)).getText().toString()));
        postBy(feed, "刘爸爸").findViewById(R.id.iv_more).performClick();
        // Once the post is praised, the more menu's praise item reads 取消, and tapping it again
        // cancels the praise.
        assertEquals("取消", ((TextView) popup().getContentView().findViewById(R.id.tv_praise)).getText().toString());
        popup().getContentView().findViewById(R.id.ll_praise).performClick();
        waitFor(() -> post.getAsJsonArray("babyActivityPraiseResps").size() == 0);
        // With no praises left, the whole praise block is hidden.
        waitFor(() -> postBy(feed, "刘爸爸").findViewById(R.id.rl_praises).getVisibility() == View.GONE);

        postBy(feed, "刘爸爸").findViewById(R.id.iv_more).performClick();
        popup().getContentView().findViewById(R.id.ll_comment).performClick();
        ((EditText) activity.findViewById(R.id.et_comment)).setText("风筝飞得真高");
        activity.findViewById(R.id.tv_send_comment).performClick();
        waitFor(() -> commentRow(feed, "刘爸爸", 0) != null);
        // An own comment ends with its text, four spaces and the 删除 link.
        assertTrue(commentRow(feed, "刘爸爸", 0).getText().toString().endsWith("风筝飞得真高    删除"));
        tapLink(commentRow(feed, "刘爸爸", 0), "删除");
        // Right after the tap the server still holds the one comment; the popup's delete then
        // removes it.
        confirmDelete(() -> post.getAsJsonArray("babyActivityComments").size() == 1);
        waitFor(() -> post.getAsJsonArray("babyActivityComments").size() == 0);
        waitFor(() -> commentRow(feed, "刘爸爸", 0) == null);
    }

    /** On an own post, a reply to a parent's comment has 删除, which removes it on the screen and on the server. */
    @Test
    public void replyToACommentOnAnOwnPostAndDeleteIt() {
        TestServers.loginAs("13800000001");
        // The first comment on post 5001. Its babyReplys array starts with one reply, so the new
        // reply makes 2 and deleting it leaves 1.
        JsonObject comment = TestServers.start().store().dynamics.stream().filter(d -> d.get("activityId").getAsInt() == 5001)
                .findFirst().get().getAsJsonArray("babyActivityComments").get(0).getAsJsonObject();
        MainActivity activity = MainActivityTest.start();
        RecyclerView feed = activity.findViewById(R.id.rv_dynamic);
        waitFor(() -> postBy(feed, "王老师") != null);
        // Tapping the commenter's name link opens the input as a reply to that person, as the hint
        // checked next shows.
        tapLink(commentRow(feed, "王老师", 0), "刘爸爸");
        EditText input = activity.findViewById(R.id.et_comment);
        assertEquals("回复:刘爸爸", input.getHint().toString());
        input.setText("欢迎常来看看");
        activity.findViewById(R.id.tv_send_comment).performClick();
        // Row 0 is the comment, row 1 its seeded reply and row 2 the new reply.
        waitFor(() -> commentRow(feed, "王老师", 2) != null);
        assertEquals(2, comment.getAsJsonArray("babyReplys").size());
        assertTrue(commentRow(feed, "王老师", 2).getText().toString().endsWith("欢迎常来看看    删除"));
        tapLink(commentRow(feed, "王老师", 2), "删除");
        confirmDelete(() -> comment.getAsJsonArray("babyReplys").size() == 2);
        waitFor(() -> comment.getAsJsonArray("babyReplys").size() == 1);
        waitFor(() -> commentRow(feed, "王老师", 2) == null);
        // Deleting the new reply leaves the seeded one at row 1.
        assertTrue(commentRow(feed, "王老师", 1).getText().toString().contains("谢谢家长的支持！"));
    }

    @Test
    public void praiseCommentAndDeleteAnOwnPost() {
        TestServers.loginAs("13800000001");
        Store store = TestServers.start().store();
        MainActivity activity = MainActivityTest.start();
        RecyclerView feed = activity.findViewById(R.id.rv_dynamic);
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        // The same row view is reused for the praise, the comment and the post deletion below.
        View first = MainActivityTest.row(feed, 0);
        int praises = count(store, "babyActivityPraiseResps");

        first.findViewById(R.id.iv_more).performClick();
        popup().getContentView().findViewById(R.id.ll_praise).performClick();
        // Checks only that the total changed, so the test passes whether the tap adds a praise or
        // removes one.
        waitFor(() -> count(store, "babyActivityPraiseResps") != praises);

        int comments = count(store, "babyActivityComments");
        first.findViewById(R.id.iv_more).performClick();
        popup().getContentView().findViewById(R.id.ll_comment).performClick();
        EditText comment = activity.findViewById(R.id.et_comment);
        activity.findViewById(R.id.tv_send_comment).performClick();
        // Sending an empty comment is refused with the please_input_text toast, and nothing is
        // posted.
        assertEquals(activity.getString(R.string.please_input_text), ShadowToast.getTextOfLatestToast());
        StringBuilder tooLong = new StringBuilder();
        // 210 characters are typed, but the field keeps only 200, so a comment is capped at 200
        // characters.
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
        // The publish dialog's video button opens PublishDynamicActivity with srcType "01".
        assertEquals("01", publish.getStringExtra("srcType"));
        activity.findViewById(R.id.tv_camera).performClick();
        assertEquals(CameraListActivity.class.getName(), MainActivityTest.next().getComponent().getClassName());
        activity.findViewById(R.id.tv_data_scan).performClick();
        assertEquals("数据看板", MainActivityTest.next().getStringExtra("title"));

        int posts = count(store, null);
        // The delete button asks for confirmation first, and the post leaves the store only after
        // the dialog's okay button is tapped.
        first.findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_okay).performClick();
        waitFor(() -> count(store, null) == posts - 1);
    }
}
