/*
 * Tests the class-feed post screen against the test server. The first test covers choosing a theme
 * and class, and the refusal to publish without photos. It then picks two photos and links a
 * student to one, meets a server-side sensitive-word refusal, and finally uploads a post that
 * lands first in the store's feed. The second test loads an existing post for editing, checks the
 * back-confirmation dialog and saves a change. The store field is read after each action to see
 * what the server wrote. The find helpers walk the view tree depth-first and are package-visible
 * so other tests can reuse them.
 */
package com.nj.baijiayun.module_main.ui;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import standin.Store;

/** Publishing and editing a class-feed post, as the home page opens the screen. */
@RunWith(RobolectricTestRunner.class)
public class PublishDynamicActivityTest {
    private Store store;

    @Before
    public void setUp() {
        // Taken from the running test server, so assertions read the records it changes.
        store = TestServers.start().store();
        TestServers.loginAs("13800000001");
    }

    @Test
    public void publishPhotosWithStudentsAfterTheWarningsAndChecks() throws Exception {
        // HomeFragment's publish dialog, "photo" choice.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PublishDynamicActivity.class).putExtra("srcType", "00");
        PublishDynamicActivity a = Robolectric.buildActivity(PublishDynamicActivity.class, open).setup().get();
        // Themes arrive from the server, so the group is empty until the answer comes; the
        // teacher's class must already be ticked.
        waitFor(() -> find(a.findViewById(R.id.fvg_theme), "日常生活") != null);
        assertTrue(((android.widget.CompoundButton) find(a.findViewById(R.id.fvg_class), "小一班")).isChecked());
        // Themes are a radio group: another one, then the first again, leaves the first ticked.
        find(a.findViewById(R.id.fvg_theme), "节日活动").performClick();
        find(a.findViewById(R.id.fvg_theme), "日常生活").performClick();
        assertTrue(((android.widget.CompoundButton) find(a.findViewById(R.id.fvg_theme), "日常生活")).isChecked());
        // With srcType "00", none of the video chooser, video frame or in-group box may be
        // visible.
        for (int video : new int[]{R.id.iv_video_choice, R.id.fl_video, R.id.cb_ingroup}) assertFalse(a.findViewById(video).isShown());

        // Nothing picked yet: refused.
        a.findViewById(R.id.btn_publish).performClick();
        assertEquals("必须选择照片！", ShadowToast.getTextOfLatestToast());

        // Two photos from the picker (the + tile), the first linked to 刘小明 through its label.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(BaseAppActivity.IMAGE_PERMISSIONS);
        // Photos go into the app's external pictures folder, where the picker lists them by path.
        File dir = a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        File p1 = photo(dir, "p1.png"), p2 = photo(dir, "p2.png");
        find(a.findViewById(R.id.ps_loayout), "+").performClick();
        // Idling the main looper runs work the tap posted, so the picker's start is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, started).setup().get();
        // The picker's list and button are found by type anywhere under the decor view: the first
        // ListView and the first Button.
        ListView list = (ListView) find(picker.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            String path = (String) list.getItemAtPosition(i);
            // Passing false for every other path unticks anything already ticked, leaving exactly
            // p1 and p2; getPath is compared because the files were built from dir and name.
            list.setItemChecked(i, path.equals(p1.getPath()) || path.equals(p2.getPath()));
        }
        find(picker.getWindow().getDecorView(), android.widget.Button.class).performClick();
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The link label appears on the photos once the picker's result has been handled.
        waitFor(() -> find(a.findViewById(R.id.ps_loayout), "请关联学生") != null);
        find(a.findViewById(R.id.ps_loayout), "请关联学生").performClick();
        Dialog relation = ShadowDialog.getLatestDialog();
        find(relation.findViewById(R.id.fvg_student), "刘小明").performClick();
        relation.findViewById(R.id.btn_okay).performClick();
        assertNotNull(find(a.findViewById(R.id.ps_loayout), "刘小明"));

        // A sensitive word is refused by the server's filter.
        ((EditText) a.findViewById(R.id.et_content)).setText("今天的敏感词测试");
        a.findViewById(R.id.btn_publish).performClick();
        TextView warning = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The dialog must show some non-empty message before upload goes on.
        assertTrue(warning.isShown() && warning.getText().length() > 0);
        // Only the first photo has a student, so a dialog about unlinked media comes up; tapIn
        // idles the looper so what the click starts runs.
        tapIn(ShadowDialog.getLatestDialog(), R.id.btn_cancel); // "some media unlinked": cancel goes on
        // The refusal arrives later as a toast, so the test waits for its prefix and then checks
        // the full text naming the word.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("包含敏感词"));
        assertEquals("包含敏感词：敏感词", ShadowToast.getTextOfLatestToast());

        // Clean text: uploaded and saved; the feed now starts with it.
        ((EditText) a.findViewById(R.id.et_content)).setText("美工课的作品");
        a.findViewById(R.id.btn_publish).performClick();
        tapIn(ShadowDialog.getLatestDialog(), R.id.btn_cancel);
        // Finishing marks that the upload and save are done, with RESULT_OK returned to the
        // opener.
        waitFor(a::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The newest post is at index 0 of the store's list.
        JsonObject newest = store.dynamics.get(0);
        assertEquals("美工课的作品", newest.get("activityContent").getAsString());
        assertEquals("日常生活", newest.get("lableName").getAsString());
        assertEquals(2, newest.getAsJsonArray("babyAlbumImgs").size());
        JsonObject first = newest.getAsJsonArray("babyAlbumImgs").get(0).getAsJsonObject();
        // The uploaded image's srcUrl points at the server's upload folder, and the student link
        // is kept on the first image.
        assertTrue(first.get("srcUrl").getAsString().contains("/static/uploads/"));
        assertEquals("刘小明", first.getAsJsonArray("studentResps").get(0).getAsJsonObject().get("studentName").getAsString());
    }

    @Test
    public void editOwnPostAndBackAsksFirst() {
        // FriendCircleAdapter's edit action on 王老师's seeded post A1.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PublishDynamicActivity.class)
                .putExtra("activityId", 5001).putExtra("srcType", "00");
        // activityId 5001 opens the screen on that post, which is loaded from the server.
        PublishDynamicActivity a = Robolectric.buildActivity(PublishDynamicActivity.class, open).setup().get();
        EditText content = a.findViewById(R.id.et_content);
        // The test waits until both the post text and the themes have been filled in.
        waitFor(() -> content.getText().length() > 0 && find(a.findViewById(R.id.fvg_theme), "日常生活") != null);
        assertEquals("小朋友们的美术手工课，大家都做得很认真！", content.getText().toString());

        // Back does not finish at once; it asks first, and cancel must keep the screen open.
        a.onBackPressed();
        assertEquals("确定要退出发布动态吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        tapIn(ShadowDialog.getLatestDialog(), R.id.btn_cancel);
        assertTrue(!a.isFinishing());

        content.setText("美术手工课（已修改）");
        // No photos are picked, so saving keeps the post's two stored images, as the last
        // assertion checks.
        a.findViewById(R.id.btn_publish).performClick();
        waitFor(a::isFinishing);
        JsonObject a1 = null;
        // The loop keeps the last post with id 5001, whose content must now be the edited text.
        for (JsonObject d : store.dynamics) if (d.get("activityId").getAsInt() == 5001) a1 = d;
        assertEquals("美术手工课（已修改）", a1.get("activityContent").getAsString());
        assertEquals(2, a1.getAsJsonArray("babyAlbumImgs").size());
    }

    private static File photo(File dir, String name) throws Exception {
        // Same PNG as MealsTesting.photo, without padding.
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(standin.Png.solid(40, 30, 0x66AA33));
        }
        return f;
    }

    private static void tapIn(Dialog d, int id) {
        // After the click the main looper is idled, so anything the click posted has run before
        // the next assertion.
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root whose text is the given one. */
    static View find(View root, String text) {
        // The root is checked before its children, in child order, and the first match wins;
        // contentEquals compares characters, so styled text matches too; null when nothing
        // matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The first view under root of the given type. */
    static View find(View root, Class<?> type) {
        // isInstance also accepts subclasses, so asking for Button.class can return a CheckBox if
        // one comes first in the walk.
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

}
