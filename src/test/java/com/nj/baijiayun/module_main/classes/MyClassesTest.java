/*
 * Opens 我的班级 (MyClassTabActivity) as a teacher and as a principal, and checks each tab's rows and
 * the intent a tap starts. Each test first adds a parent's message with parentWrites, so the user
 * has something unread, then compares the unread badges with the Store's own counts instead of
 * fixed numbers. page switches the ViewPager and runs the main looper before taking a fragment's
 * view from the adapter. next reads the intent a tap tried to start; none of the chat screens is
 * actually opened here.
 */
package com.nj.baijiayun.module_main.classes;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.ui.MyClassTabActivity;
import com.nj.baijiayun.module_main.ui.WechatGroupActivity;
import com.nj.baijiayun.module_main.ui.WechatPrincActivity;
import com.nj.baijiayun.module_main.ui.WechatTeacherActivity;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class MyClassesTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** 我的班级 as the home grid opens it (no extras), on the tab at index. */
    private static View page(MyClassTabActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Runs the main looper after switching, so the pager has attached the chosen page before
        // its view is read.
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static MyClassTabActivity openMyClasses() {
        Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), MyClassTabActivity.class);
        return Robolectric.buildActivity(MyClassTabActivity.class, intent).setup().get();
    }

    /** A parent's new message in a thread, so the user has something unread there. */
    private static Store parentWrites(int classId, int studentId, String target) {
        // The message goes straight into the server's Store, not through the app, so it counts as
        // unread when the screen loads.
        Store store = TestServers.start().store();
        Store.ChatMessage m = new Store.ChatMessage();
        m.classId = classId;
        m.studentId = studentId;
        m.dialogueTarget = target;
        m.senderId = 31;
        m.senderFlag = "00";
        m.chatContent = "好的";
        store.addChatMessage(m);
        return store;
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void myClassesShowUnreadCountsAndAClassOpensItsGroupChat() {
        TestServers.loginAs("13800000001");
        Store store = parentWrites(101, 0, "");
        MyClassTabActivity activity = openMyClasses();
        // A teacher sees two tabs.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount());
        RecyclerView list = page(activity, 0).findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("小一班", text(row, R.id.tv_name));
        // The class badge is whatever the Store counts as unread for user 11 in class 101,
        // including the message added above.
        assertEquals(String.valueOf(store.classUnread(11, 101)), text(row, R.id.tv_unread));
        assertEquals("1名学生家长未绑定", text(row, R.id.tv_unbind));
        row.performClick();
        Intent chat = next(activity);
        assertEquals(WechatGroupActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(101, chat.getIntExtra("classId", 0));
        assertEquals("小一班", chat.getStringExtra("className"));
        // The class's student count, 4, is passed on to the group chat along with the unbound
        // count.
        assertEquals(4, chat.getIntExtra("studentNum", 0));
        assertEquals(1, chat.getIntExtra("unbind", 0));
    }

    @Test
    public void parentContactsByClassOpenAFamilyChatAndCallAGuardian() {
        TestServers.loginAs("13800000001");
        Store store = parentWrites(101, 2002, "00");
        MyClassTabActivity activity = openMyClasses();
        View page = page(activity, 1);
        ExpandableListView list = page.findViewById(R.id.expand_list);
        // The API client's dispatcher reports how many requests are still in flight.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) com.nj.baijiayun.lib_http.client.HttpClient.getInstance().getApiClient().callFactory()).dispatcher();
        // the page's loads have all answered before the search, so none lands after it
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1 && calls.runningCallsCount() == 0);
        list.expandGroup(0);
        // The list is measured and laid out by hand, so the rows of the expanded group become
        // child views that can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        // Child 0 is the group row for the class, with its student count.
        assertEquals("小班-小一班 (4)", text(list.getChildAt(0), R.id.tv_name));
        int unread = 0;
        // The group's badge is the sum of the unread counts of the class's students in their "00"
        // threads.
        for (Store.Student st : store.studentsOfClass(101)) unread += store.studentUnread(11, st.studentId, "00");
        assertEquals(String.valueOf(unread), text(list.getChildAt(0), R.id.tv_unread));
        // Children 1 and 2 are the expanded group's first two students.
        View liu = list.getChildAt(1);
        assertEquals("刘小明", text(liu, R.id.tv_name));
        liu.findViewById(R.id.tv_phone).performClick();
        Intent call = next(activity);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The phone link dials the guardian's number.
        assertEquals("tel:13900000001", call.getDataString());
        View chen = list.getChildAt(2);
        assertEquals(String.valueOf(store.studentUnread(11, 2002, "00")), text(chen, R.id.tv_unread));
        chen.findViewById(R.id.rl_click).performClick();
        Intent chat = next(activity);
        assertEquals(WechatTeacherActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(101, chat.getIntExtra("classId", 0));
        assertEquals(2002, chat.getIntExtra("studentId", 0));
        assertEquals("陈小红", chat.getStringExtra("studentName"));
        // The family chat opens on the student's "00" thread.
        assertEquals("00", chat.getStringExtra("dialogueTarget"));

        EditText keyword = page.findViewById(R.id.et_keyword);
        keyword.setText("小刚");
        // A keyword search narrows the group to one student, so the child count of group 0 drops
        // to 1.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getExpandableListAdapter().getChildrenCount(0) == 1);
        // The child is read from the adapter's data, since after the search the laid-out views are
        // not refreshed.
        assertEquals("赵小刚", ((com.nj.baijiayun.module_public.bean.StudentBean)
                list.getExpandableListAdapter().getChild(0, 0)).studentName);
    }

    @Test
    public void principalSeesVipChatsByStudentAndOpensOne() {
        // The principal's account sees a third tab that lists VIP chats by student.
        TestServers.loginAs("13800000000");
        Store store = parentWrites(201, 2005, "01");
        MyClassTabActivity activity = openMyClasses();
        RecyclerView list = page(activity, 2).findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("周小强", text(row, R.id.tv_name));
        assertEquals("中一班", text(row, R.id.tv_class));
        // The badge is the Store's unread count for user 10 in the student's "01" thread.
        assertEquals(String.valueOf(store.studentUnread(10, 2005, "01")), text(row, R.id.tv_unread));
        assertEquals("13900000005", text(row, R.id.tv_phone));
        row.findViewById(R.id.rl_click).performClick();
        Intent chat = next(activity);
        assertEquals(WechatPrincActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(201, chat.getIntExtra("classId", 0));
        assertEquals(2005, chat.getIntExtra("studentId", 0));
        // The principal's chat opens on the "01" thread.
        assertEquals("01", chat.getStringExtra("dialogueTarget"));
    }
}
