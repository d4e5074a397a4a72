/*
 * Runs the main module's chat screens against the test servers and their shared Store, opening
 * each activity through open so that tearDown can destroy every one of them. Screens are driven by
 * clicks and typed text, and answers from other threads are awaited with ChatTesting.waitFor.
 * Outcomes are read either from the views or from the Store's records of chat messages, silence
 * flags and notices. Other chat members are played by ChatTesting.sendAs, which speaks the chat
 * wire format over a raw socket. The qualifier gives a tall 400x1400dp screen so that longer lists
 * lay out more rows.
 */
package com.nj.baijiayun.module_main.chat;

import com.nj.baijiayun.testing.Seen;
import static com.nj.baijiayun.module_main.chat.ChatTesting.row;
import static com.nj.baijiayun.module_main.chat.ChatTesting.shows;
import static com.nj.baijiayun.module_main.chat.ChatTesting.showsAtEnd;
import static com.nj.baijiayun.module_main.chat.ChatTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.ui.ChatForbiddenActivity;
import com.nj.baijiayun.module_main.ui.ChatForbiddenStuActivity;
import com.nj.baijiayun.module_main.ui.ClassUserManuActivity;
import com.nj.baijiayun.module_main.ui.NoticeDetailActivity;
import com.nj.baijiayun.module_main.ui.NoticeHistotyActivity;
import com.nj.baijiayun.module_main.ui.NoticePublishActivity;
import com.nj.baijiayun.module_main.ui.WechatPrincActivity;
import com.nj.baijiayun.module_main.ui.WechatTeacherActivity;
import com.nj.baijiayun.testing.TestServers;
import com.sd.lib.switchbutton.FSwitchButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Store;

/** Family and principal chats, chat silence, class notices and a class's members. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class ChatScreensTest {

    /**
     * Tests read this Store's records and set some of its maps directly, such as a class's silence
     * flag before its screen opens.
     */
    private final Store store = TestServers.start().store();
    /**
     * Every controller started by open, kept for tearDown.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * setClass changes the given Intent in place and returns it, so callers may pass an Intent
     * read from another screen; setup runs the activity up to resumed before the controller is
     * recorded.
     */
    private <T extends Activity> T open(Class<T> screen, Intent extras) {
        ActivityController<T> c = Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup();
        screens.add(c);
        return c.get();
    }

    /** The screens are left, as the user leaves them (the chats stop taking sends and pushes). */
    @After
    public void tearDown() {
        for (ActivityController<?> c : screens) c.destroy();
    }

    /**
     * The extras the chat screens read; the dialogue target is "00" for the family chat and "01"
     * for the principal chat in the tests below.
     */
    private static Intent chat(int classId, int studentId, String name, String target) {
        return new Intent().putExtra("classId", classId).putExtra("studentId", studentId).putExtra("studentName", name)
                .putExtra("dialogueTarget", target);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** StudentListAdapter opens the family chat; PrincipalContactAdapter and, by role, the check-in list the principal's. */
    @Test
    public void familyAndPrincipalChatsWithContactStrips() {
        ChatTesting.loginWithPermissions("13800000001");
        WechatTeacherActivity family = open(WechatTeacherActivity.class, chat(101, 2002, "陈小红", "00"));
        // The title is the student's name followed by the family-chat label.
        assertTrue(shows(family.getWindow().getDecorView(), "陈小红宝贝的家庭群聊"));
        // showsAtEnd scrolls to the newest row, where the chat's latest message from the server is
        // expected.
        waitFor(() -> showsAtEnd(family.findViewById(R.id.recycler_view), "午饭后请提醒她吃药"));
        RecyclerView contacts = family.findViewById(R.id.rv_contact);
        // The contact strip starts with two entries; after expansion it also holds the class's
        // teachers, so the count becomes 2 plus the Store's teacher count for class 101.
        waitFor(() -> contacts.getAdapter().getItemCount() == 2);
        family.findViewById(R.id.iv_expand).performClick();
        assertEquals(2 + store.teachersOfClass(101).size(), contacts.getAdapter().getItemCount());
        // Idling lets the expanded strip bind its rows before the first one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        contacts.getChildAt(0).findViewById(R.id.tv_phone).performClick();
        assertEquals("已复制：13900000002", ShadowToast.getTextOfLatestToast());

        ((EditText) family.findViewById(R.id.edit_text)).setText("好的，会多留意小红");
        family.findViewById(R.id.emotion_send).performClick();
        // The send is checked on the server side: the Store must get a message for student 2002 on
        // target "00" with the typed text.
        waitFor(() -> store.chatMessages.stream().anyMatch(m -> m.studentId == 2002 && "00".equals(m.dialogueTarget)
                && m.chatContent.equals("好的，会多留意小红")));

        // Switches account before the principal chat; both activity classes must show the same
        // principal chat for target "01".
        ChatTesting.loginWithPermissions("13800000000");
        for (Class<? extends Activity> screen : Arrays.asList(WechatPrincActivity.class, WechatTeacherActivity.class)) {
            Activity a = open(screen, chat(201, 2005, "周小强", "01"));
            assertTrue(shows(a.getWindow().getDecorView(), "周小强宝贝的园长VIP群聊"));
            waitFor(() -> shows(a.findViewById(R.id.recycler_view), "园长您好，想咨询一下下学期的课程安排。"));
            RecyclerView guarders = a.findViewById(R.id.rv_contact);
            waitFor(() -> shows(guarders, "周爸爸爸爸"));
            // Tapping the first guardian copies that guardian's phone number to the clipboard.
            guarders.getChildAt(0).performClick();
            ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("13900000005", clip.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    /** Opened by the group chat's member icon; the class mute blocks the students' list until lifted, and muted guardians' messages. */
    @Test
    public void silencesTheClassThenSingleStudents() throws Exception {
        TestServers.loginAs("13800000001");
        // The class mute flag is set in the Store before the screen opens, so the switch must load
        // as checked.
        store.classSilent.put(101, "01");
        ChatForbiddenActivity a = open(ChatForbiddenActivity.class, new Intent().putExtra("classId", 101).putExtra("className", "小一班"));
        FSwitchButton all = a.findViewById(R.id.sbtn_forbid_all);
        waitFor(all::isChecked);
        // A member's message sent while the whole class is muted; the noneMatch further down
        // checks that it never reached the Store.
        ChatTesting.sendAs(34, "00", 101, 3, "{\"command\":3,\"classId\":101,\"chatContent\":\"全员禁言时\"}");
        a.findViewById(R.id.rl_forbid_stu).performClick();
        assertEquals("请先取消全员禁言！", ShadowToast.getTextOfLatestToast());
        // Three clicks turn the mute off, on and off again; each round waits for the Store flag to
        // change and for the latest dialog to close, so the next click does not land while a
        // request is still open.
        for (String status : new String[]{"00", "01", "00"}) {
            all.performClick();
            waitFor(() -> status.equals(store.classSilent.get(101)) && !ShadowDialog.getLatestDialog().isShowing());
        }

        // With the class mute lifted, the row now opens the student list instead of showing the
        // toast.
        a.findViewById(R.id.rl_forbid_stu).performClick();
        ChatForbiddenStuActivity students = open(ChatForbiddenStuActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView list = students.findViewById(R.id.recycler_view);
        waitFor(() -> row(list, "刘小明") != null);
        row(list, "刘小明").findViewById(R.id.sbtn_forbid).performClick();
        waitFor(() -> "01".equals(store.studentSilent.get(2001)));
        // The second send carries no student mute and is awaited; waiting for it also gives the
        // first send time to be handled before the noneMatch below checks that it never arrived.
        ChatTesting.sendAs(31, "00", 101, 3, "{\"command\":3,\"classId\":101,\"chatContent\":\"刘小明禁言时\"}");
        ChatTesting.sendAs(34, "00", 101, 3, "{\"command\":3,\"classId\":101,\"chatContent\":\"赵妈妈未禁言\"}");
        waitFor(() -> store.chatMessages.stream().anyMatch(m -> m.chatContent.equals("赵妈妈未禁言")));
        assertTrue(store.chatMessages.stream().noneMatch(m -> m.chatContent.endsWith("禁言时")));
        // Removes the student mute from the Store so it does not carry over.
        store.studentSilent.remove(2001);
    }

    /** The group chat's 发布 and 历史 buttons; a history row opens the detail, as the pinned notice does. */
    @Test
    public void publishesNoticeThenHistoryDetailCancelPinAndDelete() throws Exception {
        ChatTesting.loginWithPermissions("13800000000");
        NoticePublishActivity publish = open(NoticePublishActivity.class, new Intent().putExtra("classId", 101));
        publish.findViewById(R.id.btn_publish).performClick();
        // Publishing with empty content is refused with a toast.
        assertEquals("请输入公告内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_content)).setText("下周一开始穿秋季园服");
        // Turns on the sign requirement, which the stored notice carries as confirmType "01".
        publish.findViewById(R.id.sbtn_needsign).performClick();
        // Writes a small solid PNG into the app's pictures directory so that the photo picker has
        // this image to list.
        File photo = new File(publish.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "uniform.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(standin.Png.solid(20, 20, 0x336699));
        }
        // The photo layout's add button is found by its "+" text.
        withText(publish.findViewById(R.id.ps_layout), "+").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, pick).setup().get();
        // The picker's list is reached by position: the first child of the first child of the
        // content view.
        ListView photos = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Checks only the row whose item is the written file's path and unchecks every other row.
        for (int i = 0; i < photos.getCount(); i++) photos.setItemChecked(i, photo.getPath().equals(photos.getItemAtPosition(i)));
        withText(picker.getWindow().getDecorView(), "OK").performClick();
        // The two activities are built separately, so the picker's result is handed to the publish
        // screen by hand.
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        publish.findViewById(R.id.btn_publish).performClick();
        waitFor(() -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The newest notice is the last entry in the Store's list.
        JsonObject added = store.affiches.get(store.affiches.size() - 1);
        assertEquals("01", added.get("confirmType").getAsString());
        // The stored image is an http URL, not the local file path, so the picked photo was
        // uploaded.
        assertTrue(added.getAsJsonArray("images").get(0).getAsString().startsWith("http"));

        NoticeHistotyActivity history = open(NoticeHistotyActivity.class, new Intent().putExtra("classId", 101));
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        // 晨检 is a notice already in the Store; the notice just published is expected as the first
        // row.
        waitFor(() -> row(rows, "晨检") != null);
        assertTrue(shows(rows.getChildAt(0), "下周一开始穿秋季园服"));
        row(rows, "晨检").performClick();
        NoticeDetailActivity seeded = open(NoticeDetailActivity.class, shadowOf(history).getNextStartedActivity());
        // The read count loads from the server and is waited for before the read and unread lists
        // are checked.
        waitFor(() -> text(seeded.getWindow().getDecorView(), R.id.tv_readed).equals("已读名单：1"));
        assertEquals(seeded.getString(R.string.group_notcie_detail), text(seeded.getToolBar(), R.id.tv_title));
        assertTrue(shows(seeded.findViewById(R.id.rv_readed), "刘小明"));
        assertTrue(shows(seeded.findViewById(R.id.rv_unread), "陈小红"));

        // The first row is the notice just published, which this user can cancel from the detail
        // screen's right button; the cancel sets its stored status to "01".
        rows.getChildAt(0).performClick();
        NoticeDetailActivity mine = open(NoticeDetailActivity.class, shadowOf(history).getNextStartedActivity());
        waitFor(() -> mine.findViewById(R.id.tv_right).isShown());
        mine.findViewById(R.id.tv_right).performClick();
        waitFor(() -> "取消成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("01", added.get("status").getAsString());

        // Deleting needs the confirm dialog's okay button; afterwards both the Store entry and the
        // row must be gone.
        rows.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
        waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()) && !store.affiches.contains(added));
        waitFor(() -> !shows(rows, "下周一开始穿秋季园服"));
    }

    /** ChatForbiddenActivity's 群成员 row passes its intent on. */
    @Test
    public void listsTeachersAndStudentsWithGuardians() {
        TestServers.loginAs("13800000001");
        ClassUserManuActivity a = open(ClassUserManuActivity.class, new Intent().putExtra("classId", 101).putExtra("className", "小一班"));
        // The students header starts with the count from the server, here four students.
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_students).startsWith("共4位学生,"));
        assertEquals("老师：" + store.teachersOfClass(101).size() + "人", text(a.getWindow().getDecorView(), R.id.tv_teachers));
        RecyclerView teachers = a.findViewById(R.id.rv_teachers);
        row(teachers, "王老师").findViewById(R.id.tv_phone).performClick();
        // Tapping a teacher's phone starts an Intent whose data is that teacher's tel: URI.
        assertEquals("tel:13800000001", shadowOf(a).getNextStartedActivity().getDataString());

        View liu = row(a.findViewById(R.id.rv_students), "刘小明");
        assertTrue(Seen.whole(liu.findViewById(R.id.tv_name)));
        // The guardian label counts the Store's links for student 2001.
        assertEquals(store.linksOfStudent(2001).size() + "位监护人", text(liu, R.id.tv_guards));
        liu.findViewById(R.id.ll_right).performClick();
        // Expanding the row is idled so the guardian list is bound before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(liu.findViewById(R.id.rv_guards), "13900000001"));
        liu.findViewById(R.id.tv_gochat).performClick();
        // Going to chat from a student row opens the family chat for that student with target
        // "00".
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(WechatTeacherActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(2001, chat.getIntExtra("studentId", 0));
        assertEquals("00", chat.getStringExtra("dialogueTarget"));
    }

    /** The first view under root whose text is the given one. */
    private static View withText(View root, String text) {
        // Depth-first, checking each view before its children; contentEquals compares the
        // CharSequence text as it is, without converting it to a String first.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
