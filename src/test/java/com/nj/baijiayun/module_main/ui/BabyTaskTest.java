/*
 * Exercises the parent-child task screens under Robolectric against the test server, whose Store
 * is reset to its seeded tasks and submissions before each test. The tests cover the task list
 * (paging, search, putting away, opening a task, filtering) and creating a task with photos from
 * the album and the camera plus recorded voices. They also cover the recorder dialog's back key,
 * playing and removing voices, reviewing a submission, listing submitters, editing a task, and
 * changing one review twice. Assertions read both the views and the Store's JSON objects, which
 * the server's answers update. Helpers lay out lists to read their rows, find views by text,
 * record a voice, and check that a file is a run of MP3 frames.
 */
package com.nj.baijiayun.module_main.ui;

import android.os.Looper;
import static com.nj.baijiayun.testing.Seen.whole;
import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nj.baijiayun.lib_http.client.HttpClient;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.testing.Drag;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.Store;
import standin.TasksRoutes;

/** Parent-child tasks: the list, creating and editing a task, one task's tabs. */
@RunWith(RobolectricTestRunner.class)
public class BabyTaskTest {
    /**
     * The running test server's Store; the tests read and change its JSON task and submission
     * lists directly.
     */
    private Store store;

    @Before
    public void setUp() {
        store = TestServers.start().store();
        TestServers.loginAs("13800000001");
        // Holding the store's lock makes the clear and reseed a single step for any other code
        // that locks the same store.
        synchronized (store) { // the seeded tasks again, whatever earlier tests changed
            store.homeworks.clear();
            store.homeworkCommits.clear();
            TasksRoutes.seed(store);
        }
    }

    @Test
    public void listPagedSearchFilterAndPutAway() throws Exception {
        synchronized (store) { // ten older tasks: twelve in all, two pages
            for (int i = 1; i <= 10; i++) {
                // deepCopy leaves task 6002 itself unchanged, while each copy gets its own id from
                // 6901 to 6910 and its own createTime.
                JsonObject old = homework(6002).deepCopy();
                old.addProperty("homeworkId", 6900 + i);
                old.addProperty("createTime", "2020-01-" + (10 + i) + " 09:00:00");
                store.homeworks.add(old);
            }
        }
        // HomeItemClickListener's "亲子任务" item: a plain Intent.
        ActivityController<BabyTaskActivity> screen = Robolectric.buildActivity(BabyTaskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BabyTaskActivity.class)).setup();
        BabyTaskActivity a = screen.get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // The API client's OkHttp dispatcher. A running count of zero means no request is in
        // flight, so the waits pair it with the row count to be sure no later load is still
        // arriving.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) HttpClient.getInstance().getApiClient().callFactory()).dispatcher();
        // the first page of 10, loaded in onCreate and again in onResume: both in before a search
        waitFor(() -> rv.getAdapter().getItemCount() == 10 && calls.runningCallsCount() == 0);
        // More at the list's end: all twelve. Back on the screen it starts again from page one.
        Drag.pull(rv, -600);
        waitFor(() -> rv.getAdapter().getItemCount() == 12 && calls.runningCallsCount() == 0);
        // Pausing and resuming runs onResume, which reloads from page one, so the count drops back
        // from twelve.
        screen.pause().resume();
        waitFor(() -> rv.getAdapter().getItemCount() != 12 && calls.runningCallsCount() == 0);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("[亲子阅读, 认识春天]", texts(rv, R.id.tv_title).subList(0, 2).toString());
        // Each row's button offers the opposite of the task's current state.
        assertEquals("[下架, 上架]", texts(rv, R.id.tv_up_down).subList(0, 2).toString());

        ((EditText) a.findViewById(R.id.et_keyword)).setText("阅读");
        a.findViewById(R.id.iv_search).performClick();
        waitFor(() -> texts(rv, R.id.tv_title).size() == 1);
        assertEquals("提交人数 1人", texts(rv, R.id.tv_commit_num).get(0));

        // Put it away: the server keeps it, the row now offers 上架.
        rv.getChildAt(0).findViewById(R.id.tv_up_down).performClick();
        waitFor(() -> "[上架]".equals(texts(rv, R.id.tv_up_down).toString()));
        // The store's isPutaway now reads "01", the same value the edit test expects after
        // toggling the switch.
        assertEquals("01", homework(6001).get("isPutaway").getAsString());

        // A row opens the task with its id, teacher and classes.
        rv.getChildAt(0).performClick();
        Intent scan = shadowOf(a).getNextStartedActivity();
        assertEquals(BabyTaskScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(6001, scan.getIntExtra("homeworkId", 0));
        // The teacher id passed on is the one the list row carries.
        assertEquals(11, scan.getIntExtra("teacherId", 0));

        // Filter: no class left ticked finds nothing.
        a.findViewById(R.id.iv_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((CompoundButton) find(filter.findViewById(R.id.fvg_class), "小一班")).setChecked(false);
        ((CompoundButton) filter.findViewById(R.id.cb_mine)).setChecked(true);
        // With that class unticked and cb_mine ticked, the filter matches no task.
        filter.findViewById(R.id.btn_okay).performClick();
        waitFor(() -> a.findViewById(R.id.ll_emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rv.getVisibility());
    }

    @Test
    public void createTaskWithPhotoAndVoice() throws Exception {
        // BabyTaskActivity's publish button: no extras.
        BabyTaskEditActivity a = Robolectric.buildActivity(BabyTaskEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BabyTaskEditActivity.class)).setup().get();
        a.findViewById(R.id.btn_submit).performClick();
        // Submit is refused with a toast while the title is empty.
        assertEquals("请输入任务主题！", ShadowToast.getTextOfLatestToast());

        // Visible classes: none ticked is refused.
        EditText title = a.findViewById(R.id.et_theme);
        title.setText("周末种豆芽");
        ((EditText) a.findViewById(R.id.et_content)).setText("记录豆芽每天的变化，敏感词");
        // The counter is the title's length over 500: the five characters typed give 5/500, just
        // as the four-character title gives 4/500 in the edit test.
        assertEquals("5/500", ((TextView) a.findViewById(R.id.tv_limit1)).getText().toString());
        a.findViewById(R.id.rl_classes).performClick();
        Dialog classes = ShadowDialog.getLatestDialog();
        // This is the same class dialog as the list filter, but here its cb_mine box is hidden.
        assertEquals(View.GONE, classes.findViewById(R.id.cb_mine).getVisibility());
        ((CompoundButton) find(classes.findViewById(R.id.fvg_class), "小一班")).setChecked(false);
        classes.findViewById(R.id.btn_okay).performClick();
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择可见班级！", ShadowToast.getTextOfLatestToast());
        // The dialog is reopened and the class ticked again so that the next submit can get past
        // this check.
        a.findViewById(R.id.rl_classes).performClick();
        ((CompoundButton) find(ShadowDialog.getLatestDialog().findViewById(R.id.fvg_class), "小一班")).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();

        // A photo from the album.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(BaseAppActivity.IMAGE_PERMISSIONS);
        // Both permissions are granted up front, so picking a photo and recording do not stop at a
        // permission request.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(BaseAppActivity.AUDIO_PERMISSIONS);
        File photo = MealsTesting.photo(a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "bean.png", 0);
        a.findViewById(R.id.tv_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo).performClick();
        MealsTesting.pick(a, photo);
        waitFor(() -> a.findViewById(R.id.ll_images).getVisibility() == View.VISIBLE);
        // Then one from the camera, which writes to the file the screen hands it.
        com.nj.baijiayun.testing.FileProviders.forget();
        a.findViewById(R.id.tv_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera).performClick();
        // The camera intent's EXTRA_OUTPUT is the Uri the screen created. The test writes a 40 by
        // 30 single-colour PNG there and reports RESULT_OK with no data, which is the result the
        // screen receives back from a camera app.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        try (OutputStream out = a.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(standin.Png.solid(40, 30, 0x336699));
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);

        // A voice recorded in the recorder dialog.
        a.findViewById(R.id.tv_audio).performClick();
        Dialog recorder = ShadowDialog.getLatestDialog();
        recorder.findViewById(R.id.btn_okay).performClick();
        // Confirming before any recording is refused with a toast.
        assertEquals("请先录音！", ShadowToast.getTextOfLatestToast());
        recorder.findViewById(R.id.btn_record).performClick();
        waitFor(() -> "录音中".contentEquals(((TextView) recorder.findViewById(R.id.tv_state)).getText()));
        // The recording runs for over a second, so the saved voiceDuration checked below is at
        // least 1.
        Thread.sleep(1200);
        recorder.findViewById(R.id.btn_okay).performClick();
        RecyclerView audios = a.findViewById(R.id.rv_audios);
        assertEquals(1, audios.getAdapter().getItemCount());
        // The voice file is MP3 frames from start to end.
        Object[] mp3 = java.nio.file.Files.walk(a.getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC).toPath())
                .filter(f -> f.toString().endsWith(".mp3")).toArray();
        // There is exactly one .mp3 file under the app's music directory, from the one voice
        // recorded so far.
        assertEquals(1, mp3.length);
        assertTrue(mp3Frames(java.nio.file.Files.readAllBytes((java.nio.file.Path) mp3[0])));
        // A second voice keeps the first.
        recordVoice(a);

        // The server's word filter refuses the text; without the word it is uploaded and saved.
        a.findViewById(R.id.btn_submit).performClick();
        // The refusal arrives asynchronously, so the wait matches only the toast's prefix.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("包含敏感词"));
        assertEquals("包含敏感词：敏感词", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_content)).setText("记录豆芽每天的变化");
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // The new task is the last one appended to the store's list.
        JsonObject task = store.homeworks.get(store.homeworks.size() - 1);
        assertEquals("周末种豆芽", task.get("homeworkTitle").getAsString());
        assertEquals("[101]", task.get("classIds").toString());
        assertEquals(11, task.get("teacherId").getAsInt());
        JsonArray adjuncts = task.getAsJsonArray("adjunctList");
        // Four attachments follow two photos and two voices. Entry 1 carries type 00, and entries
        // 2 and 3 carry type 02; entry 2 also has an uploaded URL and a duration of at least one
        // second.
        assertEquals(4, adjuncts.size());
        assertEquals("00", adjuncts.get(1).getAsJsonObject().get("adjunctType").getAsString());
        assertEquals("02", adjuncts.get(2).getAsJsonObject().get("adjunctType").getAsString());
        assertTrue(adjuncts.get(2).getAsJsonObject().get("adjunctUrl").getAsString().contains("/static/uploads/"));
        assertTrue(adjuncts.get(2).getAsJsonObject().get("voiceDuration").getAsInt() >= 1);
        assertEquals("02", adjuncts.get(3).getAsJsonObject().get("adjunctType").getAsString());
    }

    @Test
    public void backWhileRecordingStopsTheRecording() throws Exception {
        BabyTaskEditActivity a = Robolectric.buildActivity(BabyTaskEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BabyTaskEditActivity.class)).setup().get();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(BaseAppActivity.AUDIO_PERMISSIONS);
        a.findViewById(R.id.tv_audio).performClick();
        Dialog recorder = ShadowDialog.getLatestDialog();
        TextView state = recorder.findViewById(R.id.tv_state);
        recorder.findViewById(R.id.btn_record).performClick();
        waitFor(() -> "录音中".contentEquals(state.getText()));
        // A back key down and up sent to the dialog closes it while it is recording.
        recorder.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        recorder.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(() -> !recorder.isShowing());
        // Opened again: stopped, and a tap records anew.
        a.findViewById(R.id.tv_audio).performClick();
        // Reopening shows the same dialog object, so the state view found earlier still belongs to
        // it. The idle text there means the earlier recording was stopped.
        waitFor(() -> "点击录音".contentEquals(state.getText()));
        recorder.findViewById(R.id.btn_record).performClick();
        waitFor(() -> "录音中".contentEquals(state.getText()));
        recorder.findViewById(R.id.btn_cancel).performClick();
    }

    @Test
    public void recordedVoicesPlayAndAreRemoved() throws Exception {
        BabyTaskEditActivity a = Robolectric.buildActivity(BabyTaskEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BabyTaskEditActivity.class)).setup().get();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(BaseAppActivity.AUDIO_PERMISSIONS);
        recordVoice(a);
        RecyclerView audios = a.findViewById(R.id.rv_audios);
        // One voice row is laid out, read through texts so the list is measured first.
        assertEquals(1, texts(audios, R.id.tv_duration).size());
        // A tap plays the voice and animates its icon.
        audios.getChildAt(0).findViewById(R.id.ll_voice).performClick();
        ImageView icon = audios.getChildAt(0).findViewById(R.id.iv_audio);
        // The icon's drawable is an AnimationDrawable that starts running when the voice plays.
        assertTrue(((AnimationDrawable) icon.getDrawable()).isRunning());

        // A second voice; the first removed, then the second: none left.
        recordVoice(a);
        assertEquals(2, texts(audios, R.id.tv_duration).size());
        for (int left = 1; left >= 0; left--) {
            // Each pass removes the row at adapter position 0. The texts call at the end of the
            // pass lays the list out again so that the next holder can be found.
            audios.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_aclose).performClick();
            assertEquals(left, audios.getAdapter().getItemCount());
            texts(audios, R.id.tv_duration);
        }
        // With no voices left, the whole voice section is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.ll_audios).getVisibility());
    }

    @Test
    public void oneTaskCommentSubmittersAndEdit() throws Exception {
        // BabyTaskAdapter's row: homeworkId, teacherId, classNames.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BabyTaskScanActivity.class)
                .putExtra("homeworkId", 6001).putExtra("teacherId", 11).putExtra("classNames", "小一班");
        // The task's answer arrives before the pager has laid out its tabs.
        ActivityController<BabyTaskScanActivity> screen = Robolectric.buildActivity(BabyTaskScanActivity.class, open).create();
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) HttpClient.getInstance().getApiClient().callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        // Only onCreate has run so far. The extra 300 ms after no call is running gives the answer
        // time to be handled before the remaining lifecycle steps run.
        Thread.sleep(300);
        BabyTaskScanActivity a = screen.start().postCreate(null).resume().visible().get();

        // Completion tab: 刘小明's submission, not reviewed yet.
        RecyclerView commits = a.findViewById(R.id.recycler_view);
        waitFor(() -> texts(commits, R.id.tv_uname).size() == 1);
        assertEquals("未点评", texts(commits, R.id.tv_docomment).get(0));
        View docomment = commits.getChildAt(0).findViewById(R.id.tv_docomment);
        // The review button must be shown and have a nonzero height, not just exist.
        assertTrue(docomment.isShown() && docomment.getHeight() > 0);
        commits.getChildAt(0).findViewById(R.id.tv_docomment).performClick();
        Dialog comment = ShadowDialog.getLatestDialog();
        comment.findViewById(R.id.btn_okay).performClick();
        // Confirming without a star is refused with a toast.
        assertEquals("请选择评分!", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) comment.findViewById(R.id.rb_star)).getChildAt(3).performClick();
        ((EditText) comment.findViewById(R.id.et_content)).setText("读得很认真！");
        // Child 3 of the rating bar tapped above is the fourth star, stored as commentStar 4;
        // child 4, tapped later, gives 5.
        comment.findViewById(R.id.btn_okay).performClick();
        waitFor(() -> "[已点评]".equals(texts(commits, R.id.tv_docomment).toString()));
        assertEquals("点评成功！", ShadowToast.getTextOfLatestToast());
        // review is the store's own comment object, so the asserts after the second change read
        // the values the server wrote into it.
        JsonObject review = store.homeworkCommits.get(0).getAsJsonObject("comment");
        assertEquals(4, review.get("commentStar").getAsInt());
        assertEquals("读得很认真！", review.get("commentContext").getAsString());
        // Changed at once, on the same visit.
        commits.getChildAt(0).findViewById(R.id.tv_docomment).performClick();
        comment = ShadowDialog.getLatestDialog();
        ((ViewGroup) comment.findViewById(R.id.rb_star)).getChildAt(4).performClick();
        ((EditText) comment.findViewById(R.id.et_content)).setText("坚持每天读");
        // Clearing the last toast lets the wait below pass only on the toast from this confirm.
        ShadowToast.reset();
        comment.findViewById(R.id.btn_okay).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("点评成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(5, review.get("commentStar").getAsInt());
        assertEquals("坚持每天读", review.get("commentContext").getAsString());

        // Who has and has not submitted, for the task's classes.
        TextView right = a.findViewById(R.id.tv_right);
        waitFor(() -> right.getVisibility() == View.VISIBLE);
        right.performClick();
        Dialog manu = null;
        // The submitters dialog is the shown dialog that holds rv_commited; if several do, the
        // last one found is used.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.rv_commited) != null) manu = d;
        RecyclerView done = manu.findViewById(R.id.rv_commited), notYet = manu.findViewById(R.id.rv_uncommit);
        // One submission and three missing ones, for the task's classes.
        waitFor(() -> done.getAdapter().getItemCount() == 1 && notYet.getAdapter().getItemCount() == 3);
        ArrayList<View> headings = new ArrayList<>();
        // Both headings are collected into one list, and both must be on screen.
        for (String h : new String[]{"未提交", "已提交"}) manu.getWindow().getDecorView().findViewsWithText(headings, h, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(headings.size() == 2 && headings.get(0).isShown() && headings.get(1).isShown());
        manu.findViewById(R.id.iv_close).performClick();

        // Detail tab: the task of the first answer (the reload it asks for waits); its teacher may edit it.
        synchronized (store) {
            ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
            // The tab was selected while the store is locked, and this wait for its title also
            // runs inside the lock.
            waitFor(() -> "亲子阅读".contentEquals(((TextView) a.findViewById(R.id.tv_theme)).getText()));
        }
        a.findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(6001, edit.getIntExtra("homeworkId", 0));

        // Edit: the form is filled from the server; a new title and put away, the photo kept.
        BabyTaskEditActivity e = Robolectric.buildActivity(BabyTaskEditActivity.class, edit).setup().get();
        // The edit screen was built from the intent the scan screen started, so it carries the
        // same homeworkId.
        EditText title = e.findViewById(R.id.et_theme);
        waitFor(() -> "亲子阅读".contentEquals(title.getText()));
        assertEquals("4/500", ((TextView) e.findViewById(R.id.tv_limit1)).getText().toString());
        title.setText("亲子共读");
        e.findViewById(R.id.sbtn_updown).performClick();
        View form = (View) e.findViewById(R.id.et_theme).getParent();
        ((View) form.getParent()).scrollTo(0, form.getHeight());
        // The form's container is first scrolled down by the form's height; idling the main looper
        // then finishes the scroll before the submit button's visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(whole(e.findViewById(R.id.btn_submit)));
        e.findViewById(R.id.btn_submit).performClick();
        waitFor(e::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("亲子共读", homework(6001).get("homeworkTitle").getAsString());
        assertEquals("01", homework(6001).get("isPutaway").getAsString());
        // The edit keeps the task's single attachment.
        assertEquals(1, homework(6001).getAsJsonArray("adjunctList").size());
    }

    @Test
    public void aReviewChangedTwiceKeepsBothChanges() {
        JsonObject review = new JsonObject();
        review.addProperty("homeworkCommentId", 6401);
        review.addProperty("commentStar", 3);
        review.addProperty("commentContext", "不错");
        // The first submission gets an existing 3-star review before the screen opens, so its row
        // starts in the reviewed state.
        store.homeworkCommits.get(0).add("comment", review);
        store.homeworkCommits.get(0).addProperty("commentStatus", "01");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BabyTaskScanActivity.class)
                .putExtra("homeworkId", 6001).putExtra("teacherId", 11).putExtra("classNames", "小一班");
        BabyTaskScanActivity a = Robolectric.buildActivity(BabyTaskScanActivity.class, open).setup().get();
        RecyclerView commits = a.findViewById(R.id.recycler_view);
        waitFor(() -> "[已点评]".equals(texts(commits, R.id.tv_docomment).toString()));
        // Two changes are made on one visit, and each must land in the same stored review object.
        for (String text : new String[]{"读得很认真！", "坚持每天读"}) {
            commits.getChildAt(0).findViewById(R.id.tv_docomment).performClick();
            Dialog comment = ShadowDialog.getLatestDialog();
            ((ViewGroup) comment.findViewById(R.id.rb_star)).getChildAt(4).performClick();
            ((EditText) comment.findViewById(R.id.et_content)).setText(text);
            ShadowToast.reset();
            comment.findViewById(R.id.btn_okay).performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("点评成功！", ShadowToast.getTextOfLatestToast());
            assertEquals(text, review.get("commentContext").getAsString());
        }
    }

    /** Records a voice in the recorder dialog and confirms it. */
    private static void recordVoice(Activity a) {
        a.findViewById(R.id.tv_audio).performClick();
        Dialog recorder = ShadowDialog.getLatestDialog();
        // There is no wait between starting to record and confirming, so voices recorded here are
        // short.
        recorder.findViewById(R.id.btn_record).performClick();
        waitFor(() -> "录音中".contentEquals(((TextView) recorder.findViewById(R.id.tv_state)).getText()));
        recorder.findViewById(R.id.btn_okay).performClick();
    }

    private JsonObject homework(int id) {
        // Returns null when no stored task has the id.
        for (JsonObject h : store.homeworks) if (h.get("homeworkId").getAsInt() == id) return h;
        return null;
    }

    /**
     * Whether the bytes are MPEG layer III frames, each header leading to the next (the last frame
     * may be cut short: the encoder is not flushed).
     */
    private static boolean mp3Frames(byte[] b) {
        // Bitrate tables in kbps, indexed by the header's 4-bit bitrate field; MPEG-2 and MPEG-2.5
        // share the second table.
        int[] mpeg1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
        int[] mpeg2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
        int at = 0;
        while (at + 4 <= b.length) {
            // Each frame must start with the 11 sync bits: a 0xFF byte, then a byte whose top
            // three bits are set.
            if ((b[at] & 0xFF) != 0xFF || (b[at + 1] & 0xE0) != 0xE0) return false;
            int version = (b[at + 1] >> 3) & 3; // 3: MPEG-1, 2: MPEG-2, 0: MPEG-2.5
            int kbps = (version == 3 ? mpeg1 : mpeg2)[(b[at + 2] >> 4) & 15];
            // The sample rate comes from the 2-bit field, halved for MPEG-2 and quartered for
            // MPEG-2.5, so 44100 becomes 22050 or 11025.
            int rate = new int[]{44100, 48000, 32000}[(b[at + 2] >> 2) & 3] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
            // Index 0 has no bitrate to compute a length from; returning here keeps the loop from
            // standing still.
            if (kbps == 0) return false;
            // This is the frame length in bytes, plus one when the padding bit is set. For
            // example, MPEG-1 at 128 kbps and 44100 Hz gives 144 × 128000 / 44100 = 417, or 418
            // when padded. A jump past the end, or a tail under four bytes, ends the loop.
            at += (version == 3 ? 144 : 72) * kbps * 1000 / rate + ((b[at + 2] >> 1) & 1);
        }
        // An empty file is not accepted.
        return b.length > 0;
    }

    /** The text of the view id in each laid-out row of the list. */
    private static List<String> texts(RecyclerView rv, int id) {
        // Lays the list out 720 px wide and up to 20000 px high, so that every row becomes a child
        // before the rows are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Each laid-out row must hold a TextView with that id.
            out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** The view under root whose text is the given one. */
    private static View find(View root, String text) {
        // Searches depth-first in child order; the first match wins, and null means there was no
        // match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
