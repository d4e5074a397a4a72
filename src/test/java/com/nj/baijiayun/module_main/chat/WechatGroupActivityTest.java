/*
 * Drives the class group chat screen under Robolectric against the local test servers. Each test
 * opens the screen with the extras a class row passes, acts on its views, and checks both what the
 * list shows and what the server's Store recorded. setUp has to run before open(), because the
 * screen reads the logged-in user and the tests read the running server's store. tearDown destroys
 * the controller that open() saved, so every test here calls open() before anything else. send and
 * sendImage act through the input panel, while lastOf and pinnedNotice read the Store directly, so
 * each check sets the UI path against server state.
 */
package com.nj.baijiayun.module_main.chat;

import static com.nj.baijiayun.module_main.chat.ChatTesting.shows;
import static com.nj.baijiayun.module_main.chat.ChatTesting.showsAtEnd;
import static com.nj.baijiayun.module_main.chat.ChatTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import com.google.gson.JsonObject;
import com.lanrerio.netty.NettyClient;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.ui.WechatGroupActivity;
import com.nj.baijiayun.testing.Drag;
import com.nj.baijiayun.testing.TestServers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import standin.Store;

/**
 * Every test runs on a 400dp by 1400dp screen, so the number of chat rows laid out at once is the
 * same on each run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class WechatGroupActivityTest {

    /**
     * The running server's data, shared with the app's requests: tests seed it before opening the
     * screen and read back what sends and revokes changed.
     */
    private Store store;
    /**
     * Assigned by open() and destroyed in tearDown, so it holds the one screen a test opened.
     */
    private ActivityController<WechatGroupActivity> screen;

    @Before
    public void setUp() {
        // This login is the sender the tests later expect, which is why sent messages are checked
        // for senderId 11.
        ChatTesting.loginWithPermissions("13800000001");
        store = TestServers.start().store();
    }

    /** The screen is left, as the user leaves it (it stops taking sends and pushes). */
    @After
    public void tearDown() {
        screen.destroy();
    }

    /** Opened as ClassFragment's class row opens it. */
    private WechatGroupActivity open() {
        // The extras drive the header: studentNum 3 and unbind 1 become "(共3位学生,1名学生家长未绑定)", as
        // the first test asserts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WechatGroupActivity.class)
                .putExtra("classId", 101).putExtra("className", "小一班").putExtra("studentNum", 3).putExtra("unbind", 1);
        // setup() takes the activity through create, start and resume, so the chat connection and
        // the first history load have begun when it returns.
        screen = Robolectric.buildActivity(WechatGroupActivity.class, intent).setup();
        WechatGroupActivity activity = screen.get();
        // Returns only once the first page of history is in the adapter, so a class with no
        // messages at all would never meet this wait.
        waitFor(() -> list(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }

    /**
     * Scans the whole message list and keeps the last match, so the result is the newest
     * class-wide message of the class (empty dialogueTarget), or null when there is none.
     */
    private Store.ChatMessage lastOf(int classId) {
        Store.ChatMessage last = null;
        for (Store.ChatMessage m : store.chatMessages) if (m.classId == classId && m.dialogueTarget.isEmpty()) last = m;
        return last;
    }

    /** The content of the class's newest pinned notice (the seeded one unless another test forwarded one). */
    private String pinnedNotice() {
        String content = null;
        for (JsonObject n : store.affiches) {
            // A status of "00" counts as pinned; a later match overwrites an earlier one, so the
            // last such notice of class 101 in store order is the one returned, and null means
            // none exists.
            if (n.get("classId").getAsInt() == 101 && "00".equals(n.get("status").getAsString())) content = n.get("content").getAsString();
        }
        return content;
    }

    /**
     * Types into the input box and taps send, the same path a user takes; it returns without
     * waiting for the server, so callers wait on the Store or the list afterwards.
     */
    private void send(WechatGroupActivity a, String text) {
        ((EditText) a.findViewById(R.id.edit_text)).setText(text);
        a.findViewById(R.id.emotion_send).performClick();
    }

    @Test
    public void opensWithNewestPageNoticeAndOlderPagesOnPull() throws Exception {
        // Fifty seeded messages leave more history than the first page, so the two pulls below
        // each have a full page of older messages to load.
        for (int i = 1; i <= 50; i++) {
            Store.ChatMessage m = new Store.ChatMessage();
            m.classId = 101;
            m.senderName = "李园长";
            m.chatContent = "第" + i + "条";
            m.createTime = Store.now();
            store.addChatMessage(m);
        }
        WechatGroupActivity a = open();
        assertEquals("(共3位学生,1名学生家长未绑定)", ((TextView) a.findViewById(R.id.tv_info)).getText().toString());
        waitFor(() -> shows(a.findViewById(R.id.tv_content), pinnedNotice()));
        assertTrue(showsAtEnd(list(a), "第50条"));
        // The row count after the first page; the pulls are measured from it.
        int newest = list(a).getAdapter().getItemCount();

        // Each pull past the top loads one older page, and each wait needs exactly 15 more rows:
        // newest + 15 after the first pull, newest + 30 after the second.
        Drag.pull(list(a), 600);
        waitFor(() -> list(a).getAdapter().getItemCount() == newest + 15);
        Drag.pull(list(a), 600);
        waitFor(() -> list(a).getAdapter().getItemCount() == newest + 30);
    }

    @Test
    public void showsPushedMessageAndReloadsAfterReconnect() throws Exception {
        WechatGroupActivity a = open();
        // Pushes a text message (contentType "00") as another member through the chat link, so it
        // reaches the screen by push and not by a reload.
        ChatTesting.sendAs(10, "01", 101, 3, "{\"command\":3,\"classId\":101,\"contentType\":\"00\",\"chatContent\":\"推送来的消息\",\"issueUserName\":\"李园长\",\"version\":\"p1\"}");
        waitFor(() -> showsAtEnd(list(a), "推送来的消息"));
        // A received file opens its URL.
        String file = TestServers.start().baseUrl() + "static/schedule.pdf";
        // A contentType of "04" carries a file URL as its content; the row shows the file's name
        // taken from that URL.
        ChatTesting.sendAs(10, "01", 101, 3, "{\"command\":3,\"classId\":101,\"contentType\":\"04\",\"chatContent\":\"" + file + "\"}");
        waitFor(() -> showsAtEnd(list(a), "schedule.pdf"));
        ChatTesting.row(list(a), "schedule.pdf").findViewById(R.id.chat_item_file).performClick();
        // Tapping the file row starts an activity whose data is the file's URL, as read back from
        // the next started intent.
        assertEquals(Uri.parse(file), shadowOf(a).getNextStartedActivity().getData());

        // Dropping the link should bring up the network banner with the failed-state text.
        NettyClient.getInstance().disconnect();
        waitFor(() -> a.findViewById(R.id.base_network_view).getVisibility() == View.VISIBLE);
        assertEquals(a.getString(R.string.chat_state_failed), ((TextView) a.findViewById(R.id.base_network_view)).getText().toString());
        // Sent while the link is down: the picture is uploaded, the row marked failed; resent once the link is back.
        sendImage(a, 24);
        // The picture upload goes through, but the message cannot be sent over the dropped link,
        // so its row gets the failed marker.
        waitFor(() -> ChatTesting.shownInRows(list(a), R.id.chat_item_fail) != null);
        // Pushed while this client is offline, so it can only appear through the reload after
        // reconnecting.
        ChatTesting.sendAs(10, "01", 101, 3, "{\"command\":3,\"classId\":101,\"contentType\":\"00\",\"chatContent\":\"断线期间的消息\"}");

        NettyClient.getInstance().connect(a);
        while (!NettyClient.getInstance().isConnected()) Thread.sleep(20);
        // Tapping the failed marker resends the picture message that failed.
        ChatTesting.shownInRows(list(a), R.id.chat_item_fail).performClick();
        waitFor(() -> a.findViewById(R.id.base_network_view).getVisibility() == View.GONE);
        // The resend reaches the Store as the uploaded picture: its 24-pixel width and an http URL
        // as content.
        waitFor(() -> lastOf(101).imgWidth == 24 && lastOf(101).chatContent.startsWith("http"));
        // The message missed while offline is now at the end of the list, and no failed marker is
        // left.
        waitFor(() -> showsAtEnd(list(a), "断线期间的消息") && ChatTesting.shownInRows(list(a), R.id.chat_item_fail) == null);
    }

    @Test
    public void sendsTextAndImageRefusesLongSensitiveAndShortVoice() throws Exception {
        WechatGroupActivity a = open();
        send(a, "大家好，明天春游");
        waitFor(() -> lastOf(101).chatContent.equals("大家好，明天春游"));
        // The sender is the logged-in user from setUp.
        assertEquals(11, lastOf(101).senderId);
        // The progress marker disappears once the send is acknowledged, so waiting for it gone
        // means the row is settled.
        waitFor(() -> showsAtEnd(list(a), "大家好，明天春游") && ChatTesting.shownInRows(list(a), R.id.chat_item_progress) == null);
        // Another member's message without a version comes after it, not over it.
        ChatTesting.sendAs(10, "01", 101, 3, "{\"command\":3,\"classId\":101,\"contentType\":\"00\",\"chatContent\":\"好的，明天见\",\"version\":\"\"}");
        waitFor(() -> showsAtEnd(list(a), "好的，明天见"));
        // The new row was added after the user's own message instead of taking its place.
        assertTrue(shows(list(a), "大家好，明天春游"));

        // 1001 characters is refused on the device: the toast is checked right away, with no wait
        // for a server.
        send(a, new String(new char[1001]).replace('\0', '字'));
        assertEquals("发送内容过长，请精简！", ShadowToast.getTextOfLatestToast());
        send(a, "这是敏感词");
        // The sensitive-word refusal comes back asynchronously, so it is waited for; the toast
        // names the word found.
        waitFor(() -> "不能包含敏感词：敏感词".equals(ShadowToast.getTextOfLatestToast()));

        TextView voice = a.findViewById(R.id.voice_text);
        // Switches the input to voice mode, where voice_text takes press-and-hold touches.
        a.findViewById(R.id.emotion_voice).performClick();
        long t = SystemClock.uptimeMillis();
        voice.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Down at t and up at t + 200 ms is a hold of 200 ms, short enough to be refused as too
        // brief.
        voice.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("录音时长太短！", ShadowToast.getTextOfLatestToast());

        // An image picked in the function panel is uploaded, then sent as its URL.
        sendImage(a, 40);
        // "01" is the content type picture messages are stored with.
        waitFor(() -> "01".equals(lastOf(101).contentType));
        assertTrue(lastOf(101).chatContent.startsWith("http"));
        assertEquals(40, lastOf(101).imgWidth);
    }

    /** A recorder that won't start, as on a phone where the microphone is refused. */
    @Implements(MediaRecorder.class)
    public static class RefusedMicrophone extends ShadowMediaRecorder {
        @Override
        @Implementation
        protected void start() {
            // The exception a recorder throws when it cannot start.
            throw new IllegalStateException("start failed");
        }
    }

    @Test
    @Config(shadows = RefusedMicrophone.class)
    public void aRecordingThatFailedIsNotSent() {
        WechatGroupActivity a = open();
        int rows = list(a).getAdapter().getItemCount();
        // The row and message counts before the attempt; both must be unchanged after it.
        int messages = store.chatMessages.size();
        TextView voice = a.findViewById(R.id.voice_text);
        a.findViewById(R.id.emotion_voice).performClick();
        long t = SystemClock.uptimeMillis();
        voice.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Two seconds of main-looper time pass while the finger is held down, far longer than the
        // 200 ms that was refused as too short above.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        voice.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        // Runs whatever the release queued, so anything a send would add is in place before the
        // counts are compared.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(rows, list(a).getAdapter().getItemCount());
        assertEquals(messages, store.chatMessages.size());
    }

    /** Picks a new width x 30 picture in the function panel. */
    private static void sendImage(WechatGroupActivity a, int width) throws Exception {
        // One file per width in the cache dir, so pictures sent in the same test do not overwrite
        // each other.
        File photo = new File(a.getCacheDir(), "class" + width + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A solid-colour PNG of the given width and 30 pixels high; the width is what tests
            // later read back as imgWidth.
            out.write(standin.Png.solid(width, 30, 0x3366AA));
        }
        a.findViewById(R.id.emotion_add).performClick();
        // Runs the main looper so the function panel's pages are built before their views are
        // searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View pick = null;
        for (View v : a.findViewById(R.id.viewpager).getTouchables()) {
            // The picker entry is found by its label among the pager's touchable views; if none
            // matches, pick stays null and the click below throws.
            if (v instanceof TextView && "图片".contentEquals(((TextView) v).getText())) pick = v;
        }
        pick.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // Answers the chooser the entry started with the photo's file URI, as a gallery would
        // return it.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void revokesOwnMessageAndPreviewsImage() throws Exception {
        WechatGroupActivity a = open();
        send(a, "要撤回的话");
        waitFor(() -> lastOf(101).chatContent.equals("要撤回的话"));
        // The message id is taken before revoking, because the row and the Store entry are gone
        // afterwards.
        int id = lastOf(101).dialogueId;
        // The list's first progress view must be hidden, meaning the send was acknowledged and the
        // row can be revoked.
        waitFor(() -> showsAtEnd(list(a), "要撤回的话") && !list(a).findViewById(R.id.chat_item_progress).isShown());
        View row = null;
        for (int i = 0; i < list(a).getChildCount(); i++) {
            // Keeps the text view of the row showing the message; the long press must land on that
            // text view.
            if (shows(list(a).getChildAt(i), "要撤回的话")) row = list(a).getChildAt(i).findViewById(R.id.chat_item_content_text);
        }
        // A long press opens a popup menu, fetched below as the app's latest popup window.
        row.performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View revoke = null;
        for (View v : menu.getContentView().getTouchables()) {
            if ("撤回".contentEquals(((TextView) v).getText())) revoke = v;
        }
        revoke.performClick();
        waitFor(() -> "撤销成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shows(list(a), "要撤回的话"));
        // The Store no longer has the message, so the revoke reached the server and not just the
        // list.
        assertEquals(null, store.chatMessage(id));

        // A picture row opens the preview of the chat's pictures.
        sendImage(a, 32);
        waitFor(() -> lastOf(101).imgWidth == 32 && ChatTesting.shownInRows(list(a), R.id.chat_item_progress) == null);
        // Scrolls to the newest row and runs the looper, so the picture row just sent is laid out
        // before it is looked up.
        list(a).scrollToPosition(list(a).getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ChatTesting.shownInRows(list(a), R.id.chat_item_content_image).performClick();
        // The preview is started for a result, and the request code it uses is 11.
        ShadowActivity.IntentForResult preview = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(11, preview.requestCode);
        assertEquals(BGAPhotoPreviewActivity.class.getName(), preview.intent.getComponent().getClassName());
        // It opens on the picture just sent, by its URL.
        int shown = preview.intent.getIntExtra("EXTRA_CURRENT_POSITION", -1);
        // The extra index selects, from the list of preview URLs, the URL stored for the picture
        // just sent.
        assertEquals(lastOf(101).chatContent, preview.intent.getStringArrayListExtra("EXTRA_PREVIEW_PHOTOS").get(shown));
    }
}
